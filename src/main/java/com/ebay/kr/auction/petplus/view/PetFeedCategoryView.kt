package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.data.PetSnackMainCategory

/**
 * The pet snack tab's category bar: one tab per main category (its message), the chosen one
 * marked. A tap on another tab tells the listener its index. (The attribute filter of the same
 * name, PetFeedCategoryView.java, has no caller and stays out of the build.)
 */
class PetFeedCategoryView(context: Context) : LinearLayout(context) {

    interface PetFeedCategoryListener {
        fun onCategorySelected(type: Int)
    }

    private var listener: PetFeedCategoryListener? = null
    private val tabs = mutableListOf<TextView>()

    init {
        orientation = HORIZONTAL
    }

    fun setOnPetFeedCategoryListener(listener: PetFeedCategoryListener) {
        this.listener = listener
    }

    /** Builds the tabs; the first is chosen. */
    fun setData(categories: List<PetSnackMainCategory>) {
        removeAllViews()
        tabs.clear()
        val padding = (12 * resources.displayMetrics.density).toInt()
        categories.forEach { category ->
            val tab = TextView(context).apply {
                text = category.message
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, padding)
                setOnClickListener {
                    if (!isSelected) {
                        select(this)
                        listener?.onCategorySelected(category.index ?: 0)
                    }
                }
            }
            tabs.add(tab)
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        tabs.firstOrNull()?.let { select(it) }
    }

    private fun select(tab: TextView) {
        tabs.forEach {
            it.isSelected = it === tab
            it.setTextColor(ContextCompat.getColor(context, if (it === tab) R.color.primary_red else R.color.black4))
        }
    }
}

package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.petplus.data.PetPagination

/**
 * The page numbers under a pet-plus item list: the block of five pages holding the current page
 * (shown bold), with arrows to the blocks before and after it.
 */
class PetPaginationView(context: Context?) : LinearLayout(context) {

    private var onPetPaginationListener: ((index: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        visibility = GONE
    }

    fun setOnPetPaginationListener(onPetPaginationListener: (index: Int) -> Unit) {
        this.onPetPaginationListener = onPetPaginationListener
    }

    fun setData(pagination: PetPagination) {
        removeAllViews()
        if (pagination.totalPage < 1) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val first = (pagination.pageNo - 1).coerceAtLeast(0) / BLOCK * BLOCK + 1
        val last = minOf(first + BLOCK - 1, pagination.totalPage)
        if (first > 1) addPage("<", first - 1, false)
        for (page in first..last) addPage(page.toString(), page, page == pagination.pageNo)
        if (last < pagination.totalPage) addPage(">", last + 1, false)
    }

    private fun addPage(label: String, page: Int, current: Boolean) {
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setTypeface(null, if (current) Typeface.BOLD else Typeface.NORMAL)
            isSelected = current
            setOnClickListener { if (!current) onPetPaginationListener?.invoke(page) }
        }, LayoutParams(size, size))
    }

    companion object {
        private const val BLOCK = 5
    }
}

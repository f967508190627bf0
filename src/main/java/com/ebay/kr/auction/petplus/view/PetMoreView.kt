/*
 * Shows one "more" row for the pet-plus screens. The row stays hidden until setData receives a
 * PetMore. It then shows the item's title and chooses the container's background, top margin and
 * divider from the item's type. A click on the container passes the item's index plus one to the
 * listener set through setOnPetMoreListener.
 */
package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.PetMoreBinding
import com.ebay.kr.auction.petplus.data.PetMore
import app.shared.core.base.view.BaseRowView as BaseCustomView

class PetMoreView(context: Context?, attrs: AttributeSet?) : BaseCustomView(context!!, attrs, 0) {
    private lateinit var binding: PetMoreBinding

    private var onPetMoreListener: ((index : Int) -> Unit)? = null

    init {
        // The layout is inflated without attaching, then added as this view's only child, and the
        // binding is bound to that inflated root.
        LayoutInflater.from(getContext()).inflate(R.layout.pet_more, this, false).run {
            addView(this)
            binding = PetMoreBinding.bind(this)
        }
        // Hidden from construction, and setData keeps it hidden for any value that is not a
        // PetMore.
        visibility = View.GONE
    }

    override fun setData(any: Any?) {
        if (any is PetMore) {
            visibility = View.VISIBLE
            binding.petMoreTitle.text = any.title

            // Type 0 is a standalone card with a 4dp top margin and no divider, 1 has rounded top
            // corners with a divider, and 2 is fully rounded with a divider. Any other type leaves
            // the background, margin and divider as they were before.
            when(any.type) {
                0 -> {
                    binding.petMoreLayout.layoutParams =
                        (binding.petMoreLayout.layoutParams as LinearLayout.LayoutParams).apply {
                            // The cast needs petMoreLayout to sit inside a LinearLayout. 4dp is
                            // converted with the system density, so a density of 2.75 gives 11px.
                            topMargin = (4 * Resources.getSystem().displayMetrics.density).toInt()
                        }
                    binding.petMoreLayout.setBackgroundResource(R.drawable.bg_white_radius8)
                    binding.petMoreLine.visibility = View.GONE
                }
                1 -> {
                    binding.petMoreLayout.setBackgroundResource(R.drawable.bg_white_radius_top16)
                    binding.petMoreLine.visibility = View.VISIBLE
                }
                2 -> {
                    binding.petMoreLayout.setBackgroundResource(R.drawable.bg_white_radius16)
                    binding.petMoreLine.visibility = View.VISIBLE
                }
            }

            // The listener is read at click time, so one set after setData still fires. An index
            // of 2 is reported as 3.
            binding.petMoreLayout.setOnClickListener { onPetMoreListener?.invoke(any.index+1) }
        }
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setOnPetMoreListener( onPetMoreListener : (index : Int) -> Unit) {
        this.onPetMoreListener = onPetMoreListener
    }
}

/*
 * Spaces the rows of the option list. Section rows get vertical divider padding. Every other row
 * gets side margins and a gap above it, except at adapter position 0. All three sizes are read
 * from resources once, when the decoration is built.
 */
package com.ebay.kr.auction.item.option.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.item.option.adapters.option.viewholders.OptionSectionViewHolder

class OptionItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val topMargin: Int
    private val horizontalMargin: Int
    private val dividerVerticalMargin: Int

    init {
        topMargin = context.resources.getDimensionPixelSize(R.dimen.option_item_spacing)
        horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.option_holder_horizontal_margin)
        dividerVerticalMargin = context.resources.getDimensionPixelSize(R.dimen.option_divider_vertical_margin)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildViewHolder(view) is OptionSectionViewHolder) {
            outRect.top = dividerVerticalMargin
            // Subtracting topMargin offsets the gap that the next non-section row adds above
            // itself, so the space below a section adds up to dividerVerticalMargin; the result is
            // negative when topMargin is larger.
            outRect.bottom = dividerVerticalMargin - topMargin
        } else {
            outRect.right = horizontalMargin
            outRect.left = horizontalMargin

            // No gap above the first row, so the list starts flush with its top.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = topMargin
            }
        }
    }
}

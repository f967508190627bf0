/*
 * Adds horizontal gaps between the cells of a three-column grid. The first column gets a gap only
 * on its right and the third column only on its left, while the middle column gets a gap on both
 * sides.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BenefitGridItemDecoration: RecyclerView.ItemDecoration() {
    /**
     * Half a dp truncated to whole pixels: density 3 gives 1, and density 1 gives 0.
     */
    private val verticalDividerSize = (1 * Resources.getSystem().displayMetrics.density / 2).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val grid = view.layoutParams as GridLayoutManager.LayoutParams
        // Views without an adapter position, such as ones being removed, keep the offsets set by
        // the super call.
        if(parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
            return
        }

        when (grid.spanIndex) {
            0 -> {
                outRect.left = 0
                outRect.right = verticalDividerSize
            }
            2 -> {
                outRect.left = verticalDividerSize
                outRect.right = 0
            }
            else -> {
                outRect.left = verticalDividerSize
                outRect.right = verticalDividerSize
            }
        }
    }
}

/*
 * Spaces the items of a horizontal RecyclerView and paints a thin vertical divider after each
 * visible child. getItemOffsets gives every item a 4dp inner gap and an 8dp outer edge. onDrawOver
 * then draws a 1dp bar 4dp past each child's right edge, which puts it in the middle of the 8dp
 * gap that two neighbours share.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R

class CategoryDividerDecoration(parent: RecyclerView) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        color = ContextCompat.getColor(parent.context, R.color.grey_e5e5e5)
    }

    /**
     * Pixel sizes come from the system display density; at density 2 the divider is inset 30px at
     * top and bottom and is 2px wide, and the gaps are 8px and 16px.
     */
    private val dividerPadding = 15 * Resources.getSystem().displayMetrics.density
    private val width = 1 * Resources.getSystem().displayMetrics.density
    private val value4dp = (4 * Resources.getSystem().displayMetrics.density).toInt()
    private val value8dp = (8 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        outRect.top = 0
        outRect.bottom = 0

        // The single-item case must be tested before position 0, since a lone item also has
        // position 0 and would otherwise get a 4dp right edge.
        when {
            /* only item */
            state.itemCount == 1 -> {
                outRect.left = value8dp
                outRect.right = value8dp
            }
            /* first */
            position == 0 -> {
                outRect.left = value8dp
                outRect.right = value4dp
            }
            /* last */
            position + 1 == state.itemCount -> {
                outRect.left = value4dp
                outRect.right = value8dp
            }
            /* mid */
            else -> {
                outRect.left = value4dp
                outRect.right = value4dp
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val top = child.top + dividerPadding
            val bottom = child.bottom - dividerPadding
            val left = (child.right + value4dp).toFloat()
            c.drawRect(left, top, left + width, bottom, paint)
        }
    }
}

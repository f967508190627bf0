/*
 * Spaces and divides the entries of the horizontal category list. getItemOffsets adds a 3dp gap
 * only at the outer ends of the list. onDrawOver paints a thin grey vertical bar at the left edge
 * of every visible child. All sizes are fixed when the decoration is built.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R

class DepartmentStoreItemDecoration(view: RecyclerView) : RecyclerView.ItemDecoration() {

    private val paint: Paint =
        Paint().apply {
            color = ContextCompat.getColor(view.context, R.color.bg_contour_grey)
        }

    /**
     * Sizes use the system display density, not the view's. At density 3.0 they are 9px of end
     * spacing, a bar top of 42px, a bar width of 3px and a bar height of 36px.
     */
    private val value3dp = (3 * Resources.getSystem().displayMetrics.density).toInt()
    private val marginTop = 14 * Resources.getSystem().displayMetrics.density
    private val width = 1 * Resources.getSystem().displayMetrics.density
    private val height = 12 * Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        // A view with no adapter position, for example one being removed, keeps the offsets set by
        // super.
        if (position == RecyclerView.NO_POSITION) return

        with(outRect) {
            top = 0
            bottom = 0
            // A lone item gets the 3dp gap on both sides.
            if (state.itemCount == 1) {
                left = value3dp
                right = value3dp
            } else {
                // With two or more items, the first is padded only on the left, the last only on
                // the right, and the middle ones not at all.
                when (position) {
                    0 -> {
                        left = value3dp
                        right = 0
                    }
                    state.itemCount - 1 -> {
                        left = 0
                        right = value3dp
                    }
                    else -> {
                        left = 0
                        right = 0
                    }
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only children currently attached to the list are visited, so bars follow the scroll. The
        // first child gets a bar at its left edge too.
        for (i in 0 until parent.childCount) {
            val view: View = parent.getChildAt(i)
            val left = view.left.toFloat()
            // Each bar spans from 14dp to 26dp below the list's top, at the child's left edge.
            c.drawRect(left, marginTop, left + width, marginTop + height, paint)
        }
    }

}

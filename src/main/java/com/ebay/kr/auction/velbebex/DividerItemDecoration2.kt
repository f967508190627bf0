/*
 * Reserves room for a divider before every item except the one at adapter position 0 and draws the
 * divider over the list. Both passes read the LinearLayoutManager's orientation to choose between
 * a horizontal and a vertical divider. A null drawable turns the decoration into a no-op. Any
 * other layout manager throws IllegalStateException.
 */
package com.ebay.kr.auction.velbebex

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration2(private val divider: Drawable?) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (divider == null) {
            return
        }
        // A position below 1 covers the first item and views with no adapter position (-1). Both
        // return before the layout manager check, so an unsupported layout manager is only
        // detected on later items.
        if (parent.getChildAdapterPosition(view) < 1) {
            return
        }
        if (parent.layoutManager !is LinearLayoutManager) {
            throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")
        }
        // Vertical lists push each item down by the drawable's height; horizontal lists push it
        // right by its width.
        if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = divider.intrinsicHeight
        } else {
            outRect.left = divider.intrinsicWidth
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            super.onDrawOver(c, parent, state)
            return
        }
        if (parent.layoutManager !is LinearLayoutManager) {
            throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")
        }
        var left = 0
        var right = 0
        var top = 0
        var bottom = 0
        val size: Int
        val orientation = (parent.layoutManager as LinearLayoutManager).orientation
        val childCount = parent.childCount
        // The divider's cross-axis extent stays fixed for the whole pass and spans the parent
        // minus its padding. Only the main-axis bounds are recomputed per child.
        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.intrinsicHeight
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
        } else {
            size = divider.intrinsicWidth
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
        }
        // Skips the child at adapter position 0, matching the offsets reserved in
        // getItemOffsets.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < 1) {
                continue
            }
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The band starts at the child's top edge minus its top margin and is size pixels
                // tall. For example, child.top 100, margin 0 and size 2 give bounds from 100 to
                // 102.
                top = child.top - params.topMargin
                bottom = top + size
            } else { //horizontal
                left = child.left - params.leftMargin
                right = left + size
            }
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}

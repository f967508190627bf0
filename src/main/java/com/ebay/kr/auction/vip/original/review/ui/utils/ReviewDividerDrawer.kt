/*
 * Draws a line along the bottom of each review row. Between consecutive reviews it draws an inset
 * divider. When the next position is past the end or not a Review, it draws a full-width end
 * divider.
 */
package com.ebay.kr.auction.vip.original.review.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.mage.arch.list.ListAdapter2

internal class ReviewDividerDrawer(context: Context) : DividerDrawer {
    private val reviewDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.review_divider)
    private val reviewEndDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.review_end_divider)
    private val reviewDividerWidth: Int = reviewDivider?.intrinsicWidth ?: 0
    private val reviewDividerMargin: Int = context.resources.getDimensionPixelOffset(R.dimen.review_divider_margin)

    override fun drawChildDividers(canvas: Canvas, parent: RecyclerView, child: View) {
        // Nothing is drawn unless both drawables loaded.
        if (reviewDivider == null || reviewEndDivider == null) return
        // Places the strip flush with the child's bottom; e.g. bottom 500 and width 2 give a top
        // of 498.
        val t = child.bottom - reviewDividerWidth
        // Without a ListAdapter2 this stays false, so only the inset divider is drawn.
        val shouldDrawEndDivider = (parent.adapter as? ListAdapter2)?.let { adapter ->
            val nextPosition = parent.getChildAdapterPosition(child) + 1

            nextPosition >= adapter.itemCount || adapter.getItemAt(nextPosition, false) !is Review
        } ?: false

        if (shouldDrawEndDivider) {
            drawDivider(child, canvas, reviewEndDivider, t = t)
        } else {
            drawDivider(
                view = child,
                canvas = canvas,
                divider = reviewDivider,
                l = child.left + reviewDividerMargin,
                t = t,
                r = child.right - reviewDividerMargin
            )
        }
    }
}

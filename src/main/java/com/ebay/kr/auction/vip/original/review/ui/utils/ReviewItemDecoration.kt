/*
 * Draws dividers over the list after its children are drawn. Each attached child is routed, by
 * view holder type, to the review-row drawer or the image-grid drawer. Other holders get no
 * divider.
 */
package com.ebay.kr.auction.vip.original.review.ui.utils

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.SingleReviewImageViewHolder

internal class ReviewItemDecoration(context: Context, imageColumnCount: Int) :
    RecyclerView.ItemDecoration() {
    private val reviewDividerDrawer: DividerDrawer = ReviewDividerDrawer(context)
    private val reviewImageDividerDrawer: DividerDrawer = ImageOnlyDividerDrawer(context, imageColumnCount)
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are visited, so items off screen draw nothing.
        for (i in 0..<parent.childCount) {
            val child = parent.getChildAt(i)

            when (parent.getChildViewHolder(child)) {
                is ReviewViewHolder -> reviewDividerDrawer.drawChildDividers(canvas, parent, child)
                is SingleReviewImageViewHolder -> reviewImageDividerDrawer.drawChildDividers(canvas, parent, child)
            }
        }
    }
}

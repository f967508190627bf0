/*
 * Adds dp spacing, converted with the system density, between cells of a grid whose column count
 * is the holder's spanSize.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val recyclerView: RecyclerView,
    private val holder: DeliveryListViewHolder
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val itemCount = recyclerView.layoutManager?.itemCount ?: 0
        val currentPosition = itemPosition + 1
        // A bottom gap goes only under the first row, and only when more items follow: with
        // spanSize 3, six items give positions 1–3 a 12dp bottom, while three items give none.
        val bottom = currentPosition <= holder.spanSize && holder.spanSize < itemCount

        outRect.bottom = ((if (bottom) 12f else 0f) * Resources.getSystem().displayMetrics.density).toInt()
        // On the 1-based position with spanSize 3, column 1 gets 4dp right, column 2 gets 4dp on
        // both sides and column 3 gets 4dp left. Adjacent cells end up 8dp apart, and the outer
        // edges get no spacing.
        outRect.right = ((when (currentPosition % holder.spanSize) {
            1 -> 4f
            2 -> 4f
            else -> 0f
        }) * Resources.getSystem().displayMetrics.density).toInt()
        outRect.left = ((when (currentPosition % holder.spanSize) {
            2 -> 4f
            0 -> 4f
            else -> 0f
        }) * Resources.getSystem().displayMetrics.density).toInt()
    }

}

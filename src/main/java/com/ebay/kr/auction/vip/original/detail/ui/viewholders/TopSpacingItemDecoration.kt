/*
 * Adds a top gap of 2 dp, scaled by the system display density, above the first adapter item only.
 * Other items, and views with no adapter position, get no offset.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition != RecyclerView.NO_POSITION) {
            if (itemPosition == 0) {
                // Example: a density of 2.75 gives 5.5, which truncates to 5 px.
                outRect.top = (2 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }
}

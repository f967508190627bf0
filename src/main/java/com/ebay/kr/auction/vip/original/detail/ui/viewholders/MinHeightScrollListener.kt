/*
 * On every scroll-state change, raises the RecyclerView's minimum height to its measured height,
 * so the minimum only ever grows. A zero measured height is ignored. For example, measured 800
 * with minimum 600 sets the minimum to 800, and a later measure of 500 leaves it at 800.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

class MinHeightScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val measuredHeight = recyclerView.measuredHeight
        if (measuredHeight > 0 && recyclerView.minimumHeight < measuredHeight) {
            recyclerView.minimumHeight = measuredHeight
        }
    }
}

/*
 * Links the fragment's recycler view scrolling to its swipe-to-refresh layout and its side menu.
 */
package com.ebay.kr.auction.vip.original.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class VipScrollListener(
    private val fragment: AuctionVipSideMageFragment<*>
): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Pull-to-refresh is enabled only when scrolling has stopped at the very top, with item 0
        // first visible and its top edge at most 50 pixels; a top of 30 enables it, 80 disables
        // it, and a non-linear layout manager gives null, so it is disabled.
        fragment.swipeRefreshLayout?.isEnabled =
            newState == RecyclerView.SCROLL_STATE_IDLE &&
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0 &&
                    recyclerView.getChildAt(0) != null &&
                    recyclerView.getChildAt(0).top <= 50
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Every scroll delta re-checks side menu visibility; the second argument is passed as
        // null.
        fragment.applySideMenuVisibility(recyclerView, null)
    }
}

/*
 * Shows the side menu's scroll-to-top button while the list can still scroll upward and hides it
 * once the list is back at the top, checking again on every scroll state change.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.base.activity.AuctionBaseActivity

/**
 * 스크롤 최상단 버튼 표시 리스너
 */
class ScrollTopListener(private val fragment: DepartmentStoreFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        (fragment.activity as? AuctionBaseActivity)?.findSideMenuView()?.scrollTopBtn?.apply {
            // canScrollVertically(-1) is true while content lies above the viewport.
            visibility = if (recyclerView.canScrollVertically(-1)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}

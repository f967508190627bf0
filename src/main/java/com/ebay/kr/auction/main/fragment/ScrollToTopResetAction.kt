/*
 * Returns the list to its first item and puts the related fragment and activity UI back into the
 * top-of-list state: the scroll-top button is hidden and the app bar is expanded.
 */
package com.ebay.kr.auction.main.fragment

import android.view.View
import com.ebay.kr.auction.databinding.RefreshListBinding3

// 목록을 맨 위로 되돌리고 스크롤 관련 상태 초기화
internal class ScrollToTopResetAction(private val fragment: HomeStarDeliveryFragment) :
    (RefreshListBinding3) -> Unit {
    override fun invoke(binding: RefreshListBinding3) {
        binding.rvList.scrollToTop()
        fragment.auctionActivity?.findSideMenuView()?.scrollTopBtn?.visibility = View.GONE
        // The index is reset before the event-button updates so that they read 0.
        fragment.currentFirstVisibleItem = 0
        fragment.updateSpecialEventBtn(fragment.currentFirstVisibleItem)
        fragment.updateMegaBrandEventBtn()
        fragment.auctionActivity?.setAppBarExpanded(true)
    }
}

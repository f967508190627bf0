/*
 * Resets the home list to its top: it scrolls up, hides the side menu's scroll-to-top button,
 * zeroes the tracked first visible item, refreshes the event and mega brand buttons and expands
 * the app bar.
 */
package com.ebay.kr.auction.main.home.fragment

import android.view.View
import com.ebay.kr.auction.databinding.RefreshListBinding3

class ScrollToTopReset(private val fragment: HomeFragment) :
    (RefreshListBinding3) -> Unit {
    override fun invoke(binding: RefreshListBinding3) {
        binding.rvList.scrollToTop()
        fragment.auctionActivity?.findSideMenuView()?.scrollTopBtn?.visibility = View.GONE
        // This is zeroed first because the button update right after reads it back.
        fragment.currentFirstVisibleItem = 0
        fragment.updateSpecialEventButton(fragment.currentFirstVisibleItem)
        fragment.updateMegaBrandButton()
        fragment.auctionActivity?.setAppBarExpanded(true)
    }
}

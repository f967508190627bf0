/*
 * Connects the side menu to the VIP fragment: the lifecycle and login callbacks are empty, while
 * the extra methods close the activity, jump the list to the top, or run the fragment's share
 * action.
 */
package com.ebay.kr.auction.vip.original.fragment

import android.view.View
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.vip.original.VipActivity

internal class VipSideMenuListener(
    private val fragment: AuctionVipSideMageFragment<*>
): AuctionAppSideMenuView.SideMenuListener {
    // The side menu calls these; the click handlers below are this screen's own.
    override fun onResume() {}
    override fun onPause() {}
    override fun onReload() {}
    override fun onLoginSuccess() {}
    override fun onSignOut() {}
    override fun onLoginChanged() {}

    /**
     * Empty, so opening the menu, clicking a category or selecting an item has no effect here.
     */
    fun onMenuOpened() {
    }

    fun onCategoryClicked() {
    }

    fun onMenuItemSelected() {
    }

    /**
     * Finishes the host activity only while the fragment is attached; calls after detaching are
     * ignored.
     */
    fun closeActivity() {
        if (fragment.activity != null) fragment.activity?.finish()
    }

    /**
     * Jumps to the first item without animation, then hides the side menu's scroll-to-top button,
     * which happens only when the host is a VipActivity.
     */
    fun scrollToTop() {
        fragment.recyclerView?.scrollToPosition(0)
        (fragment.activity as? VipActivity)?.findSideMenuView()?.scrollTopBtn?.visibility = View.INVISIBLE
    }

    /**
     * Runs the fragment's share action if one is set; a null action is skipped.
     */
    fun invokeCallback() {
        fragment.clickFloatingShareBtnAction?.invoke()
    }
}

package com.ebay.kr.auction.vip.original.fragment

import android.view.View
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.vip.original.VipActivity

internal class VipSideMenuListener(
    private val fragment: AuctionVipSideMageFragment<*>
): AuctionAppSideMenuView.SideMenuListener {

    override fun onMenuOpened() {
    }

    override fun onCategoryClicked() {
    }

    override fun onMenuItemSelected() {
    }

    override fun closeActivity() {
        if (fragment.activity != null) fragment.activity?.finish()
    }

    override fun scrollToTop() {
        fragment.recyclerView?.scrollToPosition(0)
        (fragment.activity as? VipActivity)?.findSideMenuView()?.scrollTopBtn?.visibility = View.INVISIBLE
    }

    override fun invokeCallback() {
        fragment.clickFloatingShareBtnAction?.invoke()
    }
}

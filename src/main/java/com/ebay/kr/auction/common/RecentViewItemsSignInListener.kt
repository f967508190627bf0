/*
 * Sign-in callback that calls goRecentViewItemsInternal on the side menu view on success and does
 * nothing on failure.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.signin.SignInCallback

class RecentViewItemsSignInListener(private val view: AuctionAppSideMenuView) : SignInCallback {
    override fun onSuccess() {
        view.goRecentViewItemsInternal()
    }

    override fun onFail() { }
}

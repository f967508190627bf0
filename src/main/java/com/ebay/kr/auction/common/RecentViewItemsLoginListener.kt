/*
 * On successful sign-in calls the navigation's goRecentViewItemsInternal; a failed sign-in is
 * ignored.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.signin.SignInCallback

internal class RecentViewItemsLoginListener(private val navigation: AuctionAppBottomNavigation) : SignInCallback {
    override fun onSuccess() = navigation.goRecentViewItemsInternal()
    override fun onFail() = Unit
}

/*
 * On successful sign-in opens the navigation's My Auction home; a failed sign-in is ignored.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.signin.SignInCallback

internal class BottomNavigationLoginListener(private val navigation: AuctionAppBottomNavigation) : SignInCallback {
    override fun onSuccess() = navigation.openMyAuctionHome()
    override fun onFail() = Unit
}

/*
 * On successful sign-in calls the header's goMyAuctionInternal; a failed sign-in is ignored.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.signin.SignInCallback

internal class MyAuctionLoginListener(private val header: AuctionAppHeader) : SignInCallback {
    override fun onSuccess() = header.goMyAuctionInternal()
    override fun onFail() = Unit
}

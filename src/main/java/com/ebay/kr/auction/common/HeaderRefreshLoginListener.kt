/*
 * On successful sign-in shows the header's membership dialog; a failed sign-in is ignored.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.signin.SignInCallback

internal class HeaderRefreshLoginListener(private val header: AuctionAppHeader) : SignInCallback {
    override fun onSuccess() = header.showMembershipDialog()
    override fun onFail() = Unit
}

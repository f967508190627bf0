/*
 * Sign-in callback that calls getServiceMenuList on the activity after success and ignores
 * failure.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.signin.SignInCallback

class ServiceMenuSignInListener(private val activity: AuctionServiceMenuActivity) : SignInCallback {
    override fun onSuccess() {
        activity.getServiceMenuList()
    }

    override fun onFail() {
    }
}

/*
 * On successful sign-in, tells the given MyBookingViewHolder to open the tour list; a failed
 * sign-in does nothing.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import com.ebay.kr.auction.signin.SignInCallback

class MyBookingSignInCallback(private val viewHolder: MyBookingViewHolder) : SignInCallback {
    override fun onSuccess() {
        viewHolder.openMyTourList()
    }

    override fun onFail() {
    }
}

/*
 * Opens the holder's my-tour list after a successful sign-in; a failed sign-in does nothing.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import com.ebay.kr.auction.signin.SignInCallback

class TourLoginCallback(private val holder: MyTourViewHolder) : SignInCallback {
    override fun onSuccess() {
        holder.openMyTourList()
    }

    override fun onFail() {}
}

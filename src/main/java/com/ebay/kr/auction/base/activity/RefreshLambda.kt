/*
 * A hub callback that ignores its message and source and refreshes the activity's cart count.
 */
package com.ebay.kr.auction.base.activity

import melritix.MelriTixHub

class RefreshLambda(private val activity: AuctionBaseActivity) : (MelriTixHub.MelriTix, String) -> Unit {
    override fun invoke(melriTix: MelriTixHub.MelriTix, from: String) = activity.updateCartCount()
}

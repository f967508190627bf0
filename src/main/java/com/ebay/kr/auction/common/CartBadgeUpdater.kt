package com.ebay.kr.auction.common

import android.content.Context
import com.ebay.kr.auction.base.activity.AuctionBaseActivity

/**
 * Refreshes the cart badge in the header of the screen that hosts the caller.
 */
object CartBadgeUpdater {
    /**
     * Only a change of the cart (isChanged) triggers the count request; a context that is not one
     * of the app's screens is ignored.
     */
    @JvmStatic
    fun update(context: Context?, isChanged: Boolean) {
        if (!isChanged) return
        (context as? AuctionBaseActivity)?.updateCartCount()
    }
}

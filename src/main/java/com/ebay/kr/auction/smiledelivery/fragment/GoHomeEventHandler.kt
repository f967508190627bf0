package com.ebay.kr.auction.smiledelivery.fragment

import com.ebay.kr.auction.sydaRenAuctionActivity

/**
 * Returns to the app's home.
 */
class GoHomeEventHandler(private val fragment: SmileDeliveryGroupItemDialogFragment) : (Unit, String?) -> Unit {
    override fun invoke(unit: Unit, message: String?) {
        sydaRenAuctionActivity.startHome(fragment.context)
    }
}

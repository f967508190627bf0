/*
 * Reports a product-details view for the current item number.
 */
package com.ebay.kr.auction.vip.original

import app.analytics.JalvaToTracker
import co.ab180.jalvato.event.StandardEventCategory

class VipProductViewEventSender(private val activity: VipActivity) {
    /**
     * Nothing is sent when the item or its number is null.
     */
    suspend operator fun invoke() = activity.detailItem?.run {
        itemNo?.let {
            JalvaToTracker.trackProductEvent(StandardEventCategory.PRODUCT_DETAILS_VIEW, listOf(it))
        }
    }
}

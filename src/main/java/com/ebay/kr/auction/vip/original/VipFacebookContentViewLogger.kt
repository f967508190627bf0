/*
 * Logs a Facebook content-view event for the current item, tagged as a product with its item
 * number and KRW currency.
 */
package com.ebay.kr.auction.vip.original

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

class VipFacebookContentViewLogger(private val activity: VipActivity) {
    suspend operator fun invoke() {
        // Nothing is logged until an item is loaded.
        val detailItem = activity.detailItem ?: return
        val logger = AppEventsLogger.newLogger(activity)
        val params = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", detailItem.itemNo)
            putString("fb_currency", "KRW")
        }
        logger.logEvent("fb_mobile_content_view", params)
    }
}

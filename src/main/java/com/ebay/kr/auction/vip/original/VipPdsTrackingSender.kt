/*
 * Sends a GET tracking hit for the current item and adds a viewtype parameter chosen by the item's
 * preview status code.
 */
package com.ebay.kr.auction.vip.original

import app.vip.PreviewImageType
import com.ebay.kr.mage.core.tracker.Tracker

class VipPdsTrackingSender(private val activity: VipActivity) {
    suspend operator fun invoke() {
        val detailItem = activity.detailItem ?: return
        var pdsTarget = "/vip?itemno=${detailItem.itemNo}"
        // An unmatched or null status sends the bare target, e.g. /vip?itemno=123 with no
        // viewtype.
        when (detailItem.previewStatus?.statusCode) {
            PreviewImageType.Origin.value -> {
                pdsTarget += "&viewtype=fullshot"
            }
            PreviewImageType.OverSizeOrigin.value -> {
                pdsTarget += "&viewtype=button"
            }
            PreviewImageType.Preview.value -> {
                pdsTarget += "&viewtype=screenshot"
            }
            else -> {}
        }
        Tracker.getInstance().sendGet(pdsTarget)
    }
}

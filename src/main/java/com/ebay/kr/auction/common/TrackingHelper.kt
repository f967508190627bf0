package com.ebay.kr.auction.common

import android.view.View
import app.tracking2.UTSTrackingDataV2
import com.ebay.kr.montelena.ViewEventTracker

/**
 * Sends one click of a view with the area code, origin and extra of its tracking; a value given
 * here takes the place of the tracking's.
 */
object TrackingHelper {

    @JvmStatic
    fun sendClickEvent(view: View?, tracking: UTSTrackingDataV2?, areaCode: String?, origin: String?, extra: String?) {
        val code = areaCode ?: tracking?.areaCode
        if (code.isNullOrEmpty()) return
        ViewEventTracker(view)
            .setAreaCode { code }
            .setOrigin { origin ?: tracking?.origin }
            .setExtra { extra ?: tracking?.extra }
            .sendClick()
    }
}

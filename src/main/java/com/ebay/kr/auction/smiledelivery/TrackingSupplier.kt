package com.ebay.kr.auction.smiledelivery

import app.tracking2.UTSTrackingDataV2
import com.ebay.kr.montelena.AnyBuilder

/**
 * A category's or filter row's tracking as the click's values: [which] 0 gives its area code,
 * 1 its origin, 2 its extra.
 */
class TrackingSupplier(private val tracking: UTSTrackingDataV2, private val which: Int) : AnyBuilder {
    override fun build(): Any? = when (which) {
        0 -> tracking.areaCode
        1 -> tracking.origin
        else -> tracking.extra
    }
}

package com.ebay.kr.auction.smiledelivery

import app.tracking2.UTSTrackingDataV2
import com.ebay.kr.montelena.AnyBuilder

/**
 * A sort option's tracking as the click's values: [which] 0 gives its area code, 1 its extra.
 */
class TrackingValueProvider(private val tracking: UTSTrackingDataV2, private val which: Int) : AnyBuilder {
    override fun build(): Any? = if (which == 0) tracking.areaCode else tracking.extra
}

/*
 * Returns the tracking data's origin value; TrackingViewHolder sets it as ViewTracker's origin
 * builder.
 */
package com.ebay.kr.auction.main.common

import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.AnyBuilder

class TrackingOriginBuilder (private val tracking: UtsTrackingData) : AnyBuilder {
    override fun build(): Any? {
        return tracking.origin
    }
}

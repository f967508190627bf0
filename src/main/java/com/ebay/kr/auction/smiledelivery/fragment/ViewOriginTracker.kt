package com.ebay.kr.auction.smiledelivery.fragment

import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.AnyBuilder

/**
 * The origin sent with a click on the notice content of the urgent notice.
 */
class ViewOriginTracker(private val extra: UtsTrackingData) : AnyBuilder {
    override fun build(): Any? = extra.origin
}

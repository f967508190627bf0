package com.ebay.kr.auction.ui.common.viewholder

import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.AnyBuilder

/**
 * Origin 값을 전달하는 클래스
 *  @param tracking [UtsTrackingData]
 */
class TrackingOriginBuilder(private val tracking: UtsTrackingData) : AnyBuilder {
    /**
     * Returns the tracking's origin; the tracker gets this builder only when origin is non-empty.
     */
    override fun build(): Any? = tracking.origin
}

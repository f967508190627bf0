package com.ebay.kr.auction.ui.common.viewholder

import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.AnyBuilder

/**
 * Extra 값을 전달하는 클래스
 *  @param tracking [UtsTrackingData]
 */
class TrackingAltBuilder(private val tracking: UtsTrackingData) : AnyBuilder {
    /**
     * Returns the tracking's extra; the tracker gets this builder only when extra is non-empty.
     */
    override fun build(): Any? = tracking.extra
}

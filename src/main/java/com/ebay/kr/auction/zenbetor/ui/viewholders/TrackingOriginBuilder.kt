/*
 * Supplies a tracking record's origin field as the value built by this AnyBuilder.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.AnyBuilder

class TrackingOriginBuilder(private val tracking: UtsTrackingData) : AnyBuilder {
    override fun build(): Any? = tracking.origin
}

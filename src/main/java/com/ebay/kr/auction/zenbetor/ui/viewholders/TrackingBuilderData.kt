/*
 * Supplies a tracking record's extra field as the value built by this AnyBuilder.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.AnyBuilder

class TrackingBuilderData(private val tracking: UtsTrackingData) : AnyBuilder {
    override fun build(): Any? = tracking.extra
}

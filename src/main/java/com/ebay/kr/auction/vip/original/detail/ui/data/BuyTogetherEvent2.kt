/*
 * Carries the events for a list of items: one holds a tracking URL for an item at a layout
 * position, the other holds click tracking data and a detail landing URL.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import app.tracking2.UtsTrackingData
import arch.state.EventHandler

/**
 * Each subclass gives state a default of Unit, matching the Unit type argument, so callers pass
 * only the payload.
 */
sealed class BuyTogetherEvent2 : EventHandler.EventType<Unit> {

    data class NeedImpressionTracking(
        val layoutPosition: Int,
        val trackingUrl: String?,
        override val state: Unit = Unit,
    ) : BuyTogetherEvent2()

    data class ClickBuyTogetherItem(
        val cpcItemTrackingClickUrl: String?,
        val cpcItemTrackingGoItemDetailViewUts: UtsTrackingData?,
        val normalUts: UtsTrackingData?,
        val itemDetailViewLandingUrl: String?,
        override val state: Unit = Unit,
    ) : BuyTogetherEvent2()
}

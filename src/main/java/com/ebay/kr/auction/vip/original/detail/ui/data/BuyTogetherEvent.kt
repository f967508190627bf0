package com.ebay.kr.auction.vip.original.detail.ui.data

import app.tracking2.UtsTrackingData
import arch.state.EventHandler

/**
 * State is always Unit; every URL and tracking field may be null, so handlers must accept null.
 */
interface BuyTogetherEvent : EventHandler.EventType<Unit> {

    // 상품 클릭시
    data class ItemClicked(
        override val state: Unit = Unit,
        val itemDetailUrl: String?,
        val trackingClickUrl: String?,
        val utsData: UtsTrackingData?,
        val viewImpressionUrl: String?,
    ) : BuyTogetherEvent

    // 뷰 임프레션 전송시
    data class ViewImpressionSent(
        val viewImpressionUrl: String?,
        override val state: Unit = Unit,
    ) : BuyTogetherEvent
}

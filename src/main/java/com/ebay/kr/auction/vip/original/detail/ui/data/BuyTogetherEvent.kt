/*
 * Intents for a buy-together list: an item click carrying its detail URL and tracking data, and a
 * sent view impression.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore

/**
 * The store's state type is Unit, so each event defaults its state to Unit.
 */
interface BuyTogetherEvent : MviStore.MviIntent<Unit> {

    // 상품 클릭시
    data class ItemClickedEvent(
        override val state: Unit = Unit,
        val itemDetailUrl: String?,
        val trackingClickUrl: String?,
        val utsData: UtsTrackingData?,
        val viewImpressionUrl: String?,
    ) : BuyTogetherEvent

    // 뷰 임프레션 전송시
    data class ViewImpressionSentEvent(
        val viewImpressionUrl: String?,
        override val state: Unit = Unit,
    ) : BuyTogetherEvent
}

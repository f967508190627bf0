package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore.MviIntent
import app.tracking2.UtsTrackingData

/**
 * 펼침/접힘에 대한 인텐트 모델
 */
sealed interface ToggleExpandIntent : MviIntent<Unit> {

    /**
     * 확장/축소
     */
    data class ToggleExpand(
        val expanded: Boolean,
        val trackingData: UtsTrackingData?,
        override val state: Unit = Unit,
    ) : ToggleExpandIntent
}

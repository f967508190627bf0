/*
 * Defines an intent carrying a requested expanded flag and optional tracking data, with a Unit
 * state by default.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore.MviIntent
import app.tracking2.UtsTrackingData

sealed interface ToggleExpandAction : MviIntent<Unit> {
    data class ToggleExpand(
        val expanded: Boolean,
        val trackingData: UtsTrackingData?,
        override val state: Unit = Unit
    ) : ToggleExpandAction
}

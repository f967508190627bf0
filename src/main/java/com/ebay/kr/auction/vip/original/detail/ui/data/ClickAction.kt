/*
 * Click intents sent through MviStore: one adds an item to the cart, the other opens an item's
 * landing URL.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore

/**
 * The intent state type is Unit, so each case only carries its own fields.
 */
sealed interface ClickAction : MviStore.MviIntent<Unit> {

    data class ClickCart(
        val itemNo: String?,
        val isSmileDelivery: Boolean,
        val cartTracking: UtsTrackingData?,
        val cartSuccessToastMessage: String,
        override val state: Unit = Unit,
    ) : ClickAction

    data class ClickItem(
        val landingUrl: String?,
        val clickTracking: UtsTrackingData?,
        override val state: Unit = Unit,
    ) : ClickAction

}

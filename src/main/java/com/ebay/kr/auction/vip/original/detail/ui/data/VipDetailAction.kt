package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.MutableState
import arch.state.EventHandler
import app.tracking2.UtsTrackingData

/**
 * Every action carries Unit as its state, so only the fields set at the click site reach the
 * handler.
 */
sealed interface VipDetailAction : EventHandler.EventType<Unit> {
    data class ItemClickAction(
        val itemNo: String,
        val trackingData: UtsTrackingData,
        override val state: Unit = Unit,
    ) : VipDetailAction

    data class LiveThumbnailClickAction(
        val landingUrl: String,
        val trackingData: UtsTrackingData,
        override val state: Unit = Unit,
    ) : VipDetailAction

    /**
     * The MutableState fields let the handler flip the favorite and enabled flags that the UI
     * reads.
     */
    data class FavoriteClickAction(
        val itemNo: String,
        val isFavorite: MutableState<Boolean>,
        val isFavoriteEnabled: MutableState<Boolean>,
        val item: VipHomeShoppingBundleItemData,
        override val state: Unit = Unit,
    ) : VipDetailAction
}

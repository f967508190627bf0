/*
 * Defines the detail screen's user actions as MviStore intents whose state is always Unit. The two
 * click actions carry tracking data, and the favorite click carries live Compose state.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.MutableState
import com.ebay.kr.auction.vip.original.detail.ui.intent.MviStore
import app.tracking2.UtsTrackingData

sealed interface VipDetailAction : MviStore.MviIntent<Unit> {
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
     * Holds the MutableState objects themselves, not their values, so the handler can write the
     * favorite and enabled flags straight back into the composition.
     */
    data class FavoriteClickAction(
        val itemNo: String,
        val isFavorite: MutableState<Boolean>,
        val isFavoriteEnabled: MutableState<Boolean>,
        val item: VipHomeShoppingBundleItemData,
        override val state: Unit = Unit,
    ) : VipDetailAction
}

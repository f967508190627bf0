/*
 * Immutable holder for one home-shopping bundle item: its start and end times, name, image, video
 * state, fee display, price and favorite flags. Defaults leave the image empty, padding at 8, and
 * favoriting off but enabled.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Immutable
import com.ebay.kr.auction.main.data.live.LiveVideoState
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.mage.ui.common.ImageDisplayContent

/**
 * Marks instances as stable to the Compose compiler, so composables given an equal instance may
 * skip recomposition.
 */
@Immutable
data class VipHomeShoppingBundleItemData(
    val id: String,
    val startTime: Long,
    val endTime: Long,
    val itemName: String,
    val imageUrl: String = "",
    val useHeader: Boolean = false,
    val videoType: LiveVideoState,
    val additionalFeeData: ImageDisplayContent,
    val bottomPadding: Int = 8,
    val isFavorite: Boolean = false,
    val favoriteEnabled: Boolean = true,
    val priceData: CommonPriceUiData.CommonPriceUiBaseData,
)

/*
 * Bundles the text, font sizes, image URLs, padding and card width for one view-together item
 * card, with optional badge and additional-fee fields that default to null.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Compose treats this class as stable, so composables receiving an equal instance can skip
 * recomposition; the private image description still counts in equals, hashCode and copy.
 */
@Immutable
data class VipViewTogetherItemData(
    val itemName: String,
    val itemNameFontSize: Int,
    val itemPrice: String,
    val itemPriceFontSize: Int,
    val itemUnitFontSize: Int,
    val itemImageUrl: String,
    private val imageContentDescription: String,
    val paddingValues: PaddingValues?,
    val cardWidth: Int,
    val fillMaxWidth: Boolean = false,
    val badgeImageUrl: String? = null,
    val badgeContentDescription: String? = null,
    val additionalFeeImageUrl: String? = null,
    val additionalFeeContentDescription: String? = null,
    val additionalFeeString: List<DisplayText>? = null
)

/*
 * UI data for one promotion recommendation item card, holding its image, badge, price, title, fee
 * and review display values.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Immutable
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Only priceData is required. Every other field defaults to null.
 */
@Immutable
data class VipPromotionRecommendItemUiData(
    val thumbnailUrl: String? = null,
    val badgeImageUrl: String? = null,
    val badgeContentDescription: String? = null,
    val priceData: CommonPriceUiData.CommonPriceUiBaseData,
    val itemTitle: String? = null,

    val additionalFeeText: DisplayText? = null,
    val additionalFeeImageUrl: String? = null,
    val itemReviewCount: List<DisplayText>? = null,
    val itemStarRate: String? = null,
)

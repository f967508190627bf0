/*
 * Carries the values shown for one item, with the ad flag off unless set.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceUiBaseData
import com.ralmelix.gds.compose.common.ImageData

@Immutable
data class VipDetailBuyTogetherUiData(
    val title: String,
    val imageUrl: String?,
    val badgeImageUrl: String?,
    val priceData: CommonPriceUiBaseData,
    val additionalFeeText: @Composable () -> AnnotatedString,
    val additionalFeeImageData: ImageData?,
    val isAd: Boolean = false,
)

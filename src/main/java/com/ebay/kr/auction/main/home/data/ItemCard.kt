package com.ebay.kr.auction.main.home.data

import ad.model.PriceInfoVM
import ad.model.Tracking as BannerTracking
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageComponentData
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.google.gson.annotations.SerializedName

/**
 * One item card of the star-delivery carousels and galleries, as the server sends it.
 */
data class ItemCard(
    @SerializedName("image") val image: ImageComponentData? = null,
    @SerializedName("imageLabel") val imageLabel: ImageLabelVM? = null,
    @SerializedName("priceInfo") val priceInfo: PriceInfoVM? = null,
    @SerializedName("lmoLabels") val lmoLabels: List<ImageDisplayContent>? = null,
    @SerializedName("buyCountText") val buyCountText: List<DisplayText>? = null,
    @SerializedName("labelTexts") val labelTexts: List<DisplayText>? = null,
    @SerializedName("metaTexts") val metaTexts: List<DisplayText>? = null,
    @SerializedName("badgeImage") val badgeImage: ImageComponentData? = null,
    @SerializedName("bottomLmoLabels") val bottomLmoLabels: List<ImageDisplayContent>? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("tracking") val tracking: BannerTracking? = null,
)

package com.ebay.kr.auction.main.home.data

import ad.model.ImageVM
import ad.model.ItemVM
import ad.model.Tracking
import arch.state.BaseDataItem
import com.google.gson.annotations.SerializedName

/**
 * The item-carousel banner (ITEM_CAROUSEL_B, and the best tab's banner): a header image, a
 * "go" image, two rows of items that scroll in opposite directions over a gradient, and where a tap
 * goes. [position] is the item index the best tab puts it after.
 */
data class BannerModel(
    @SerializedName("position") val position: String? = null,
    @SerializedName("headerImage") val headerImage: ImageVM? = null,
    @SerializedName("goLandingImage") val goLandingImage: ImageVM? = null,
    @SerializedName("gradientColors") val gradientColors: List<String>? = null,
    @SerializedName("firstRowItems") val firstRowItems: List<ItemVM>? = null,
    @SerializedName("secondRowItems") val secondRowItems: List<ItemVM>? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("clickEvent") val clickEvent: String? = null,
    @SerializedName("tracking") val tracking: Tracking? = null,
) : BaseDataItem<BannerModel>()

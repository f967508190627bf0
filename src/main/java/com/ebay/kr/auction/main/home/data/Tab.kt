package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName
import ad.model.Tracking as BannerTracking
import common.CarouselItem
import common.ImageInfo

/**
 * Every field is nullable because Gson leaves it null when its key is missing.
 */
data class Tab(
    @SerializedName("image")
    val image: ImageInfo?,
    @SerializedName("items")
    val items: List<CarouselItem>?,
    @SerializedName("tracking")
    val tracking: BannerTracking?,
)

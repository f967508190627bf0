/*
 * Gson model for one tab: an optional image, an optional ad item list and tracking data.
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName
import ad.model.Tracking as BannerTracking
import ad.model.ItemVM
import ad.model.ImageVM

data class Tab(
    @SerializedName("image")
    val image: ImageVM?,
    @SerializedName("items")
    val items: List<ItemVM>?,
    @SerializedName("tracking")
    val tracking: BannerTracking?,
)

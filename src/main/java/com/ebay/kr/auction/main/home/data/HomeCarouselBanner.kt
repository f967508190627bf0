/*
 * Gson model pairing a nullable banner list with nullable tracking data; either key may be absent.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Banner
import ad.model.Tracking as BannerTracking
import com.google.gson.annotations.SerializedName

data class HomeCarouselBanner(
    @SerializedName("banners") val banners: List<Banner>?,
    @SerializedName("tracking") val tracking: BannerTracking?
)

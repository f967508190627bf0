/*
 * Gson model for a home banner that carries a type string and up to three optional banners:
 * display, expand and layer.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Banner
import com.google.gson.annotations.SerializedName

data class ExpandableHomeBanner(
    @SerializedName("bannerType")
    val bannerType: String?,
    @SerializedName("displayBanner")
    val displayBanner: Banner?,
    @SerializedName("expandBanner")
    val expandBanner: Banner?,
    @SerializedName("layerBanner")
    val layerBanner: Banner?,
    )

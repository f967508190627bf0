/*
 * Groups one card's ad banner, its banner info and its ad tracking, each nullable and read from
 * same-named JSON keys.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Banner
import ad.model.Tracking as BannerTracking
import com.google.gson.annotations.SerializedName

data class BannerCardVM(
    @SerializedName("banner")
    val banner: Banner? = null,

    @SerializedName("bannerInfo")
    val bannerInfo: BannerInfoVM? = null,

    @SerializedName("tracking")
    val tracking: BannerTracking? = null
)

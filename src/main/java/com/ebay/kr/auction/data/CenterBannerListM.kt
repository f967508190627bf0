/*
 * Gson fills one center banner's JSON object into CenterBannerListM by the serialized keys. Every
 * property is nullable, so a key missing from the JSON leaves that property null. areaCode and
 * homeMainYN are typed Any?, so Gson stores whatever JSON type arrives there.
 */
package com.ebay.kr.auction.data

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all fourteen properties, including both tracking
 * URLs.
 */
data class CenterBannerListM(
    @SerializedName("areaCode")
    val areaCode: Any?,
    @SerializedName("bannerBgColorCode")
    val bannerBgColorCode: String?,
    @SerializedName("bannerHeight")
    val bannerHeight: Int?,
    @SerializedName("bannerTracking")
    val bannerTracking: BannerTracking?,
    @SerializedName("bannerURL")
    val bannerURL: String?,
    @SerializedName("bannerWidth")
    val bannerWidth: Int?,
    @SerializedName("clickCheckTrackingUrl")
    val clickCheckTrackingUrl: String?,
    @SerializedName("eventNM")
    val eventNM: String?,
    @SerializedName("eventRank")
    val eventRank: Int?,
    @SerializedName("eventURL")
    val eventURL: String?,
    @SerializedName("homeMainYN")
    val homeMainYN: Any?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("isAd")
    val isAd: Boolean?,
    @SerializedName("viewCheckTrackingUrl")
    val viewCheckTrackingUrl: String?,
)

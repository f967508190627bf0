/*
 * Gson model for a tab title's text and styling, with every field optional and null by default.
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName
import ad.model.Tracking as BannerTracking

data class TabTitleInfoVM(
    @SerializedName("titleText")
    val titleText: String? = null,
    @SerializedName("titleTextColorOn")
    val titleTextColorOn: String? = null,
    @SerializedName("titleTextColorOff")
    val titleTextColorOff: String? = null,
    @SerializedName("bgColorOn")
    val bgColorOn: String? = null,
    @SerializedName("bgColorOff")
    val bgColorOff: String? = null,
    @SerializedName("borderColorOn")
    val borderColorOn: String? = null,
    @SerializedName("borderColorOff")
    val borderColorOff: String? = null,
    @SerializedName("tracking")
    val tracking: BannerTracking? = null
)

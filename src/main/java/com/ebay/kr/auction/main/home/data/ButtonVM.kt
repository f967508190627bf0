/*
 * Describes a button read by Gson: its display text, its background and border colors as strings,
 * a landing URL and banner tracking.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Tracking as BannerTracking
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also gives the class a no-argument constructor.
 */
data class ButtonVM(
    @SerializedName("buttonText")
    val buttonText: List<DisplayText>? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("tracking")
    val tracking: BannerTracking? = null,
)

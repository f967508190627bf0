/*
 * Describes a bottom button read from JSON: icon text, background and border colors, a page count
 * held as text, and tracking, each defaulting to null.
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName
import ad.model.Tracking as BannerTracking
import ad.model.IconTextVM

data class BottomButtonVM(
    @SerializedName("buttonText")
    val buttonText: IconTextVM? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("pageCount")
    val pageCount: String? = null,
    @SerializedName("tracking")
    val tracking: BannerTracking? = null
)

/*
 * Gson-mapped tracking payloads for a banner's click, event click, opened click and close actions;
 * each defaults to null.
 */
package com.ebay.kr.auction.data

import androidx.compose.runtime.internal.StabilityInferred
import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class BannerTracking(
    @SerializedName("bannerClick") val bannerClick: UtsTrackingData? = null,
    @SerializedName("bannerEventClick") val bannerEventClick: UtsTrackingData? = null,
    @SerializedName("openedBannerClick") val openedBannerClick: UtsTrackingData? = null,
    @SerializedName("bannerClose") val bannerClose: UtsTrackingData? = null
)

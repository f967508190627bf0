/*
 * Holds one action button that Gson parses from the JSON keys named in the SerializedName
 * annotations. Every field is nullable with a null default, so a missing key leaves it null, and
 * the colors and landing URL stay raw strings.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import ad.model.Tracking as BannerTracking

data class ActionButtonVM(
    @SerializedName("buttonType") val buttonType: String? = null,
    @SerializedName("title") val title: List<DisplayText>? = null,
    @SerializedName("description") val description: List<DisplayText>? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    @SerializedName("dividerColor") val dividerColor: String? = null,
    @SerializedName("tracking") val tracking: BannerTracking? = null,
)

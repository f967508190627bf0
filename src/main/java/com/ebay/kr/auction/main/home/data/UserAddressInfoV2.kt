/*
 * Gson model for the user's address banner: address and button display text, underline text and
 * colour strings, a landing URL and tracking data, all nullable.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import app.tracking2.UtsTrackingData

data class UserAddressInfoV2(
    @SerializedName("addressText")
    val addressText: List<DisplayText>? = null,
    @SerializedName("underLineText")
    val underLineText: String? = null,
    @SerializedName("underLineColor")
    val underLineColor: String? = null,
    @SerializedName("buttonText")
    val buttonText: List<DisplayText>? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("tracking")
    val tracking: UtsTrackingData? = null,
)

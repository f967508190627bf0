/*
 * Holds search bar settings read from JSON: placeholder display text, a landing URL, a border
 * color string and tracking, each null when absent.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import arch.state.BaseDataItem
import ad.model.Tracking as BannerTracking

@Stable
data class SearchBarAData(
    @SerializedName("placeHolder")
    val placeHolder: List<DisplayText>? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("tracking")
    val tracking: BannerTracking? = null,
) : BaseDataItem<SearchBarAData>()

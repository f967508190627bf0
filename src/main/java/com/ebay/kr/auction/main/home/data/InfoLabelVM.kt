/*
 * Gson model pairing an icon-text label with an optional flag read from key isSingleLine.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.IconTextVM
import com.google.gson.annotations.SerializedName

data class InfoLabelVM(
    @SerializedName("labelInfo")
    val labelInfo: IconTextVM? = null,
    @SerializedName("isSingleLine")
    val isSingleLIne: Boolean? = null
)

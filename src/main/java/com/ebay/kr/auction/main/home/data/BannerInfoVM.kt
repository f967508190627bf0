/*
 * Holds an optional title and info text, each a list of display text read from JSON.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class BannerInfoVM(
    @SerializedName("title")
    val title: List<DisplayText>? = null,
    @SerializedName("infoText")
    val infoText: List<DisplayText>? = null
)

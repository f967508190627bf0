/*
 * Gson model for a label: display-text pieces plus a background color string, both nullable.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ImageLabelVM(
    @SerializedName("labelText")
    val labelText: List<DisplayText>? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
)

/*
 * Gson-mapped pair of an optional DisplayText and an optional ImageComponentData, read from the
 * keys "text" and "image".
 */
package com.ebay.kr.mage.ui.common

import com.google.gson.annotations.SerializedName

data class ImageDisplayText(
    @SerializedName("text")
    val text: DisplayText? = null,
    @SerializedName("image")
    val image: ImageComponentData? = null
)

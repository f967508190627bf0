/*
 * Gson-mapped display data holding text, an image, color strings, an image ratio and a single-line
 * flag; text and background color also accept the keys "text" and "bgColor".
 */
package com.ebay.kr.mage.ui.common

import com.google.gson.annotations.SerializedName

data class ImageDisplayContent(
    @SerializedName(
        value = "content",
        alternate = ["text"]
    )
    val text: List<DisplayText>? = null,
    @SerializedName("image")
    val image: ImageComponentData? = null,
    @SerializedName(
        value = "backgroundColor",
        alternate = ["bgColor"]
    )
    val backgroundColor: String? = null,
    @SerializedName("imageRatio")
    val imageRatio: Float? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("isSingleLine")
    val isSingleLine: Boolean? = false
)

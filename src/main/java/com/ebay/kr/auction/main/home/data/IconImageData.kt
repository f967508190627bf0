/*
 * Holds an image URL and alt text, both optional, for Gson mapping.
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName

data class IconImageData(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("altText")
    val altText: String? = null,
)

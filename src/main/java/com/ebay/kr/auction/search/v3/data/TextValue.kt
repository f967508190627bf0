package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * A text the server sends with an optional landing link and an optional image with its alt text.
 */
data class TextValue(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("altText")
    val altText: String? = null
)

/*
 * Parsed nudge content with its size; absent keys give a null list and zero width and height.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

data class Nudge(
    @SerializedName("content")
    val content: List<String>? = null,
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
)

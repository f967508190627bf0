/*
 * Gson-mapped tag text and background colour string, both defaulting to null when absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

data class EventTag(
    @SerializedName("tagText")
    val tagText: String? = null,
    @SerializedName("tagBgColor")
    val tagBgColor: String? = null
)

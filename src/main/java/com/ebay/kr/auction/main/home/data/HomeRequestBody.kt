/*
 * Wraps one optional string that Gson serializes under the key data.
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName

data class HomeRequestBody(
    @SerializedName("data")
    val data: String? = null,
)

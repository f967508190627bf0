/*
 * Gson request body with one optional "data" string, null by default.
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName

data class CouponRequestBody(
    @SerializedName("data")
    val data: String? = null
)

/*
 * Request body for an auth log entry, where every field is optional and Gson serializes each one
 * under its own name.
 */
package com.ebay.kr.auction.signin

import com.google.gson.annotations.SerializedName

data class AuthLogRequest(
    @SerializedName("at") val at: String? = null,
    @SerializedName("loggingType") val loggingType: String? = null,
    @SerializedName("response") val response: String? = null,
    @SerializedName("rt") val rt: String? = null
)

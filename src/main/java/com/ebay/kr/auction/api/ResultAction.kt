package com.ebay.kr.auction.api

import com.google.gson.annotations.SerializedName

/**
 * Each field also matches its capitalised key, so both lower and Upper camel payloads parse.
 */
data class ResultAction(
    @SerializedName(value = "action", alternate = ["Action"])
    val action: String,
    @SerializedName(value = "message", alternate = ["Message"])
    val message: String? = null,
    @SerializedName(value = "title", alternate = ["Title"])
    val title: String? = null,
    @SerializedName(value = "url", alternate = ["Url"])
    val url: String? = null,
    @SerializedName(value = "inapp", alternate = ["Inapp"])
    val inapp: Int = 0
)

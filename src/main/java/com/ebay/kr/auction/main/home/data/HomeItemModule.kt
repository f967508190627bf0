/*
 * Gson maps each home module to an id, a type string and a raw, still-unparsed JsonObject model.
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class HomeItemModule(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("type")
    val type: String?,
    @SerializedName("model")
    val model: JsonObject?,
)

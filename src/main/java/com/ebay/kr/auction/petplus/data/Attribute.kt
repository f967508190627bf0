/*
 * Holds an attribute ID, name and count that Gson reads from JSON.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Fields for missing keys stay null.
 */
data class Attribute(
    @SerializedName("ID")
    val id: Int? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Count")
    val count: Int? = null,
)

/*
 * Gson model of one catalog element, read from capitalized JSON keys, with mutable selection and
 * inactive flags.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys keep the defaults: id zero, name and count null, both flags false.
 */
data class PetFeedCatalogElement(
    @SerializedName("ID")
    var id: Int = 0,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Count")
    var count: Int? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("isInactive")
    var isInactive: Boolean = false,
)

/*
 * Pairs an Attribute with its PetFeedCatalogElement list and its display, sort and inactive
 * settings, which Gson reads from JSON.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Missing keys give null, except sortType, which becomes 1, and inactive, which becomes false.
 */
data class AttributeSetList(
    @SerializedName("Attribute")
    val attribute: Attribute? = null,
    @SerializedName("ElementList")
    val elementList: List<PetFeedCatalogElement>? = null,
    @SerializedName("DisplayType")
    val displayType: Int? = null,
    @SerializedName("SortType")
    val sortType: Int = 1,
    @SerializedName("Inactive")
    val inactive: Boolean = false
)

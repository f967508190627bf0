/*
 * Gson model of a catalog search response holding attribute sets, matching items and a total
 * count.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is missing.
 */
data class PetFeedCatalogSearch(
    @SerializedName("AttributeSetList")
    val attributeSetList: List<AttributeSetList>? = null,
    @SerializedName("Items")
    val items: List<PetPlusItem>? = null,
    @SerializedName("TotalCount")
    val totalCount: Int? = null
)

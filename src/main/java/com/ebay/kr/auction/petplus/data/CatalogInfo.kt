/*
 * Holds a nullable catalog ID and a matching item count that defaults to 0 when its key is absent.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class CatalogInfo(
    @SerializedName("ID")
    val id: Long? = null,
    @SerializedName("MatchingItemCount")
    val matchingItemCount: Int = 0
)

/*
 * Price filter state parsed from JSON: overall min and max bounds, preset ranges, title and search
 * element, each null when its key is absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class PriceFilter : SearchStateBase() {
    @SerializedName("maxPrice")
    val maxPrice: Long? = null

    @SerializedName("minPrice")
    val minPrice: Long? = null

    @SerializedName("priceRanges")
    val priceRanges: List<PriceRange>? = null

    @SerializedName("search")
    val search: UxElement? = null

    @SerializedName("title")
    val title: UxElement? = null

    /**
     * One preset price range; only its upper bound is public, and missing numbers default to 0.
     */
    class PriceRange {
        @SerializedName("isSelected")
        private val isSelected: Boolean = false

        @SerializedName("maxPrice")
        val maxPrice: Long = 0

        @SerializedName("minPrice")
        private val minPrice: Long = 0

        @SerializedName("proportion")
        private val proportion: UxElement? = null
    }
}

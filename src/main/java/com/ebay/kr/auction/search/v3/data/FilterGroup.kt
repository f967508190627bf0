/*
 * Pairs a title with filters that are deserialized as plain FilterOption, the declared element
 * type.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class FilterGroup : BaseFilterData() {
    @SerializedName("title")
    val title: UxElement? = null

    @SerializedName("filters")
    val filters: List<FilterOption>? = null
}

/*
 * Holds one filter group read from JSON by Gson: a title, its filter options, a base count for a
 * more button and the selected items as one string.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class FilterGroup3 : EventBase() {
    @SerializedName("title")
    var title: UxElement? = null
        private set

    @SerializedName("filterList")
    var filterList: List<FilterOption>? = null
        private set

    @SerializedName("moreBtnBaseCount")
    val moreBtnBaseCount: Int? = null

    @SerializedName("selectedItemList")
    var selectedItemList: String? = null
        private set
}

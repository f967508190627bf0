/*
 * Gson model for a filter group: its filter list, a reset element and a title, each left null when
 * the JSON omits it.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class FilterGroup2: BaseSearchData2() {
    @SerializedName("filterList")
    var filterList: List<UxElement>? = null

    @SerializedName("reset")
    var reset: UxElement? = null

    @SerializedName("title")
    var title: UxElement? = null
}

/*
 * Parsed option list with its title; the selected entries arrive as one string, not as a list.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class PpListData : PpBase() {
    @SerializedName("ppList")
    val ppList: List<FilterOption>? = null

    @SerializedName("selectedPPList")
    val selectedPPList: String? = null

    @SerializedName("title")
    val title: UxElement? = null
}

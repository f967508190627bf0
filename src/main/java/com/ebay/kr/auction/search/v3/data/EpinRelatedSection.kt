/*
 * Gson-mapped section holding a title element and search items, which are read from the itemList
 * key into epinRelatedItemList.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class EpinRelatedSection {
    @SerializedName("title")
    val title: UxElement? = null

    @SerializedName("itemList")
    val epinRelatedItemList: List<SearchItem>? = null
}

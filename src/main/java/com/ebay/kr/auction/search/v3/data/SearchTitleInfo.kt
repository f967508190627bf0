/*
 * Re-search header data: Gson fills the search and title UxElements, and code outside this class
 * cannot reassign them.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * 재검색정보
 */
class SearchTitleInfo : PlaceholderData() {
    @SerializedName("search")
    var search: UxElement? = null
        private set

    @SerializedName("title")
    var title: UxElement? = null
        private set
}

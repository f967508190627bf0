/*
 * Pager data parsed by Gson; only nextPage and isVisibleMoreItem are public, while the first, last
 * and previous page elements stay private and unread here.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * "2 페이지" 혹은 "3 페이지" 등과 같은 페이저입니다.
 */
class PageNavigation : PagerBase() {
    @SerializedName("firstPage")
    private val firstPage: UxElement? = null

    @SerializedName("isVisibleMoreItem")
    val isVisibleMoreItem: Boolean = false

    @SerializedName("lastPage")
    private val lastPage: UxElement? = null

    @SerializedName("nextPage")
    val nextPage: UxElement? = null

    @SerializedName("prevPage")
    private val prevPage: UxElement? = null
}

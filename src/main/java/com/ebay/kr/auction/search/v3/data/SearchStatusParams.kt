/*
 * A search parameter model holding a selected-status list string and a UxElement title, both named
 * for Gson.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class SearchStatusParams : SearchParamsBase() {
    @SerializedName("selectedStatusList")
    private var selectedStatusList: String? = null

    @SerializedName("title")
    private var title: UxElement? = null
}

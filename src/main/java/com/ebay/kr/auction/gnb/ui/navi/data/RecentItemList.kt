/*
 * Holds a list of item entries that Gson parses from JSON, with each entry field mapped from the
 * capitalized key in its annotation.
 */
package com.ebay.kr.auction.gnb.ui.navi.data

import com.google.gson.annotations.SerializedName

data class RecentItemList(
    val items: List<RecentItem>? = null
) {
    data class RecentItem(
        @SerializedName("ItemNo")
        val itemNo: String? = null,

        @SerializedName("ImageUrl")
        val imageUrl: String? = null,

        @SerializedName("ItemTitle")
        val itemTitle: String? = null,

        @SerializedName("Url")
        val url: String? = null,

        @SerializedName("PriceTxt")
        val priceTxt: String? = null,

        @SerializedName("Price")
        val price: Int = 0
    )
}

/*
 * Parses the recent-items response and turns it into list rows: makeDataList tags each parsed
 * RecentItem with view type 1 and returns them as ListItem entries.
 */
package com.ebay.kr.auction.data

import app.list.base.ListItem
import com.google.gson.annotations.SerializedName

class MyRecentItems {
    @SerializedName("items")
    var items: List<RecentItem>? = null

    /**
     * Builds a fresh list on each call; a null items field yields an empty list.
     */
    fun makeDataList(): ArrayList<ListItem> {
        val resultList = ArrayList<ListItem>()

        this.items?.also { items ->
            val itemModels = items.map {
                it.viewTypeId = 1
                it
            }
            resultList.addAll(itemModels)
        }

        return resultList
    }

    data class RecentItem (
        @SerializedName("ItemNo") val ItemNo: String? = null,
        @SerializedName("ImageUrl") val ImageUrl: String? = null,
        @SerializedName("ItemTitle") val ItemTitle: String = "",
        @SerializedName("Url") val Url: String? = null,
        @SerializedName("PriceTxt") val PriceTxt: String = "",
        @SerializedName("Price") val Price: Int = 0,
    ) : ListItem()
}

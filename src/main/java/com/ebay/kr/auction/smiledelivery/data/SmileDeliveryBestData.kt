package com.ebay.kr.auction.smiledelivery.data

import com.google.gson.annotations.SerializedName

/**
 * The smile-delivery best page: its groups of ranked items, the keywords under them and the page
 * the header logo opens.
 */
data class SmileDeliveryBestData(
    @SerializedName("HeaderLandingUrl") val headerLandingUrl: String? = null,
    @SerializedName("Groups") val groups: List<Group>? = null,
    @SerializedName("Keywords") val keywords: List<ListItemData>? = null
) {
    data class Group(
        @SerializedName("Title") val title: String? = null,
        @SerializedName("Items") val items: List<DataItem>? = null
    )
}

package com.ebay.kr.auction.smiledelivery.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

/**
 * A text row of the best list (a keyword) that opens its landing page.
 */
data class ListItemData(
    @SerializedName("Text") val text: String? = null,
    @SerializedName("LandingUrl") val landingUrl: String? = null
) : DiffItem<ListItemData> {
    override fun isItemsSame(item: ListItemData): Boolean = text == item.text

    override fun isContentsSame(item: ListItemData): Boolean = this == item
}

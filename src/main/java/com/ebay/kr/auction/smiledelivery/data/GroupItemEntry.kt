package com.ebay.kr.auction.smiledelivery.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

/**
 * One item of a group-item sheet: its picture, name and price; the item the list was opened from
 * is marked selected.
 */
data class GroupItemEntry(
    @SerializedName("ItemNo") val itemNo: String? = null,
    @SerializedName("ItemName") val itemName: String? = null,
    @SerializedName("PriceString") val priceString: String? = null,
    @SerializedName("ItemImage") val imageUrl: String? = null,
    @SerializedName("IsSelectedItem") val isSelectedItem: Boolean = false,
    @SerializedName("IsAdult") val isAdult: Boolean = false,
    @SerializedName("LinkUrl") val linkUrl: String? = null
) : DiffItem<GroupItemEntry> {
    override fun isItemsSame(item: GroupItemEntry): Boolean = itemNo == item.itemNo

    override fun isContentsSame(item: GroupItemEntry): Boolean = this == item
}

package com.ebay.kr.auction.smiledelivery.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

/**
 * The title over one group of the best list.
 */
data class GroupItemData(
    @SerializedName("Title") val title: String? = null
) : DiffItem<GroupItemData> {
    override fun isItemsSame(item: GroupItemData): Boolean = title == item.title

    override fun isContentsSame(item: GroupItemData): Boolean = this == item
}

package com.ebay.kr.auction.smiledelivery.data

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName
import request.GroupItem

/**
 * One item of the smile-delivery best list: rank, picture, name and price. An item sold as a
 * group carries the group, which a tap opens in the group-item sheet instead of the item page.
 */
data class DataItem(
    @SerializedName("Rank") val rank: Int = 0,
    @SerializedName("ItemNo") val itemNo: String? = null,
    @SerializedName("ItemName") val itemName: String? = null,
    @SerializedName("ItemImage") val imageUrl: String? = null,
    @SerializedName("PriceString") val priceString: String? = null,
    @SerializedName("LandingUrl") val landingUrl: String? = null,
    @SerializedName("GroupItem") val groupItem: GroupItem? = null,
    @SerializedName("Tracking") val tracking: UtsTrackingData? = null
) : DiffItem<DataItem> {
    override fun isItemsSame(item: DataItem): Boolean = itemNo == item.itemNo

    override fun isContentsSame(item: DataItem): Boolean = this == item
}

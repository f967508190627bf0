/*
 * Gson-mapped model of one service-menu group, carrying its display settings and nested service
 * entries, and usable as a list row through ListItem.
 */
package com.ebay.kr.auction.data

import app.list.base.ListItem
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceGroupItemM
import com.google.gson.annotations.SerializedName

data class AuctionServiceGroupM (
    @SerializedName("GroupSeqNo") val groupSeqNo: Int = 0,
    @SerializedName("GroupDisplayName") val groupDisplayName: String? = null,
    @SerializedName("DisplayType") val displayType: Int = 0,
    @SerializedName("ImageUrl") val imageUrl: String? = null,
    @SerializedName("DisplayOrderby") val displayOrderby: Int = 0,
    @SerializedName("AreaCode") val areaCode: String? = null,
    @SerializedName("NewImageUrl") val newImageUrl: String? = null,
    @SerializedName("AllServiceInfoList") val allServiceInfoList: ArrayList<AuctionServiceGroupItemM>? = null
) : ListItem() {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore it; it
     * starts at 0.
     */
    var serviceItemCount = 0
}

/*
 * Holds one service menu group read by Gson from JSON keys such as GroupSeqNo, with its nested
 * service items, and implements the two DiffItem comparisons.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class AuctionServiceGroupM(
    @SerializedName("GroupSeqNo") val groupSeqNo : Int = 0,
    @SerializedName("GroupDisplayName") val groupDisplayName : String? = null,
    @SerializedName("DisplayType") val displayType : Int = 0,
    @SerializedName("ImageUrl") val imageUrl : String? = null,
    @SerializedName("DisplayOrderby") val displayOrderby : Int = 0,
    @SerializedName("AreaCode") val areaCode : String? = null,
    @SerializedName("NewImageUrl") val newImageUrl : String? = null,
    @SerializedName("AllServiceInfoList") val allServiceInfoList : ArrayList<AuctionServiceGroupItemM>? = null
) :  DiffItem<AuctionServiceGroupM>{
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts at 0.
     */
    var serviceItemCount : Int = 0

    override fun isItemsSame(m: AuctionServiceGroupM): Boolean {
        // Data-class equality checks all eight constructor properties, the item list included.
        return this == m
    }

    override fun isContentsSame(m: AuctionServiceGroupM): Boolean {
        // Returns false for every argument.
        return false
    }
}

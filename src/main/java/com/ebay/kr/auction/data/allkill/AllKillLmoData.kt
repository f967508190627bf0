/*
 * Describes a list entry that Gson fills from the Type, Text and ImageUrl keys, usable as a
 * diffable list item with image-text info.
 */
package com.ebay.kr.auction.data.allkill

import com.ebay.kr.auction.search.v3.data.ImageTextInfo
import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName
import app.list.base.ListItem

data class AllKillLmoData(
    @SerializedName("Type") val type: String?,
    @SerializedName("Text") override val text: String?,
    @SerializedName("ImageUrl") override val imageUrl: String?,
) : ListItem(), DiffItem<AllKillLmoData>, ImageTextInfo {
    override fun isItemsSame(data: AllKillLmoData): Boolean {
        // Data-class equality compares type, text and imageUrl, so items match only when all three
        // are equal.
        return this == data
    }

    override fun isContentsSame(data: AllKillLmoData): Boolean {
        return false
    }
}

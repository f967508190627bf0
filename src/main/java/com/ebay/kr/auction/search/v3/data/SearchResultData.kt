package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

open class SearchResultData : BaseModel() {

    /**
     * Equality covers every constructor property, isSelected included, so changing the selection
     * makes the contents differ.
     */
    data class Group(
        @SerializedName("title")
        val title : TextValue? = null,
        @SerializedName("itemList")
        val itemList : List<ItemCard>? = null,
        var isSelected : Boolean = false,
    ) : DiffItem {

        override fun isContentsSame(other: Any?): Boolean {
            // A null other gives false, and a non-null object of another type throws on the cast.
            return this == other as Group?
        }

        override fun isItemsSame(other: Any?): Boolean {
            // Groups count as the same item when their titles are equal; two null titles also
            // match, and a null other throws.
            return title == (other as Group).title
        }
    }

    data class ItemCard (
        @SerializedName("item")
        val item : TextValue? = null,
        @SerializedName("seller")
        val seller : TextValue? = null,
        @SerializedName("price")
        val price : PriceInfo? = null,
        @SerializedName("itemNoImage")
        val itemNoImage : String? = null,
        @SerializedName("itemImageHQ")
        val itemImageHq : String? = null,
        @SerializedName("imageTag")
        val imageTag : TextValue? = null,
        @SerializedName("imageTagForEvent")
        val imageTagForEvent : TextValue? = null,
        @SerializedName("brand")
        val brand : TextValue? = null,
        @SerializedName("callFavoriteItem")
        val callFavoriteItem : TextValue? = null,
        @SerializedName("isFavoriteItem")
        val isFavoriteItem : Boolean = false,
        @SerializedName("tags")
        val tags : List<String>? = null,
        @SerializedName("clickUrl")
        val clickUrl : String? = null,
        @SerializedName("itemNo")
        val itemNo : String? = null,
    ) : DiffItem {
        override fun isContentsSame(other: Any?): Boolean {
            // Compares all fields, so toggling isFavoriteItem marks the contents as changed.
            return this == other as ItemCard?
        }

        override fun isItemsSame(other: Any?): Boolean {
            // Cards count as the same item by itemNo alone; two null itemNo values also match.
            return itemNo == (other as ItemCard).itemNo
        }
    }
}

/*
 * Nests two data classes for grouped search results: an ItemGroup holds a title, an ItemCard list
 * and a selection flag. Both implement DiffItem with identity on one key and content on full
 * data-class equality.
 */
package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

open class SearchResultData : BaseModel() {

    data class ItemGroup(
        @SerializedName("title")
        val title : UxElement? = null,
        @SerializedName("itemList")
        val itemList : List<ItemCard>? = null,
        var isSelected : Boolean = false,
    ) : DiffItem<ItemGroup> {

        /**
         * Data-class equality covers title, itemList and isSelected. So if only isSelected differs
         * between two groups with the same title, they are the same item but their contents
         * differ.
         */
        override fun isContentsSame(other: ItemGroup): Boolean {
            return this == other
        }

        override fun isItemsSame(other: ItemGroup): Boolean {
            // Groups count as the same item when their titles are equal; two null titles also
            // match.
            return title == other.title
        }
    }

    /**
     * itemImageHq binds the key itemImageHQ, so keep the annotation string if the property is
     * renamed.
     */
    data class ItemCard (
        @SerializedName("item")
        val item : UxElement? = null,
        @SerializedName("seller")
        val seller : UxElement? = null,
        @SerializedName("price")
        val price : PriceInfo? = null,
        @SerializedName("itemNoImage")
        val itemNoImage : String? = null,
        @SerializedName("itemImageHQ")
        val itemImageHq : String? = null,
        @SerializedName("imageTag")
        val imageTag : UxElement? = null,
        @SerializedName("imageTagForEvent")
        val imageTagForEvent : UxElement? = null,
        @SerializedName("brand")
        val brand : UxElement? = null,
        @SerializedName("callFavoriteItem")
        val callFavoriteItem : UxElement? = null,
        @SerializedName("isFavoriteItem")
        val isFavoriteItem : Boolean = false,
        @SerializedName("tags")
        val tags : List<String>? = null,
        @SerializedName("clickUrl")
        val clickUrl : String? = null,
        @SerializedName("itemNo")
        val itemNo : String? = null,
    ) : DiffItem<ItemCard> {
        /**
         * Compares all thirteen properties. Tags are compared element by element, and UxElement
         * and PriceInfo values go through their own equals.
         */
        override fun isContentsSame(other: ItemCard): Boolean {
            return this == other
        }

        /**
         * Cards with the same itemNo count as one item. Two cards that both lack the key, with
         * null itemNo, also match.
         */
        override fun isItemsSame(other: ItemCard): Boolean {
            return itemNo == other.itemNo
        }
    }
}

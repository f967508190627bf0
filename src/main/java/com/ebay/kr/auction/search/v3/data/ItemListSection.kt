/*
 * Gson-mapped item list section extending SearchBaseModelD, with a list of nested item cards and a
 * TierBadge title; every field is private and only Gson sets them.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class ItemListSection : SearchBaseModelD() {
    /**
     * One card per itemList entry, holding an item element, an itemImageHQ string, price info and
     * a seller element.
     */
    class ItemCard {
        @SerializedName("item")
        private val item: UxElement? = null
        @SerializedName("itemImageHQ")
        private val itemImageHQ: String? = null
        @SerializedName("price")
        private val price: PriceInfo? = null
        @SerializedName("seller")
        private val seller: UxElement? = null
    }

    @SerializedName("itemList")
    private val itemList: List<ItemCard>? = null
    /**
     * The section title is a TierBadge rather than a UxElement.
     */
    @SerializedName("title")
    private val title: TierBadge? = null
}

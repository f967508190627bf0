/*
 * Gson model for one search result, holding identifiers, image URLs, price, score, seller, tags,
 * deal and display info. It is a SearchResultItemMarker and a DiffItem, and it answers both the
 * same-item and same-contents checks with a single equality test.
 */
package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

class SearchItem : SearchResultItemMarker, DiffItem<Any?> {

    @SerializedName("atsImp")
    var atsImp: String? = null

    @SerializedName("adBanner")
    var adBanner: AdBanner? = null

    @SerializedName("branchServiceType")
    var branchServiceType: String? = null

    @SerializedName("brand")
    var brand: UxElement? = null

    @SerializedName("callAddCart")
    var callAddCart: UxElement? = null

    @SerializedName("callFavoriteItem")
    var callFavoriteItem: UxElement? = null

    @SerializedName("clickUrl")
    var clickUrl: String? = null

    /**
     * Nullable Int, so it stays null when the JSON has no epinCode.
     */
    @SerializedName("epinCode")
    var epinCode: Int? = null

    @SerializedName("footer")
    var footer: FooterState? = null

    @SerializedName("imageTag")
    var imageTag: String? = null

    @SerializedName("imageTagForEvent")
    var imageTagForEvent: UxElement? = null


    /**
     * Non-null and false by default, unlike isSoldOut, which stays null when its key is absent.
     */
    @SerializedName("isFavoriteItem")
    var isFavoriteItem = false

    @SerializedName("isSoldOut")
    var isSoldOut: Boolean? = null

    @SerializedName("item")
    var item: UxElement? = null

    @SerializedName("itemImageHQ")
    var itemImageHQ: String? = null

    @SerializedName("itemNo")
    var itemNo: String? = null

    @SerializedName("itemNoImage")
    var itemNoImage: String? = null

    @SerializedName("price")
    var price: PriceInfo? = null

    @SerializedName("score")
    var score: ItemScore? = null

    @SerializedName("seller")
    var seller: UxElement? = null

    @SerializedName("tags")
    var tags: List<String>? = null

    @SerializedName("timeDealTag")
    var timeDealTag: DealTimeInfo? = null

    @SerializedName("titleVisible")
    var titleVisible = false

    @SerializedName("transDisplayInfo")
    var transDisplayInfo: TransDisplayInfo? = null

    /**
     * Read from its own key, separately from the single transDisplayInfo above.
     */
    @SerializedName("transDisplayInfoList")
    var transDisplayInfoList: List<TransDisplayInfo>? = null


    /**
     * Casts other to SearchItem? and compares with ==; this class doesn't override equals, so the
     * check is reference identity, and a non-null value of another type throws ClassCastException.
     */
    override fun isItemsSame(other: Any?): Boolean = this == (other as SearchItem?)

    /**
     * Same test as isItemsSame, so contents count as the same only for the very same object.
     */
    override fun isContentsSame(other: Any?): Boolean = this == (other as SearchItem?)
}

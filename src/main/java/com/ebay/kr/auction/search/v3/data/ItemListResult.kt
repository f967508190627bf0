/*
 * Maps one search result response: Gson fills a list of SearchItem product cards and a TierBadge
 * title, and only this class can reassign either. Each SearchItem holds one product's link, price,
 * brand, tags and customs information with nested tooltip content. Any JSON key that is missing
 * leaves its field null, or false for the favorite flag, so readers must handle nulls at every
 * level.
 */
package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageDisplayText
import com.google.gson.annotations.SerializedName

/**
 * 검색결과 데이터
 */
class ItemListResult : BaseListing() {
    /**
     * Null, not empty, when the response has no itemList key.
     */
    @SerializedName("itemList")
    var itemList: List<SearchItem>? = null
        private set

    @SerializedName("title")
    var title: TierBadge? = null
        private set

    /**
     * Plain Gson target that extends nothing, unlike the ListItem-based models around it.
     */
    class SearchItem {
        @SerializedName("brand")
        val brand: UxElement? = null

        @SerializedName("callFavoriteItem")
        private val callFavoriteItem: UxElement? = null

        @SerializedName("clickUrl")
        val clickUrl: String? = null

        @SerializedName("customsInfo")
        val customsInfo: AdditionalInfoWithTooltip? = null

        @SerializedName("deliveryTags")
        val deliveryTags: List<ImageDisplayText>? = null

        @SerializedName("eventTags")
        val eventTags: List<EventTag>? = null

        /**
         * The JSON key imageTagForEvent is read into the shorter Kotlin name imageTag.
         */
        @SerializedName("imageTagForEvent")
        val imageTag: UxElement? = null

        /**
         * Stays false when the JSON has no isFavoriteItem key.
         */
        @SerializedName("isFavoriteItem")
        private val isFavoriteItem = false

        @SerializedName("item")
        val item: UxElement? = null

        @SerializedName("itemImageHQ")
        private val itemImageHQ: String? = null

        @SerializedName("price")
        val price: PriceInfo? = null

        @SerializedName("seller")
        private val seller: UxElement? = null

        @SerializedName("tags")
        val tags: List<String>? = null

        /**
         * Title and body are each a list of DisplayText segments, and either one is null when its
         * key is absent.
         */
        data class TooltipContent(
            @SerializedName("title")
            val title: List<DisplayText>? = null,
            @SerializedName("body")
            val body: List<DisplayText>? = null
        )

        /**
         * Pairs inline display text with an optional tooltip; customsInfo uses this shape.
         */
        data class AdditionalInfoWithTooltip(
            @SerializedName("displayText")
            val displayText: DisplayText? = null,
            @SerializedName("tooltip")
            val tooltip: TooltipContent? = null
        )
    }
}

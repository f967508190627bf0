/*
 * Gson model of a keyword suggestion response. Only recommendKeyword is public, and its items are
 * ListItems that the view model copies straight into its recommend rows in server order.
 * EmptyRecommendItem is the placeholder row used when that list is null or empty. The keyword,
 * category and priority fields are private and not read by this code.
 */
package com.ebay.kr.auction.search.page.data

import com.google.gson.annotations.SerializedName
import app.list.base.ListItem
import app.tracking2.UtsTrackingData

data class SearchSuggestKeywordData(
        @SerializedName("keyword")
        private val keyword: String? = null,
        @SerializedName("recommendKeyword")
        val recommendKeyword: List<RecommendKeyword>? = null,
        @SerializedName("recommendCategory")
        private val recommendCategory: RecommendCategory? = null
) {
    /**
     * A ListItem whose fields are all private, so it exposes no data through this class.
     */
    data class RecommendCategory(
        @SerializedName("categoryList")
        private val categoryList: List<Category?>? = null,
        @SerializedName("keyword")
        private val keyword: String? = null
    ) : ListItem() {

        data class Category(
            @SerializedName("code")
            private val code: String? = null,
            @SerializedName("name")
            private val name: String? = null
        )
    }

    data class RecommendKeyword(
            @SerializedName("areaCode")
            val areaCode: UtsTrackingData? = null,
            @SerializedName("hint")
            val hint: String? = null,
            @SerializedName("keyword")
            val keyword: String? = null,
            @SerializedName("priority")
            private val priority: String? = null
    ) : ListItem()

    class EmptyRecommendItem : ListItem()
}

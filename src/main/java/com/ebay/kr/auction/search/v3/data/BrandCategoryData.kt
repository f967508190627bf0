/*
 * Maps a category-and-brand payload from JSON with Gson. Titles, flags and UxElement fields sit
 * beside two option lists. Categories form a tree through each CategoryOption's child list, while
 * brands form a flat BrandOption list. Both option types extend ListItem.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName
import app.list.base.ListItem

class BrandCategoryData : BaseSearchData() {
    /**
     * The JSON key has a lower-case l, unlike selectedBrandList. The annotation string, not the
     * property name, must match the payload.
     */
    @SerializedName("selectedCategorylist")
    val selectedCategorylist: String? = null

    @SerializedName("categoryList")
    val categoryList: List<CategoryOption>? = null

    @SerializedName("categoryTitle")
    val categoryTitle: String? = null

    @SerializedName("categoryTitleMobile")
    val categoryTitleMobile: UxElement? = null

    @SerializedName("selectedBrandList")
    val selectedBrandList: String? = null

    @SerializedName("brandList")
    val brandList: List<BrandOption>? = null

    @SerializedName("brandTitle")
    val brandTitle: String? = null

    @SerializedName("brandTitleMobile")
    val brandTitleMobile: UxElement? = null

    /**
     * These flags start false, so a payload that omits the key reads as false.
     */
    @SerializedName("isFreeShipping")
    val isFreeShipping = false

    @SerializedName("isSmileDelivery")
    val isSmileDelivery = false

    @SerializedName("moreCategory")
    val moreCategory = false

    @SerializedName("smileDelivery")
    val smileDelivery: UxElement? = null

    @SerializedName("adjustForUTS")
    val adjustForUTS: UxElement? = null

    @SerializedName("filterPageType")
    val filterPageType: String? = null

    @SerializedName("freeShipping")
    val freeShipping: UxElement? = null
    class CategoryOption : ListItem() {
        @SerializedName("categoryCode")
        val categoryCode: String? = null

        @SerializedName("categoryLevel")
        val categoryLevel: Int = 0

        @SerializedName("categoryName")
        val categoryName: UxElement? = null

        /**
         * Holds children of the same type, so the tree can be any depth. A null value means no
         * child key was sent, which is not the same as an empty list.
         */
        @SerializedName("child")
        val child: List<CategoryOption>? = null

        @SerializedName("isActive")
        val isActive = false

        @SerializedName("isSelected")
        private val isSelected = false
    }

    class BrandOption : ListItem() {
        @SerializedName("brandCode")
        private val brandCode: String? = null

        @SerializedName("brandName")
        val brandName: UxElement? = null

        /**
         * This is a var, unlike its siblings, so selection can change on a parsed instance.
         */
        @SerializedName("isSelected")
        var isSelected = false
    }
}

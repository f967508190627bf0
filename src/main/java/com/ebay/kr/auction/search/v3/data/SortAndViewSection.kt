/*
 * Gson-mapped sort and view section extending SearchBaseModelG. It holds a keyword element, a logo
 * element, the selected sort and view type strings, and the lists of sort types and view types.
 * Every field, including those in the nested types, is private with no accessor, so Gson fills
 * them by reflection and only code inside each class can read them.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class SortAndViewSection : SearchBaseModelG() {
    /**
     * One sort choice holding a code, a description, a name element, a tooltip and an includeAd
     * flag that is false when absent.
     */
    class SortType {
        @SerializedName("code")
        private val code: String? = null
        @SerializedName("description")
        private val description: String? = null
        @SerializedName("includeAd")
        private val includeAd: Boolean = false
        @SerializedName("name")
        private val name: UxElement? = null
        @SerializedName("tooltip")
        private val tooltip: String? = null
    }

    /**
     * One view choice holding a code and a name element.
     */
    class ViewType {
        @SerializedName("code")
        private val code: String? = null
        @SerializedName("name")
        private val name: UxElement? = null
    }

    @SerializedName("keyword")
    private val keyword: UxElement? = null
    @SerializedName("logo")
    private val logo: UxElement? = null
    /**
     * The selections are plain strings, not SortType or ViewType objects.
     */
    @SerializedName("selectedSort")
    private val selectedSort: String? = null
    @SerializedName("selectedViewType")
    private val selectedViewType: String? = null
    @SerializedName("sortTypeList")
    private val sortTypeList: List<SortType>? = null
    @SerializedName("viewTypeList")
    private val viewTypeList: List<ViewType>? = null
}

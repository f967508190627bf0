/*
 * Gson-mapped filter panel holding a title, two button threshold counts, the selected items and
 * the filter options; the counts are zero when their keys are absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class FilterPanel {
    @SerializedName("title")
    val title: UxElement? = null

    @SerializedName("moreBtnBaseCount")
    val moreBtnBaseCount: Int = 0

    @SerializedName("totalViewBtnBaseCount")
    private val totalViewBtnBaseCount: Int = 0

    @SerializedName("adjustBtnForLogging")
    private val adjustBtnForLogging: UxElement? = null

    /**
     * The selected items arrive as one string, not a list, and default to empty.
     */
    @SerializedName("selectedItemList")
    val selectedItemList: String = ""

    /**
     * Keeps the empty default when the filterList key is absent.
     */
    @SerializedName("filterList")
    val filterList: List<FilterOption> = emptyList()
}

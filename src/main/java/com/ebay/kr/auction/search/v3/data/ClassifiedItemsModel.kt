/*
 * Gson-mapped SearchResultData subtype that parseModel builds for ClassifiedItems rows, holding a
 * title, a private description and a list of item groups.
 */
package com.ebay.kr.auction.search.v3.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ClassifiedItemsModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("classifiedItemList")
    val classifiedItemList: List<SearchResultData.ItemGroup>? = null
) : SearchResultData() {
    /**
     * Reports the ClassifiedItems name rather than the class name, and still includes the private
     * description.
     */
    override fun toString(): String =
        "ClassifiedItems(title=$title, description=$description, classifiedItemList=$classifiedItemList)"
}

/*
 * Parses a titled condition list. Each ConditionOption inherits the FilterItem fields and nests
 * further options through child, and level defaults to 0.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class ConditionGroup : BaseConditionData() {
    @SerializedName("title")
    val title: UxElement? = null

    @SerializedName("conditionList")
    val conditionList: List<ConditionOption>? = null

    class ConditionOption : FilterItem() {
        @SerializedName("level")
        val level = 0

        @SerializedName("child")
        val child: List<ConditionOption>? = null
    }
}

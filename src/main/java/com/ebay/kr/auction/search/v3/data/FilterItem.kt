/*
 * Extends FilterOption with child, disabled, nudge and description data read from JSON.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

open class FilterItem : FilterOption() {
    @SerializedName("isChild")
    var isChild = false

    @SerializedName("isDisabled")
    val isDisabled = false

    @SerializedName("nudge")
    val nudge: Nudge? = null

    /**
     * Starts as an empty string, but an explicit JSON null still stores null here.
     */
    @SerializedName("description")
    val description: String? = ""

    @SerializedName("betaTagImageUrl")
    val betaTagImageUrl: String? = ""
}

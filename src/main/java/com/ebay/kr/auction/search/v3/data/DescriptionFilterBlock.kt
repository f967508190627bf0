/*
 * Gson-mapped block extending SearchBaseModelC that pairs a description element with a switch
 * element, each null when absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class DescriptionFilterBlock : SearchBaseModelC() {
    @SerializedName("description")
    val description: UxElement? = null

    @SerializedName("filter")
    val filter: SwitchElement? = null
}

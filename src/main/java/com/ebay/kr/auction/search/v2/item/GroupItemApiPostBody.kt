/*
 * A request body whose three nullable strings Gson serializes under the capitalized keys named in
 * each annotation.
 */
package com.ebay.kr.auction.search.v2.item

import com.google.gson.annotations.SerializedName

data class GroupItemApiPostBody (
    @SerializedName("SelectedItemNo") val selectedItemNo: String? = null,
    @SerializedName("GroupNo") val GroupNo: String? = null,
    @SerializedName("ClickUrl") val ClickUrl: String? = null,
)

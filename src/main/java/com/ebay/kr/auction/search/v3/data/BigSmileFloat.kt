/*
 * Floating button data parsed by Gson; absent keys leave the button and URLs null and both flags
 * false.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class BigSmileFloat : FloatButtonBase() {
    @SerializedName("bigSmileFloatButton")
    val bigSmileFloatButton: UxElement? = null

    @SerializedName("bigSmileFloatFilterSwitchUrl")
    val bigSmileFloatFilterSwitchUrl: String? = null

    @SerializedName("bigSmileFloatFilterUrl")
    val bigSmileFloatFilterUrl: String? = null

    @SerializedName("isDisplayBigS")
    val isDisplayBigS: Boolean = false

    /**
     * The only var here, so the filter state can be changed after parsing.
     */
    @SerializedName("isFilterOn")
    var isFilterOn: Boolean = false
}

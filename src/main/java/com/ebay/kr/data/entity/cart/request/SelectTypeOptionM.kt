/*
 * One selected option in a required order option: its stock number and chosen value.
 */
package com.ebay.kr.data.entity.cart.request

import com.google.gson.annotations.SerializedName

data class SelectTypeOptionM(
    @SerializedName("selectTypeStockNo")
    val selectTypeStockNo: Long? = null,
    @SerializedName("optionValue")
    val optionValue: String? = null
)

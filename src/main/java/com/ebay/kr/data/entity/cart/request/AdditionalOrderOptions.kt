/*
 * Extra stock entry for an order: stock number, quantity and optional text input.
 */
package com.ebay.kr.data.entity.cart.request

import com.google.gson.annotations.SerializedName

data class AdditionalOrderOptions(
    @SerializedName("stockNo")
    val stockNo: Long? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("textInput")
    val textInput: String? = null
)

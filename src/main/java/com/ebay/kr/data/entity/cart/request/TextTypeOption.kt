/*
 * Holds one text-input option for a cart request; Gson maps both fields by name.
 */
package com.ebay.kr.data.entity.cart.request

import com.google.gson.annotations.SerializedName

data class TextTypeOption
(
    @SerializedName(value = "textTypeSeqNo")
    val textTypeSeqNo: Long? = null,

    @SerializedName(value = "textInput")
    val textInput: String? = null
)

/*
 * Calculation type option payload: a sequence number and two integer inputs.
 */
package com.ebay.kr.data.entity.cart.request

import com.google.gson.annotations.SerializedName

data class CalculationTypeOptionVM(
    @SerializedName("calcTypeSeqNo")
    val calcTypeSeqNo: Long? = null,
    @SerializedName("calcInput1")
    val calcInput1: Int? = null,
    @SerializedName("calcInput2")
    val calcInput2: Int? = null
)

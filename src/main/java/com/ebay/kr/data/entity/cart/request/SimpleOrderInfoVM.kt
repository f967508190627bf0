/*
 * Minimal OrderInfo that sends only the item number and quantity in a cart request.
 */
package com.ebay.kr.data.entity.cart.request

import com.google.gson.annotations.SerializedName

data class SimpleOrderInfoVM(
    @SerializedName("itemNo")
    val itemNo: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null
): OrderInfo

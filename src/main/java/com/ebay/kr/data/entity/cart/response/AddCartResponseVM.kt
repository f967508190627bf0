/*
 * Describes an add-to-cart call's result, read by Gson from JSON keys matching each field, as a
 * subclass of ApiResultBase.
 */
package com.ebay.kr.data.entity.cart.response

import com.ebay.kr.auction.api.ApiResultBase
import com.google.gson.annotations.SerializedName

data class AddCartResponseVM
(
    @SerializedName(value = "isSuccess")
    val isSuccess: Boolean = false,

    @SerializedName(value = "alertMessage")
    val alertMessage: String? = null,

    @SerializedName(value = "cartNos")
    val cartNos: String? = null,

    @SerializedName(value = "cartNoList")
    val cartNoList: List<String>? = null,

    @SerializedName(value = "isShowCart")
    val isShowCart: Boolean = false,

    ): ApiResultBase()

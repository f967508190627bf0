/*
 * Base for payload types that need the envelope's status: ApiResultMapper copies resultAction,
 * resultCode, errorCode and message into it after parsing.
 */
package com.ebay.kr.auction.api

import com.google.gson.annotations.SerializedName

open class ApiResultBase {
    @SerializedName(value = "ResultAction", alternate = ["resultAction"])
    var resultAction: ResultAction? = null
    @SerializedName("resultCode")
    var resultCode: Int = 0
    @SerializedName("errorCode")
    var errorCode: Int = 0
    @SerializedName("message")
    var message: String? = null
}

/*
 * Envelope of imapi responses as read by Gson, with the server's upper camel names mapped to these
 * fields. ResultAction is also read when it is sent as resultAction, and ApiResultMapper consumes
 * the envelope.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.mage.mason.NamingCase
import com.ebay.kr.mage.mason.NamingStrategy
import com.google.gson.annotations.SerializedName

@NamingStrategy(strategy = NamingCase.UPPER_CAMEL)
data class ApiResult<T>(
        @SerializedName("ResultCode")
        val resultCode: Int,
        @SerializedName("ErrorCode")
        val errorCode: Int,
        @SerializedName("Data")
        val data: T?,
        @SerializedName("Message")
        val message: String?,
        @SerializedName(value = "ResultAction", alternate = ["resultAction"])
        val resultAction: ResultAction?)

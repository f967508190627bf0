package com.ebay.kr.auction.api

import com.google.gson.annotations.SerializedName

/**
 * Stargate API의 기본 응답 정보 Primitive Wrapper
 *
 * @field resultCode Stargate API 의 응답 결과 코드.
 * @field errorCode 응답 에러 코드.
 * @field data 응답 데이터. nullable
 * @field message 응답 메시지.
 */
data class StargateApiResult<out T>(

    /**
     * Stargate API 의 응답 결과 코드.
     */
    @SerializedName("resultCode")
    val resultCode: Int,

    /**
     * 응답 에러 코드.
     */
    @SerializedName("errorCode")
    val errorCode: Int,

    /**
     * 응답 데이터.
     */
    @SerializedName("data")
    val data: T? = null,

    /**
     * 응답 메시지.
     */
    @SerializedName("message")
    val message: String? = null,

    /**
     * ResultAction
     */
    @SerializedName(value = "ResultAction", alternate = ["resultAction"])
    var resultAction: ResultAction? = null,

    ) {
}

package com.ebay.kr.auction.api

import com.google.gson.annotations.SerializedName

/**
 * AuctionApi PDS 의 기본 응답 정보 Primitive Wrapper
 *
 * @field resultCode Pds API 의 응답 결과 코드.
 * @field data 결과 데이터. nullable
 * @field message 결과 메시지. nullable
 */
data class PdsApiResult<out T>(

    /**
     * Pds API 의 응답 결과 코드.
     */
    @SerializedName("code")
    val resultCode: Int,

    /**
     * 결과 데이터.
     */
    @SerializedName("data")
    val data: T? = null,

    /**
     * 결과 메시지.
     */
    @SerializedName("message")
    val message: String? = null,

    /* Result Action */
    @SerializedName(value = "ResultAction", alternate = ["resultAction"])
    val resultAction: ResultAction? = null,

    ) {
}

/*
 * Shared Gson result flag; isSuccess stays true when the "IsSuccess" key is absent from the
 * response.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * 공통 Result 데이터
 */
open class ResultStatus {
    @SerializedName("IsSuccess")
    var isSuccess: Boolean = true
}

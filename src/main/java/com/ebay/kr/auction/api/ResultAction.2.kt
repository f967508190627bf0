package com.ebay.kr.auction.api

import com.google.gson.annotations.SerializedName

/**
 * 결과 액션 정보
 */
data class ResultAction(
    /* 결과 리다이렉션 body */
    @SerializedName(value = "RedirectBody", alternate = ["redirectBody"])
    val redirectBody: String? = null,

    /* 결과 리다이렉션 업데이트 url */
    @SerializedName(value = "RedirectUrl", alternate = ["redirectUrl"])
    val redirectUrl: String? = null,

    /* 결과 toast */
    @SerializedName(value = "ToastMessage", alternate = ["toastMessage"])
    val toastMessage: String? = null,

    /* 결과 alert */
    @SerializedName(value = "AlertMessage", alternate = ["alertMessage"])
    val alertMessage: String? = null,

)

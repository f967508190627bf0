/*
 * Server instruction attached to a result, which Gson reads with either the lower or the upper
 * camel key for each field.
 */
package com.ebay.kr.auction.api

import com.google.gson.annotations.SerializedName

/**
 * Only action is declared non-null, and every other field has a default, with inapp being an Int
 * that defaults to 0. ApiResultMapper turns a failing response that carries this object into
 * TokenExceptionImapi.
 */
data class ResultAction(
    @SerializedName(value = "action", alternate = ["Action"])
    val action: String,
    @SerializedName(value = "message", alternate = ["Message"])
    val message: String? = null,
    @SerializedName(value = "title", alternate = ["Title"])
    val title: String? = null,
    @SerializedName(value = "url", alternate = ["Url"])
    val url: String? = null,
    @SerializedName(value = "inapp", alternate = ["Inapp"])
    val inapp: Int = 0,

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
    val alertMessage: String? = null
)

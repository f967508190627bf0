package com.ebay.kr.auction.fcm

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each constant as its SerializedName value, so renaming a constant keeps the wire
 * value.
 */
enum class AppEventType {
    //로그인 성공
    @SerializedName("AppLogin")
    AppLogin,
    //로그아웃 성공
    @SerializedName("AppLogout")
    AppLogout,
    //App Push 수신 비동의 > 동의
    @SerializedName("AppActive")
    AppActive,
    //App Push 수신 동의 > 비동의
    @SerializedName("AppDisabled")
    AppDisabled,
}

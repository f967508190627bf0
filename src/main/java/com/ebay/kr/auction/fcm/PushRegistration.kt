/*
 * Gson payload that carries the device push token, the OS push-consent flag, device fields and an
 * optional AppEventType.
 */
package com.ebay.kr.auction.fcm

import com.google.gson.annotations.SerializedName

class PushRegistration(
    @SerializedName("token") private val token: String?,
    @SerializedName("osPushAgree") private val osPushAgree: Boolean?,
    @SerializedName("compInfo") private val compInfo: String?,
    @SerializedName("productName") private val productName: String?,
    //operator는 필수 파라미터가 아님
    @SerializedName("operator") private val operator: AppEventType? = null
)

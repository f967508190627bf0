package com.ebay.kr.auction.settings.data

import com.ebay.kr.auction.constant.AuctionUrlConstants
import request.OneClickPaymentRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import payment.settings.AppSettings
import payment.settings.OneClickSettingResponse
import payment.settings.PushAgreeData
import payment.settings.RequestParam

/**
 * 앱 설정(push, 1 Click 결재 설정) Api
 */
interface SettingApi {

    /**
     * 푸시 수신 동의 상태 정보
     * @param param RequestParam
     */
    //조회
    @POST("/hermes/flux/v1/setting/get-receive-agree")
    suspend fun getReceiveAgree(@Body param: RequestParam): PushAgreeData

    //설정
    @POST("/hermes/flux/v1/setting/set-receive-agree")
    suspend fun setReceiveAgree(@Body param: RequestParam): PushAgreeData

    //조회
    @GET("/hermes/flux/v1/setting")
    suspend fun getSetting(): AppSettings?

    /**
     * Toggle 1Click payment setting
     * @param requestBody OneClickPaymentRequest
     */
    @POST("/hermes/flux/v1/setting/one-click-payment-toggle")
    suspend fun postOneClickPaymentToggle(@Body requestBody: OneClickPaymentRequest): OneClickSettingResponse?

    companion object {
        // Read once, when the companion is first used. Endpoint paths start with "/", so Retrofit
        // resolves them from the host root and drops any path in this base URL.
        private val HERMES_URL = AuctionUrlConstants.getStarGateApi("/")

        fun getHermesUrl(): String = HERMES_URL
    }
}

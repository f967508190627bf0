/*
 * Singleton wrapper around SettingApi, built once with the Hermes base URL, API tracking, an
 * unauthorized-status retry check, bearer authorization and access-token common headers. Each
 * suspend method forwards to one endpoint. The push-agreement calls return only agreeList.
 */
package com.ebay.kr.auction.settings.data

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.signin.ApiHeaders
import com.ebay.kr.auction.signin.ApiTrackingFlag
import com.ebay.kr.auction.signin.BearerAuthHeader
import com.ebay.kr.auction.signin.TokenType
import com.ebay.kr.auction.signin.UnauthorizedStatusCheck
import com.ebay.kr.mage.api.apiService
import javax.inject.Inject
import javax.inject.Singleton
import request.OneClickPaymentRequest
import payment.settings.AppSettings
import payment.settings.RequestParam

@Singleton
class SettingRepository @Inject constructor() {
    private val settingServiceApi: SettingApi = apiService<StargateApiResult<*>, SettingApi> {
        baseUrl = SettingApi.getHermesUrl()
        config.setNetworkApiTrackingEnabled(ApiTrackingFlag)
        config.setRetryBuilder(UnauthorizedStatusCheck)
        config.setAuthorizationBuilder(BearerAuthHeader)
        ApiHeaders.addCommonOptions(config, TokenType.AccessToken)
    }
    /**
     * The settings and one-click toggle calls return their nullable responses unchanged.
     */
    suspend fun getSetting(): AppSettings? = settingServiceApi.getSetting()
    suspend fun getReceiveAgree(param: RequestParam) = settingServiceApi.getReceiveAgree(param).agreeList
    suspend fun setOneClickPayment(requestBody: OneClickPaymentRequest) =
        settingServiceApi.postOneClickPaymentToggle(requestBody)
    suspend fun setReceiveAgree(param: RequestParam) = settingServiceApi.setReceiveAgree(param).agreeList
}

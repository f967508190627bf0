/*
 * Retrofit suspend endpoints on the StarGate API base URL. They update adult expiry, fetch login
 * cookies, refresh tokens and read the member context. Every result type is nullable.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.constant.AuctionUrlConstants
import retrofit2.http.GET
import retrofit2.http.Query

interface StarGateAuthApi {

    @GET("/hermes/auth/v1/token/update-adult-expire")
    suspend fun updateAdultExpire(
        @Query("isAdult") isAdult: Boolean,
    ): TokenResponse?

    @GET("/hermes/auth/v1/login/get-login-cookie")
    suspend fun getLoginCookie(): LoginCookieResponse?

    @GET("/hermes/auth/v1/token/update-token")
    suspend fun updateToken(): TokenResponse?

    @GET("/hermes/auth/v1/security/get-member-context")
    suspend fun getMemberContext(): MemberContextResponse?

    companion object {
        val BASE_URL = AuctionUrlConstants.getStarGateApi()
    }
}

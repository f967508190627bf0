/*
 * Retrofit endpoints on the SpaceGate base URL: a suspend call that creates a token, and a Call
 * that sends an auth log body.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.constant.AuctionUrlConstants
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface TokenApi {
    @POST("hermes/auth/v1/na/token/create-token")
    suspend fun createToken(): TokenResponse?

    @PUT("hermes/auth/v1/na/tracking/auth-log")
    fun trackAuthLog(@Body body: AuthLogRequest): Call<Any>?

    companion object {
        val BASE_URL = AuctionUrlConstants.getSpaceGateApi()
    }
}

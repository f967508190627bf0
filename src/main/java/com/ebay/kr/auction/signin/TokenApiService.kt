package com.ebay.kr.auction.signin

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Token calls made with the stored refresh token: a new access token, or a new pair of tokens.
 */
interface TokenApiService {
    @POST("/hermes/auth/v1/na/token/create-token")
    suspend fun createAccessToken(@Header("x-refresh-token") refreshToken: String): TokenResponse

    @GET("/hermes/auth/v1/token/update-token")
    suspend fun refreshToken(@Header("x-refresh-token") refreshToken: String): TokenResponse
}

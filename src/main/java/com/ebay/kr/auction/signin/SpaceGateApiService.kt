package com.ebay.kr.auction.signin

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

/**
 * Sign-in calls that SignInManager2 makes with the token or cookies it already holds: the login
 * cookies for an access token, the member context for the login cookies, and the auth log.
 */
interface SpaceGateApiService {
    @GET("/hermes/auth/v1/login/get-login-cookie")
    suspend fun getLoginCookie(@Header("x-access-token") accessToken: String): Response<LoginCookieResponse>

    @GET("/hermes/auth/v1/security/get-member-context")
    suspend fun getMemberContext(@Header("Cookie") loginCookies: String): MemberContextResponse?

    @PUT("/hermes/auth/v1/na/tracking/auth-log")
    suspend fun trackAuthLog(@Body body: AuthLogRequest): Any?
}

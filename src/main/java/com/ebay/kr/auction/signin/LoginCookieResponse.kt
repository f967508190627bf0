/*
 * Gson model mapping the loginCookies array to cookies, null when absent.
 */
package com.ebay.kr.auction.signin

import com.google.gson.annotations.SerializedName

data class LoginCookieResponse(
    @SerializedName("loginCookies") val cookies: List<String>? = null
)

/*
 * Returns "Bearer " plus the stored access token, or an empty string when no token is stored; the
 * url argument plays no part.
 */
package com.ebay.kr.auction.signin

internal object BearerAuthHeader : (String) -> String {
    override fun invoke(url: String): String {
        val accessToken = SignInManager2.getAccessToken()
        return if (accessToken.isEmpty()) {
            ""
        } else {
            "Bearer $accessToken"
        }
    }
}

/*
 * Builds the refresh call's Authorization value as "Bearer " plus the stored refresh token; the
 * url plays no part.
 */
package com.ebay.kr.auction.signin

internal object RefreshTokenBearerHeader : (String) -> String {
    override fun invoke(url: String): String {
        return "Bearer ${SignInManager2.getRefreshToken()}"
    }
}

package com.ebay.kr.auction.signin

import com.ebay.kr.auction.I3gServiceManager

internal object TokenLoader {
    suspend fun load(): String {
        val refreshToken = SignInManager2.getRefreshToken()
        // Without a refresh token a new token is created, otherwise the existing one is updated
        val token = if (refreshToken.length <= 0) {
            SignInManager2.createToken()
        } else {
            SignInManager2.updateToken().also {
                // NAT IP sync starts only on the update path.
                I3gServiceManager.startNatIpSync()
            }
        }
        // A null token from either path becomes an empty string, never null.
        return token ?: ""
    }
}

/*
 * Reports an auth error to the space-gate API as an AuthLogRequest carrying the current access
 * token, refresh token, error type code and message.
 */
package com.ebay.kr.auction.signin

import log.AppLogger

internal object SpaceGateMessageSender {
    suspend fun send(type: AuthErrorType, message: String) {
        runCatching {
            SignInManager2.getSpaceGateApiService().trackAuthLog(
                AuthLogRequest(
                    at = SignInManager2._accessToken,
                    loggingType = type.type,
                    response = message,
                    rt = SignInManager2.getRefreshToken(),
                )
            )
        }.onFailure {
            // A failed report is only logged, so send never throws to its caller.
            AppLogger.logException(it)
        }
    }
}

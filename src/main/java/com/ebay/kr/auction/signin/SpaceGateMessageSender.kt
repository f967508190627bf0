package com.ebay.kr.auction.signin

import log.AppLogger

internal object SpaceGateMessageSender {
    suspend fun send(type: AuthErrorType, message: String) {
        // Failures are only logged locally, so sending an auth log never throws to the caller.
        runCatching {
            SignInManager2.getSpaceGateApiService().trackAuthLog(
                AuthLogRequest(
                    x_access_token = SignInManager2._accessToken,
                    type = type.type,
                    message = message,
                    x_refresh_token = SignInManager2.getRefreshToken(),
                )
            )
        }.onFailure {
            AppLogger.logException(it)
        }
    }
}

/*
 * Calls the refresh-token API and stores whatever new tokens come back. On failure it logs the
 * error and requests logout.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.fcm.AppEventType
import com.ebay.kr.auction.fcm.FcmActiveStateManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * Runs on the caller's scope; every failure other than cancellation ends in logout and the app state set to AppDisabled.
 */
internal suspend fun CoroutineScope.refreshTokenCoroutine() {
    runCatching {
        val result = SignInManager2.getRefreshTokenApiService().updateToken()
        // A null access token leaves the stored one unchanged.
        result.accessToken?.let {
            SignInManager2._accessToken = it
        }
        // The refresh token is replaced only by a non-empty value; otherwise the old one is kept.
        if (!result.refreshToken.isNullOrEmpty()) {
            SignInManager2._refreshToken = result.refreshToken
        }
    }.onFailure { exception ->
        if (exception is CancellationException) throw exception
        // True for any failure except a TokenException or an HTTP 400/401. For example, an
        // IOException gives true and an HTTP 401 gives false.
        var reLoginRequired =
            exception !is TokenException && (exception !is HttpException || (exception.code() != 401 && exception.code() != 400))
        SignInManager2.run {
            authLogException(AuthErrorType.UpdateTokenError, exception)
            requestLogout(reLoginRequired)
        }
        FcmActiveStateManager.updateAppState(AppEventType.AppDisabled)
    }
}

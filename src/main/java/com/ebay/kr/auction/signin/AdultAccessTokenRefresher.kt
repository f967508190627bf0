/*
 * Asks the server to update the adult expiry, stores the returned access token, then refreshes
 * user info on the IO dispatcher without fetching the access token again.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext
import log.AppLogger

internal object AdultAccessTokenRefresher {
    suspend fun refresh(isAdult: Boolean, onComplete: (() -> Unit)?) {
        runCatching {
            val response = SignInManager2.getAccessTokenApiService().updateAdultExpire(isAdult)
            // A null access token ends the refresh quietly, so onComplete is never called.
            val at = response.accessToken ?: return@runCatching
            SignInManager2._accessToken = at
            withContext(AppDispatchers.getIO()) {
                UserInfoRefresher.refresh(isUpdateAt = false, onComplete = AdultRefreshEventSender(onComplete))
            }
        }.onFailure {
            AppLogger.logException(it)
        }
    }
}

/*
 * Refreshes session data in order: the access token only when isUpdateAt is true, then the login
 * cookie and member context, then the user-info tag on the UI dispatcher.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext

internal object UserInfoRefresher {
    suspend fun refresh(isUpdateAt: Boolean, onComplete: ((Boolean) -> Unit)?) {
        if (isUpdateAt) {
            SignInManager2.getAccessToken()
        }
        SignInManager2.getLoginCookie()
        SignInManager2.getMemberContext()
        withContext(AppDispatchers.getUI()) {
            UserInfoTagUpdater.update(onComplete)
        }
    }
}

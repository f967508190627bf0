/*
 * Fetches the login cookie string, parses it through SignInManager2, hands the result to
 * LoginManager and then writes the PDS cookies. A response without cookies changes nothing. A
 * failure is logged as LoginCookieError and returned; success returns null.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.IacCookieManager
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loginCookieCoroutine(): Throwable? =
    kotlin.runCatching {
        SignInManager2.accessTokenApiService.getLoginCookie().cookies?.let {
            (SignInManager2.parseLoginCookieString(it)).apply {
                LoginManager.setLoginCookies(this)
                IacCookieManager.writePdsCookies()
            }
        }
    }.exceptionOrNull()?.apply {
        SignInManager2.authLogException(AuthErrorType.LoginCookieError, this)
    }

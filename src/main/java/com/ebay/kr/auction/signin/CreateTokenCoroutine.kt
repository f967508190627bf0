/*
 * Requests a token from SignInManager2's SpaceGate service and stores the access token in
 * SignInManager2 when the response carries one. Any exception is logged as CreateTokenError rather
 * than thrown.
 */
package com.ebay.kr.auction.signin

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.createTokenCoroutine() {
    kotlin.runCatching {
        SignInManager2.spaceGateApiService.createToken().apply {
            this?.accessToken?.run {
                SignInManager2._accessToken = this
            }
        }
    }.exceptionOrNull()?.run {
        SignInManager2.authLogException(AuthErrorType.CreateTokenError, this)
    }
}

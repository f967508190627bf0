/*
 * Loads the member context from the access-token API and stores it in LoginManager together with
 * the stored preferences.
 */
package com.ebay.kr.auction.signin

internal object AccessTokenFetcher {
    suspend fun fetch(): Throwable? {
        return try {
            val memberContext = SignInManager2.getAccessTokenApiService().getMemberContext()
            LoginManager.setMemberContext(LoginManager.MemberContext(memberContext, LoginManager.getPref()))
            null
        } catch (e: Throwable) {
            SignInManager2.authLogException(AuthErrorType.MemberContext, e)
            // Failures are logged as MemberContext auth errors and returned, never rethrown, so
            // null means success.
            e
        }
    }
}

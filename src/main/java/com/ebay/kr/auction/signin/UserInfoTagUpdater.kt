/*
 * Reports success to the callback, then sets the user-info tag from whether an access token
 * exists.
 */
package com.ebay.kr.auction.signin

internal object UserInfoTagUpdater {
    fun update(onComplete: ((Boolean) -> Unit)?) {
        onComplete?.invoke(true)
        SignInManager2.setUserInfoTag(LoginManager.hasAccessToken(), true)
    }
}

package com.ebay.kr.auction.signin

import android.content.Context

/**
 * Runs an action that needs a signed-in user: at once when signed in, otherwise after the sign-in
 * screen reports success.
 */
object SignInChecker {
    fun checkSignIn(context: Context?, onSignedIn: () -> Unit) {
        SignInManager.signInWithListener(context, object : SignInCallback {
            override fun onSuccess() {
                onSignedIn()
            }

            override fun onFail() {}
        })
    }
}

package com.ebay.kr.auction.signin

import android.content.Context

/**
 * Sign-in starts under the name the older screens use: they go through [SignInManager].
 */
class LoginLauncher {
    companion object {
        @JvmStatic
        fun launch(context: Context?) = SignInManager.startSignIn(context)

        @JvmStatic
        fun start(context: Context?) = SignInManager.startSignIn(context)

        /** Signs in and then tells [callback]; one already signed in is told at once. */
        @JvmStatic
        fun launchWithCallback(context: Context?, callback: LoginCallback) =
            SignInManager.signInWithListener(context, callback)
    }
}

package com.ebay.kr.auction.signin

import android.content.Context

/**
 * Starts the sign-in a guest's tap needs and reports its outcome to the row that asked.
 */
object LoginDialogHelper {
    @JvmStatic
    fun showLoginDialog(context: Context?, callback: LoginCallback) {
        SignInManager.signInWithListener(context, callback)
    }
}

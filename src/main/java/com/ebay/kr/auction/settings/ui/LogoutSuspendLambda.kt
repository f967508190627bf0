/*
 * Plain function that passes logout for the given context to SignInManager.
 */
package com.ebay.kr.auction.settings.ui

import android.content.Context
import com.ebay.kr.auction.signin.SignInManager

internal fun logout(context: Context) {
    SignInManager.requestLogout(context)
}

/*
 * On successful sign-in, sets cookies for the return URL as given, without decoding it, then loads
 * it in the web view; a null view still gets the cookie call but no load, and failure does
 * nothing.
 */
package com.ebay.kr.auction.vip.original.fragment

import android.webkit.WebView
import com.ebay.kr.auction.common.web.result.LoginResult
import com.ebay.kr.auction.signin.SignInCallback

internal class ItemWebLoginCallback(
    private val result: LoginResult,
    private val fragment: ItemOriginalDetailWebFragment,
    private val view: WebView?,
) : SignInCallback {

    override fun onSuccess() {
        val returnUrl = result.returnUrl
        if (!returnUrl.isNullOrEmpty()) {
            fragment.setCookies(view, returnUrl)
            view?.loadUrl(returnUrl)
        }
    }

    override fun onFail() {
    }
}

/*
 * After a successful sign-in, URL-decodes the login result's return URL and passes it with the web
 * view to the fragment's setCookiesAfterLoadUrl; a null or empty return URL, or a failed sign-in,
 * does nothing.
 */
package com.ebay.kr.auction.vip.original.fragment

import android.webkit.WebView
import com.ebay.kr.auction.common.web.result.LoginResult
import com.ebay.kr.auction.signin.SignInCallback
import java.net.URLDecoder

internal class GroupItemLoginCallback(
    private val result: LoginResult,
    private val fragment: GroupItemDetailFragment,
    private val view: WebView,
) : SignInCallback {

    override fun onSuccess() {
        val returnUrl = result.returnUrl
        if (!returnUrl.isNullOrEmpty()) {
            val newUrl = URLDecoder.decode(returnUrl)
            fragment.setCookiesAfterLoadUrl(view, newUrl)
        }
    }

    override fun onFail() {
    }
}

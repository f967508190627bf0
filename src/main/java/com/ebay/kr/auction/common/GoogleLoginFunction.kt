/*
 * Handles a web call whose uri has type=google, matched case-insensitively. If the uri also has a
 * url parameter, it fetches a Google ID token, passing a WebViewTokenPoster built from the uri,
 * the view and that url.
 */
package com.ebay.kr.auction.common

import android.net.Uri
import android.webkit.WebView
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.common.extension.getQueryParameterValue

internal class GoogleLoginFunction(
    private val uri: Uri,
    private val activity: WebBrowserActivity,
    private val view: WebView?
) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        val type = getQueryParameterValue(uri, "type")
        if ("google".equals(type, true)) {
            getQueryParameterValue(uri, "url")?.let {
                WebViewTokenPoster(
                    uri,
                    view,
                    it
                ).let { webViewTokenPoster ->
                    SignInManager.fetchGoogleIdToken(activity, webViewTokenPoster)
                }
            }
            // A google type returns true even without a url parameter, in which case nothing is
            // fetched; any other type returns false.
            return true
        }
        return false
    }
}

/*
 * Recognises a Google sign-in link by its type query parameter, matched ignoring case. It then
 * starts fetching a Google ID token, and PostLoginUrlAction posts the result to the link's url
 * parameter.
 */
package com.ebay.kr.auction.signin

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import com.ebay.kr.mage.common.extension.getQueryParameterValue

class GoogleLoginHandler(private val uri: Uri, private val context: Context, private val webView: WebView?) :
    (Any?) -> Boolean {

    override fun invoke(response: Any?): Boolean {
        val isGoogle = "google".equals(
            uri.getQueryParameterValue("type"),
            ignoreCase = true
        )

        if (isGoogle) {
            val fallbackUrl: String? = uri.getQueryParameterValue("url")
            fallbackUrl?.apply {
                SignInManager.fetchGoogleIdToken(context, PostLoginUrlAction(uri, webView, this))
            }
        }

        // True for any Google link, even when no url parameter was given and no fetch started.
        return isGoogle
    }
}

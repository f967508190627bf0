/*
 * Loads a String response into the WebView. It returns false for null, empty or non-String
 * responses, or when there is no WebView.
 */
package com.ebay.kr.auction.signin

import android.webkit.WebView

class UrlLoadAction(private val webView: WebView?) : (Any?) -> Boolean {

    override fun invoke(response: Any?): Boolean {
        val url = response as? String
        if (url.isNullOrEmpty()) {
            return false
        }

        webView?.loadUrl(url) ?: return false
        return true
    }
}

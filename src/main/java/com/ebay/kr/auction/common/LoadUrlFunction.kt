/*
 * Loads the input in the WebView when it is a non-empty String; a non-string input, an empty
 * string or a null view returns false.
 */
package com.ebay.kr.auction.common

import android.webkit.WebView

internal class LoadUrlFunction(private val view: WebView?) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        val url: String = input as? String ?: return false
        if (url.isEmpty()) {
            return false
        }

        view ?: return false
        view.loadUrl(url)
        return true
    }
}

/*
 * Posts the OAuth-style state and id token as a form body to the fallback URL inside the given web
 * view.
 */
package com.ebay.kr.auction.common

import android.net.Uri
import android.webkit.WebView
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class WebViewTokenPoster(private val uri: Uri, private val view: WebView?, private val fallback: String?) : (String) -> Unit {
    override fun invoke(idToken: String) {
        val state = uri.getQueryParameterValue("state")
        val postData = StringBuilder()
        // With an empty state the body starts with "&id_token=", and the token is appended without
        // URL encoding. For example, state "ab" and token "t" give "state=ab&id_token=t".
        if (state.isNonEmpty()) {
            postData.append("state=" + URLEncoder.encode(state, StandardCharsets.UTF_8.name()))
        }
        if (idToken.isNonEmpty()) {
            postData.append("&id_token=$idToken")
        }

        val bytes = postData.toString().toByteArray()
        // A null view means nothing is sent; Kotlin's toByteArray encodes the body as UTF-8.
        view?.postUrl(fallback, bytes)
    }
}

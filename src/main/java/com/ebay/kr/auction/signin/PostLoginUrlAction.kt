/*
 * Posts a form body to fallbackUrl through the WebView, when there is one. The body carries the
 * link's state query parameter, URL-encoded as UTF-8, and the response, cast as a nullable String,
 * as id_token.
 */
package com.ebay.kr.auction.signin

import android.net.Uri
import android.webkit.WebView
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class PostLoginUrlAction(private val uri: Uri, private val webView: WebView?, private val fallbackUrl: String) :
    (Any?) -> Unit {

    override fun invoke(response: Any?) {
        val token: String? = response as String?
        val returnState: String? = uri.getQueryParameterValue("state")

        val vc = StringBuilder()
        if (returnState.isNonEmpty()) {
            vc.append(
                "state=${
                    URLEncoder.encode(
                        returnState,
                        StandardCharsets.UTF_8.name()
                    )
                }"
            )
        }

        // The token is appended as is, and with no state the body starts with '&', for example
        // '&id_token=abc'.
        if (token.isNonEmpty()) vc.append("&id_token=$token")

        val postUrl = vc.toString().toByteArray()
        webView?.postUrl(fallbackUrl, postUrl)
    }

}

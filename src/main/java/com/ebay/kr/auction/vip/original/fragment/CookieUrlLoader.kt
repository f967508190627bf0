/*
 * After a successful sign-in, takes the url= value from the given string, URL-decodes it as UTF-8,
 * sets the fragment's cookies on its web view and then loads that address there; a null string, a
 * string without url=, or a failed sign-in loads nothing.
 */
package com.ebay.kr.auction.vip.original.fragment

import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.mage.common.extension.isNonEmpty
import java.net.URLDecoder

class CookieUrlLoader(
    private val fragment: WebPopupDialogFragment<*>,
    private val url: String?
) : SignInCallback {
    override fun onSuccess() {
        // Takes the text after "url=" up to the next ";" (or the end of the string)
        var result = ""
        url?.let { url ->
            val start = url.indexOf("url=")
            if (start == -1) {
                return@let
            }

            // Searching from start + 4 skips the key itself: for "a=1;url=x%2Fy;b=2" the slice is
            // "x%2Fy", which decodes to "x/y".
            val end = url.indexOf(";", start + 4)
            result = url.substring(
                start + 4,
                if ((end == -1)) url.length else end
            )
        }

        if (result.isNonEmpty()) {
            val decodeURL = URLDecoder.decode(result, "UTF-8")
            fragment.binding?.let { webViewBinding->
               webViewBinding.webview?.let { webView->
                   fragment.setCookies(webView,decodeURL)
                   webView.loadUrl(decodeURL)
               }
            }
        }
    }

    override fun onFail() {
    }

}

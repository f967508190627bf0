package com.ebay.kr.auction

import android.webkit.WebView

/**
 * Prepares a WebView of the app's dialogs: the app's web settings ([WebViewConfigurator]).
 */
object WebViewHelper {
    fun prepare(webView: WebView) {
        WebViewConfigurator.configureWebView(webView)
    }
}

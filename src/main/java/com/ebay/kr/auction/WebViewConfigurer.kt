package com.ebay.kr.auction

import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Settings the app's own web pages need in a web view: scripts, storage, pop-up windows.
 */
object WebViewConfigurer {
    @JvmStatic
    fun configure(webView: WebView) {
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }
}

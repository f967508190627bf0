/*
 * Applies a fixed set of WebView settings covering JavaScript, zoom, viewport, caching and DOM
 * storage. It appends the app's user agent suffix and then hooks AppEventsLogger into the view. A
 * null view is ignored, and the method can be called repeatedly on the same view.
 */
package com.ebay.kr.auction

import android.webkit.WebSettings
import android.webkit.WebView
import com.facebook.appevents.AppEventsLogger
import log.AppLogger

object WebViewConfigurator {
    @JvmStatic
    fun configureWebView(webView: WebView?) {
        if (webView == null) return

        with(webView.settings) {
            setBuiltInZoomControls(true)
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            defaultTextEncodingName = "utf-8"
            setGeolocationEnabled(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Pinch zoom stays enabled through the two calls above while the on-screen zoom
            // buttons are hidden.
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            // Reads the current agent before assigning, so the app agent is appended to the
            // platform string instead of replacing it, once however often the view is configured.
            val appUserAgent = " ${AuctionApplication.getInstance().getAppUserAgent()}"
            if (!webView.settings.userAgentString.endsWith(appUserAgent)) {
                userAgentString = "${webView.settings.userAgentString}$appUserAgent"
            }
            setSupportZoom(true)
            // With multiple windows unsupported, pages that open new windows load them in this
            // same WebView.
            setSupportMultipleWindows(false)
            loadWithOverviewMode = true
            useWideViewPort = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
            textZoom = 100
        }

        webView.isVerticalScrollBarEnabled = true

        // Exceptions from augmentWebView are logged and swallowed, so the settings above stay
        // applied even when this hook fails.
        try {
            AppEventsLogger.augmentWebView(webView, webView.context)
        } catch (exception: Exception) {
            AppLogger.logException(exception)
        }
    }
}

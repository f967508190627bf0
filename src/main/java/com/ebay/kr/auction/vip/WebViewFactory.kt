package com.ebay.kr.auction.vip

import android.webkit.WebView

/**
 * WebView를 생성하는 인터페이스.
 */
interface WebViewFactory {
    /**
     * May return null. WebViewWrapper then has no WebView until the next ON_START.
     */
    fun createWebView(): WebView?
}

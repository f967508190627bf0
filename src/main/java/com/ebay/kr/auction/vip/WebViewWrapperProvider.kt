package com.ebay.kr.auction.vip

/**
 * WebViewWrapper를 제공하는 인터페이스
 */
interface WebViewWrapperProvider {
    /**
     * The returned wrapper recreates its WebView on each ON_START and destroys it on ON_STOP.
     */
    val webViewWrapper: WebViewWrapper
}

package com.ebay.kr.mage.webkit

/**
 * The WebViewClient that recovers from a lost renderer, under the name its dialog callers use.
 */
typealias RecoverableWebViewClient = SafeWebViewClient

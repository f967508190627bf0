package com.ebay.kr.mage.webkit

/**
 * The pet-plus attendance page's name for [SafeWebViewClient]: a web view client that survives its
 * renderer going away.
 */
typealias BaseWebViewClient = SafeWebViewClient

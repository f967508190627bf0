package com.ebay.kr.mage.webkit

/**
 * android.webkit.WebView가 crash된 경우
 */
class RenderProcessGoneByCrashException(message: String?) : Exception(message)

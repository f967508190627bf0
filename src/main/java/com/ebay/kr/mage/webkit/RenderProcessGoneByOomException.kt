package com.ebay.kr.mage.webkit

/**
 * android.webkit.WebView가 OOM으로 인하여 죽은 경우
 */
class RenderProcessGoneByOomException(message: String?) : Exception(message)

package com.ebay.kr.auction.common

import java.text.DecimalFormat

/**
 * Counts and prices as the lists show them: digits grouped by thousands (12,300).
 */
object NumberFormatUtil {
    @JvmStatic
    fun format(value: Int): String = DecimalFormat("#,##0").format(value.toLong())

    /**
     * The value that follows [key] (e.g. "type=") in [url], up to the next "&"; "" when the key is
     * not in the url.
     */
    @JvmStatic
    fun getParameterValue(url: String, key: String): String {
        val start = url.indexOf(key)
        if (start < 0) return ""
        return url.substring(start + key.length).substringBefore('&')
    }
}

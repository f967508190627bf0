package com.ebay.kr.auction.common

import java.text.DecimalFormat

/**
 * Counts and prices as the lists show them: digits grouped by thousands (12,300).
 */
object NumberFormatUtil {
    @JvmStatic
    fun format(value: Int): String = DecimalFormat("#,##0").format(value.toLong())
}

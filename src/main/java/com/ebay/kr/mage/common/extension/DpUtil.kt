package com.ebay.kr.mage.common.extension

import java.text.DecimalFormat

/**
 * Number helpers of the old list screens.
 */
object DpUtil {
    /**
     * A count with its thousands grouped: 12345 -> "12,345".
     */
    @JvmStatic
    fun formatNumber(number: Int): String = DecimalFormat("#,##0").format(number)
}

package com.ebay.kr.auction.common

import java.text.DecimalFormat

/**
 * Small display helpers of the old screens.
 */
object DensityUtils {
    /**
     * A price with its thousands grouped, without unit (the strings around it add it): 12900 -> "12,900".
     */
    @JvmStatic
    fun formatPrice(price: Long): String = DecimalFormat("#,##0").format(price)
}

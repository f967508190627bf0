package com.ebay.kr.mage.common.extension

import java.text.DecimalFormat

/**
 * An item price as the lists show it: thousands grouped, won unit after it (12900 -> "12,900원").
 * The add-to-cart event strips the unit again to send the number.
 */
object PriceFormatter {
    @JvmStatic
    fun format(price: Long): String = DecimalFormat("#,##0").format(price) + "원"
}

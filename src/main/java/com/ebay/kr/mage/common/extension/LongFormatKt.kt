/*
 * Formats a Long with default-locale grouping and treats null as 0.
 */
package com.ebay.kr.mage.common.extension

import java.text.NumberFormat

fun Long?.formatLong(): String =
    NumberFormat.getInstance().format(this ?: 0L)

/*
 * Shortens numbers with Korean units. The keys are sorted in descending order, so the first unit
 * between minimum and the value is chosen; the value is integer-divided by that unit and
 * formatted.
 */
package com.ebay.kr.mage.common.extension

import java.text.NumberFormat
import kotlin.comparisons.reverseOrder

const val ZERO = 0

private val numberUnitMap = mapOf(100000000 to "억", 10000 to "만", 1000 to "천").toSortedMap(reverseOrder())

/**
 * minimum 이상인 가장 큰 단위(억/만/천)로 축약하고 prefix와 unit을 붙임.
 * 해당하는 단위가 없으면 숫자만 포맷해서 반환
 */
fun Number?.toShortString(
    prefix: String = "",
    unit: String = "+",
    minimum: Int = 1000
): String {
    if (this == null) {
        return ZERO.toString()
    }

    val value = this.toLong()
    // For example, 25000 with minimum 1000 skips 100000000, matches 10000 and gives "2만+".
    val number = numberUnitMap.keys.find {
        it.toLong() in (minimum..value)
    }?.let {
        "$prefix${(value / it).formatLong()}${numberUnitMap[it]}$unit"
    } ?: NumberFormat.getInstance().format(this)

    return number
}

fun Number?.runWithDefaultStringValue(
    defaultValue: String = ZERO.toString(),
    action: Number.() -> String
): String = if (this == null) {
    defaultValue
} else {
    action()
}

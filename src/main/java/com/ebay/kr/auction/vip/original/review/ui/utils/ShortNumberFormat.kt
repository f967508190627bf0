/*
 * Shortens counts above a threshold to Korean unit suffixes. Smaller counts are written in full,
 * with the unit as a prefix.
 */
package com.ebay.kr.auction.vip.original.review.ui.utils

import com.ebay.kr.mage.common.extension.formatNumberOrZero
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

internal object ShortNumberFormat {
    /**
     * Parses with the default locale's number format, so "1,234" becomes 1234. A null count
     * returns "0" without the unit, and unparseable text counts as 0.
     */
    fun toShortIntString(count: String?, unit: String = "", threshold: Int = 999): String {
        if (count == null) return "0"
        val number = try {
            NumberFormat.getInstance(Locale.getDefault()).parse(count)?.toInt() ?: 0
        } catch (e: ParseException) {
            0
        }
        return toShortString(number, unit, threshold)
    }

    fun toShortString(count: Int?, unit: String = "", threshold: Int = 999): String {
        return when {
            count == null -> "${unit}0"
            // Each tier applies only when its size exceeds threshold, and suffixed forms drop the
            // unit. For example, 12345 gives "1만+" by default, but is written in full with
            // threshold 10000.
            count >= 100000000 && 100000000 > threshold -> "${(count / 100000000).formatNumberOrZero()}억+"
            count >= 10000 && 10000 > threshold -> "${(count / 10000).formatNumberOrZero()}만+"
            count >= 1000 && 1000 > threshold -> "${count / 1000}천+"
            else -> "${unit}${count.formatNumberOrZero()}"
        }
    }
}

/**
 * A count in its short form (1,234 -> "1천+"); counts up to [maxValue] are written out in full.
 */
internal fun Int?.toShortString(unit: String = "", maxValue: Int = 999): String =
    ShortNumberFormat.toShortString(this, unit, maxValue)

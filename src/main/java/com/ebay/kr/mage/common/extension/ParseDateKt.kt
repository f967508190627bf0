package com.ebay.kr.mage.common.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads this string as a date in the given pattern; null when it does not match.
 */
fun String.parseDate(pattern: String, locale: Locale = Locale.getDefault()): Date? =
    try {
        SimpleDateFormat(pattern, locale).parse(this)
    } catch (e: ParseException) {
        null
    }

package com.ebay.kr.mage.common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An invalid pattern makes SimpleDateFormat throw; the caller gets null instead.
 */
fun Date.formatDate(pattern: String, locale: Locale = Locale.getDefault()): String? {
    return runCatching { SimpleDateFormat(pattern, locale).format(this) }.getOrNull()
}

/**
 * Text that doesn't match the pattern (or an invalid pattern) gives null.
 */
fun String.parseDate(pattern: String, locale: Locale = Locale.getDefault()): Date? {
    return runCatching { SimpleDateFormat(pattern, locale).parse(this) }.getOrNull()
}

package com.ebay.kr.mage.common.extension

/**
 * Number parsing for the older Java callers.
 */
object LongParser {
    /** The text as an Int, or null where it is no whole number. */
    @JvmStatic
    fun toIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()
}

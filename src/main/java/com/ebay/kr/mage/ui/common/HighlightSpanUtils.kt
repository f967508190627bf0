/*
 * Builds a SpannableString in which only the first match of a target substring is drawn in a
 * parsed hex color; a null or blank target or color returns the text unstyled.
 */
package com.ebay.kr.mage.ui.common

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import uiutil.ColorHelper

fun createHighlightedText(fullText: String, targetText: String?, color: String?): SpannableString {
    val spannable = SpannableString(fullText)

    if (!targetText.isNullOrBlank() && !color.isNullOrBlank()) {
        val parsedColor = ColorHelper.ColorParser.parseHexColorOrDefault(color)
        val foregroundColorSpan = ForegroundColorSpan(parsedColor)

        // Only the first occurrence of the target text is colored
        val start = fullText.indexOf(targetText)
        val end = start + targetText.length

        if (start >= 0) {
            // Flag 0 sets no explicit span flags; for example, full text "abcabc" with target "bc"
            // colors indices 1 to 3.
            spannable.setSpan(foregroundColorSpan, start, end, 0)
        }
    }

    return spannable
}

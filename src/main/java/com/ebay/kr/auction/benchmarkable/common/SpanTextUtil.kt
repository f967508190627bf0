/*
 * Builds a SpannableString that styles the first occurrence of a target substring. When clickable
 * is set, it attaches a ColorClickableSpan. Otherwise it adds plain color and underline spans.
 * When the target does not occur, the text comes back with no spans.
 */
package com.ebay.kr.auction.benchmarkable.common

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import uiutil.ColorParser

object SpanTextUtil {
    @JvmStatic
    fun getSpanTextChange(
        text: String,
        target: String,
        color: String?,
        clickable: Boolean = false,
        underline: Boolean = false,
        clickBlock: (View) -> Unit = {}
    ): SpannableString {
        val clickableSpan = ColorClickableSpan(color, underline, clickBlock)
        return SpannableString(text).also { sp ->
            val startIndex = text.indexOf(target)
            val length = target.length

            if (startIndex >= 0) {
                if (clickable) {
                    // In the clickable case, the span's own draw state applies both the color and
                    // the underline, so no separate color or underline span is added.
                    sp.setSpan(clickableSpan, startIndex, startIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // Without a color only an UnderlineSpan can apply, and with neither a color
                    // nor underline the text stays plain.
                    if (TextUtils.isEmpty(color)) {
                        if (underline) {
                            sp.setSpan(UnderlineSpan(), startIndex, startIndex + length, 0)
                        }
                    } else if (underline) {
                        color?.let {
                            sp.setSpan(ForegroundColorSpan(ColorParser.parseHexColorOrDefault(it)), startIndex, startIndex + length, 0)
                        }
                        sp.setSpan(UnderlineSpan(), startIndex, startIndex + length, 0)
                    } else {
                        color?.let {
                            sp.setSpan(ForegroundColorSpan(ColorParser.parseHexColorOrDefault(it)), startIndex, startIndex + length, 0)
                        }
                    }
                }
            }
        }
    }
}

/*
 * A clickable text span that hands each tap to the supplied block and, when drawn, sets
 * underlining from isLine and, if a color string is given, the parsed text color.
 */
package com.ebay.kr.auction.benchmarkable.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import uiutil.ColorParser

class ColorClickableSpan(
    private val color: String?,
    private val isLine: Boolean,
    private val clickBlock: (View) -> Unit
) : ClickableSpan() {
    override fun onClick(tv: View) {
        clickBlock(tv)
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.isUnderlineText = isLine
        // A null color leaves the paint's current color unchanged.
        color?.let {
            paint.color = ColorParser.parseHexColorOrDefault(it)
        }
    }
}

/*
 * Shifts the spanned text so its vertical midpoint, half of ascent plus descent, lines up with
 * that of the given reference metrics, in both the measure and the draw pass.
 */
package com.ebay.kr.mage.common.extension

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan2(
    private val baseFontMetrics: Paint.FontMetrics
) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        val fontMetrics = tp.fontMetrics
        // For example, a reference midpoint of -7 and an own midpoint of -3.5 add -3 after
        // truncation to an int.
        tp.baselineShift += ((baseFontMetrics.ascent + baseFontMetrics.descent) / 2.0f - (fontMetrics.ascent + fontMetrics.descent) / 2.0f).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        val fontMetrics = tp.fontMetrics
        tp.baselineShift += ((baseFontMetrics.ascent + baseFontMetrics.descent) / 2.0f - (fontMetrics.ascent + fontMetrics.descent) / 2.0f).toInt()
    }
}

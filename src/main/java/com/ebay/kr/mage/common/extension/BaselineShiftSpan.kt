/*
 * Shifts the baseline of spanned text by adding the same computed offset to the paint when
 * measuring and when drawing, so layout and rendering agree.
 */
package com.ebay.kr.mage.common.extension

import android.graphics.Rect
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan(
    private val substringBounds: Rect? = null
) : MetricAffectingSpan() {

    fun computeBaselineShift(p: TextPaint): Int {
        return if (substringBounds == null) {
            // Ascent is negative and descent positive, so this is an eighth of their sum,
            // truncated toward zero: ascent -40 and descent 10 give -30/8 = -3.75, which becomes
            // -3.
            val averageShift = (p.ascent() + p.descent()) / 8
            averageShift.toInt()
        } else {
            // 주어진 폰트의 기본 metric
            val fontMetrics = p.fontMetrics
            // fontMetrics.top 은 ascent 방향이므로 음수이다.
            // 따라서 ydiff 는 일반적으로 음수가 된다.
            val ydiff = fontMetrics.top - substringBounds.top
            // The pixel gap is divided by the paint's density, so a gap of -12 at density 3
            // becomes a shift of -4.
            val baselineShift = (ydiff / p.density).toInt()
            baselineShift
        }
    }

    override fun updateDrawState(p: TextPaint) {
        p.baselineShift += computeBaselineShift(p)
    }

    override fun updateMeasureState(p: TextPaint) {
        p.baselineShift += computeBaselineShift(p)
    }
}

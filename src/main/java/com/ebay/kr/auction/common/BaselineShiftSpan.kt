/*
 * Shifts the span's text vertically by one eighth of ascent plus descent, and applies the same
 * whole-pixel offset when measuring and when drawing.
 */
package com.ebay.kr.auction.common

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil
import kotlin.math.floor

/**
 * 글자 높이(ascent + descent)의 1/8만큼 baselineShift 를 더해 글자의 세로 위치를 옮긴다.
 */
class BaselineShiftSpan : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        // Both branches round toward zero. For example, -30 gives ceil(-3.75) = -3 and 30 gives
        // floor(3.75) = 3. Because ascent() is negative, the sum is usually negative.
        paint.baselineShift += (paint.ascent() + paint.descent()).let { height ->
            if (height < 0) ceil(height / 8.0f).toInt() else floor(height / 8.0f).toInt()
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        // This must match updateDrawState, or the measured line height and the drawn position will
        // differ.
        paint.baselineShift += (paint.ascent() + paint.descent()).let { height ->
            if (height < 0) ceil(height / 8.0f).toInt() else floor(height / 8.0f).toInt()
        }
    }
}

/*
 * TypefaceSpan that applies an optional typeface, colour and size to the paint for both drawing
 * and measuring. When the new typeface lacks bold or italic that the current paint typeface had,
 * it fakes them.
 */
package com.ebay.kr.mage.common

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class FontSpan(
    family: String,
    private val type: Typeface? = null,
    private val fontColor: Int? = null,
    private val textSize: Float = -1f
) : TypefaceSpan(family) {

    override fun updateDrawState(tp: TextPaint) {
        applyToPaint(tp, type)
    }

    override fun updateMeasureState(ds: TextPaint) {
        applyToPaint(ds, type)
    }

    fun applyToPaint(paint: TextPaint?, tf: Typeface?) {
        paint ?: return
        tf?.let {
            val oldStyle = paint.typeface?.style ?: 0
            // Keeps the styles the old typeface had and the new one lacks. For example, old
            // BOLD_ITALIC (3) and new NORMAL (0) give 3, so both fake bold and skew are applied.
            val fake = oldStyle and it.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = it
        }

        fontColor?.run {
            paint.color = this
        }

        // The default of -1 leaves the paint's size unchanged.
        if (textSize >= 0) {
            paint.textSize = textSize
        }
    }
}

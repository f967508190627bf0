/*
 * Turns a DisplayText into Android text styling: Paint font metrics from measureFontMetrics, and a
 * SpannableString that carries a FontSpan and can also carry a BaselineShiftSpan2. Both functions
 * derive the pixel size the same way, using the size value or 10 when it is absent. Metrics
 * measured with the same useDensity flag therefore match the span's font size.
 */
package com.ebay.kr.mage.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import com.ebay.kr.mage.common.FontSpan
import com.ebay.kr.mage.common.extension.BaselineShiftSpan2
import uiutil.ColorParser

fun DisplayText.measureFontMetrics(
    useDensity: Boolean
): Paint.FontMetrics {
    return Paint().let {
        // Example: size 14 with density 2 gives 28px. scaledDensity also follows the system font
        // scale, while density does not.
        val fontSize = if (useDensity) {
            (size?.toFloat() ?: 10f) * Resources.getSystem().displayMetrics.density
        } else {
            (size?.toFloat() ?: 10f) * Resources.getSystem().displayMetrics.scaledDensity
        }
        it.textSize = fontSize
        val typeface = if (isBold == true) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        it.typeface = typeface

        it.fontMetrics
    }
}

fun DisplayText?.toSpannableString(
    context: Context,
    applyBaselineShift: Boolean = true,
    useDensity: Boolean = false,
    fontFamily: String = "",
    fontMetrics: Paint.FontMetrics? = null,
    skipBaselineShift: Boolean = false
): SpannableString? {
    var textColor: Int? = null
    // With no color, textColor stays null and FontSpan receives null.
    this?.color?.let {
        textColor = ColorParser.parseHexColorOrDefault(it)
    }

    return this?.let { displayText ->
        SpannableString(displayText.text).also {
            val typeface = if (displayText.isBold == true) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            val fontSize = if (useDensity) {
                (displayText.size?.toFloat() ?: 10f) * Resources.getSystem().displayMetrics.density
            } else {
                (displayText.size?.toFloat() ?: 10f) * Resources.getSystem().displayMetrics.scaledDensity
            }

            it.setSpan(
                FontSpan(
                    fontFamily,
                    typeface,
                    textColor,
                    fontSize
                ), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The shift span is added only when applyBaselineShift is true, skipBaselineShift is
            // false and metrics were supplied, for example from measureFontMetrics.
            if (applyBaselineShift && !skipBaselineShift && fontMetrics != null) {
                it.setSpan(
                    BaselineShiftSpan2(fontMetrics),
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}

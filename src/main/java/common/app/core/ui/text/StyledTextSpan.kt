package common.app.core.ui.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text in the given font family or typeface and colour; an empty family and a null
 * typeface keep the text's own font.
 */
class StyledTextSpan(private val family: String, private val typeface: Typeface?, private val color: Int) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        apply(paint)
        paint.color = color
    }

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        val face = typeface ?: family.takeIf { it.isNotEmpty() }?.let { Typeface.create(it, Typeface.NORMAL) } ?: return
        paint.typeface = face
    }
}

/*
 * Reads one color attribute in the constructor and applies it to the indeterminate drawable. A bar
 * created from code without attributes keeps its default look.
 */
package com.ebay.kr.auction.search.v3.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import com.ebay.kr.auction.R

/**
 * A progress bar whose indeterminate drawable is tinted with the color given in its XML attributes.
 */
class ColorProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ProgressBar(context, attrs, defStyleAttr) {
    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ColorProgressBar)
            // Index 0 is the first attribute of the ColorProgressBar styleable, and white is used
            // when that attribute is not set.
            setProgressColor(ta.getColor(0, Color.WHITE))
            ta.recycle()
        }
    }

    private fun setProgressColor(@ColorInt color: Int) {
        // SRC_IN keeps the drawable's shape and alpha and replaces its colors with the given
        // color.
        indeterminateDrawable.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }
}

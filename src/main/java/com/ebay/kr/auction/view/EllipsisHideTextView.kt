/*
 * Hides the view and clears its text when non-blank text ends in an ellipsis once laid out.
 */
package com.ebay.kr.auction.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class EllipsisHideTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (!text.isNullOrBlank()) {
            // Posted so the check runs after layout exists; clearing the text sets blank text,
            // which posts no further check.
            post { hideIfEllipsized(this) }
        }
    }
}

private fun hideIfEllipsized(textView: EllipsisHideTextView) {
    val layout = textView.layout ?: return
    val lineCount = layout.lineCount
    if (lineCount <= 0) return
    // Only the last line is tested.
    val isHide = layout.getEllipsisCount(lineCount - 1) > 0
    textView.visibility = if (isHide) View.GONE else View.VISIBLE
    if (textView.visibility == View.GONE) {
        textView.text = ""
    }
}

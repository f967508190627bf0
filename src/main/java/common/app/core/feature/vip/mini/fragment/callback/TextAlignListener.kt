package common.app.core.feature.vip.mini.fragment.callback

import android.text.SpannableStringBuilder
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Lays out a Smile shipping row once: when the condition and the expected delivery don't fit on
 * one line, the expected part moves whole to the next line instead of breaking inside it.
 */
class TextAlignListener(
    private val observer: ViewTreeObserver,
    private val view: TextView,
    private val fragment: Fragment,
    private val conditionText: String,
    private val expectedText: SpannableStringBuilder?,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val current = if (observer.isAlive) observer else view.viewTreeObserver
        current.removeOnGlobalLayoutListener(this)
        if (!fragment.isAdded || expectedText == null || view.lineCount <= 1) return
        view.text = SpannableStringBuilder(conditionText.trimEnd()).append("\n").append(expectedText)
    }
}

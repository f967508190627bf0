/*
 * Shows an auto-login on/off setting whose title ends in a styled ON or OFF word. On each bind,
 * onBindViewHolder formats the title resource with the suffix chosen by isChecked, then colours,
 * bolds, resizes and baseline-shifts that suffix. It assigns the result as the title once the bind
 * is over. The empty onClick keeps a row tap from toggling the checked state, so only other code
 * changes isChecked.
 */
package com.ebay.kr.auction.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.TwoStatePreference
import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.extension.BaselineShiftSpan

class AutoLoginPreference : TwoStatePreference {
    companion object {
        /**
         * Both maps hold an entry for true and for false, so the empty-string and -1 fallbacks
         * below are never reached.
         */
        private val SUFFIX_TEXT: Map<Boolean, String> = HashMap<Boolean, String>().apply {
            this[true] = "ON"
            this[false] = "OFF"
        }

        private val SUFFIX_TEXT_COLOR: Map<Boolean, Int> = HashMap<Boolean, Int>().apply {
            this[true] = R.color.orange
            this[false] = R.color.hairline
        }
    }

    override fun onClick() {
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val suffix: String = SUFFIX_TEXT[isChecked] ?: ""
        val color: Int = SUFFIX_TEXT_COLOR[isChecked] ?: -1

        val newText = context.getString(R.string.setting_auto_login_status, suffix)
        val currentText = title.toString()
        // Assigning title below makes the preference bind again; on that pass the title already
        // reads as newText, so this return ends the cycle without rebuilding the spans.
        if (newText == currentText) return

        // The suffix must end the formatted string: for a 13-character newText ending in ON, start
        // is 11 and end is 13.
        val start: Int = newText.length - suffix.length
        val end: Int = newText.length
        val realColor: Int = ContextCompat.getColor(context, color)
        val fontSize: Int = context.resources.getDimensionPixelSize(R.dimen.setting_suffix_font_size)
        val spannableString = SpannableString(newText)

        spannableString.setSpan(
            ForegroundColorSpan(realColor),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(fontSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(BaselineShiftSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Posting puts off the title change until the current bind has finished.
        holder.itemView.post {
            title = spannableString
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}

/*
 * Applies text styling to a TextView when run. It copies the view's current text into a
 * SpannableString and marks one match each for bold, regular, underline and strikethrough. It then
 * applies a color span for the primary text and for each highlight text through
 * SpannableTextUtils, and puts the result back into the view. Every search reads the original
 * text, so styled ranges can overlap. The view's text is read once and written once per run call.
 */
package com.ebay.kr.mage.common.binding;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.ebay.kr.mage.common.FontSpan;

import java.util.Iterator;
import java.util.List;


public final class HighlightSpanApplier implements Runnable {
    /**
     * Color passed to every applyColorSpan call, used alike for the primary text and all highlight
     * texts.
     */
    public final int highlightColor;
    public final TextView textView;
    public final String boldText;
    public final String regularText;
    public final String underlineText;
    public final String strikethroughText;
    public final String primaryText;
    /**
     * When null, only the primary text goes through applyColorSpan; otherwise entries are passed
     * on in list order after it.
     */
    public final List<String> highlightTexts;

    public HighlightSpanApplier(int highlightColor, TextView textView, String boldText, String regularText, String underlineText, String strikethroughText, String primaryText, List<String> highlightTexts) {
        this.textView = textView;
        this.boldText = boldText;
        this.regularText = regularText;
        this.underlineText = underlineText;
        this.strikethroughText = strikethroughText;
        this.primaryText = primaryText;
        this.highlightColor = highlightColor;
        this.highlightTexts = highlightTexts;
    }

    // Styles the first occurrence of each given text inside the view's current text, then colors the highlight texts.
    @Override
    public final void run() {
        BindingAdapters obj = BindingAdapters.INSTANCE;
        TextView textView = this.textView;
        CharSequence text = textView.getText();
        // The styling goes onto this copy, and the view only sees it once setText runs at the end.
        SpannableString spannableString = new SpannableString(text);
        // Null or empty strings are skipped, and a negative result from indexOf leaves that
        // entry unstyled.
        if (boldText != null && boldText.length() != 0) {
            // indexOf finds only the first match, so a later repeat stays plain; for example, bold
            // text "ab" in "ab ab" covers 0 to 2 and leaves 3 to 5 alone.
            int start = text.toString().indexOf(boldText);
            if (start >= 0) {
                // The span runs from start to start plus length, e.g. a match at 4 of length 3
                // covers 4 to 7.
                spannableString.setSpan(new FontSpan("", Typeface.defaultFromStyle(Typeface.BOLD), null, -1f), start, boldText.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (regularText != null && regularText.length() != 0) {
            int start = text.toString().indexOf(regularText);
            if (start >= 0) {
                spannableString.setSpan(new FontSpan("", Typeface.defaultFromStyle(Typeface.NORMAL), null, -1f), start, regularText.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (underlineText != null && underlineText.length() != 0) {
            int start = text.toString().indexOf(underlineText);
            if (start >= 0) {
                spannableString.setSpan(new UnderlineSpan(), start, underlineText.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (strikethroughText != null && strikethroughText.length() != 0) {
            int start = text.toString().indexOf(strikethroughText);
            if (start >= 0) {
                spannableString.setSpan(new StrikethroughSpan(), start, strikethroughText.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The primary text color comes after the four style spans and before the highlight texts,
        // all with the same color value.
        SpannableTextUtils.applyColorSpan(spannableString, this.primaryText, this.highlightColor);
        List<String> list = this.highlightTexts;
        if (list != null) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                SpannableTextUtils.applyColorSpan(spannableString, it.next(), this.highlightColor);
            }
        }
        textView.setText(spannableString);
    }

}

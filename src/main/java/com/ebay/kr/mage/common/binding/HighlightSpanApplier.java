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


/**
 * Runnable that restyles textView's current text; every field is read only when run() executes, so
 * the text must already be set by then.
 */
public final class HighlightSpanApplier implements Runnable {
    public final int highlightColor;
    public final TextView textView;
    public final String boldText;
    public final String regularText;
    public final String underlineText;
    public final String strikethroughText;
    public final String primaryText;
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
        // Spans go on a copy of the text, so offsets found in text are valid in spannableString;
        // the view itself changes only at the final setText.
        SpannableString spannableString = new SpannableString(text);
        String str = this.boldText;
        // Null or empty strings are skipped, and a negative result from indexOf leaves that
        // entry unstyled.
        if (str != null && str.length() != 0) {
            int o = text.toString().indexOf(str);
            if (o >= 0) {
                // The span runs from start to start plus length, e.g. a match at 4 of length 3
                // covers 4 to 7.
                spannableString.setSpan(new FontSpan("", Typeface.defaultFromStyle(Typeface.BOLD), null, -1f), o, str.length() + o, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        String str2 = this.regularText;
        if (str2 != null && str2.length() != 0) {
            int o2 = text.toString().indexOf(str2);
            if (o2 >= 0) {
                spannableString.setSpan(new FontSpan("", Typeface.defaultFromStyle(Typeface.NORMAL), null, -1f), o2, str2.length() + o2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        String str3 = this.underlineText;
        if (str3 != null && str3.length() != 0) {
            int o3 = text.toString().indexOf(str3);
            if (o3 >= 0) {
                spannableString.setSpan(new UnderlineSpan(), o3, str3.length() + o3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        String str4 = this.strikethroughText;
        if (str4 != null && str4.length() != 0) {
            int o4 = text.toString().indexOf(str4);
            if (o4 >= 0) {
                spannableString.setSpan(new StrikethroughSpan(), o4, str4.length() + o4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Color spans are added after the style spans: primary text first, then each highlight
        // text in list order. A null list adds none.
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

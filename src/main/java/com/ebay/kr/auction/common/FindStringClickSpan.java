/*
 * Clickable text span that dials the phone number it was given and draws its text in the given
 * color without an underline.
 */
package com.ebay.kr.auction.common;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import uiutil.ColorParser;

class FindStringClickSpan extends ClickableSpan {
    final Context context;
    final String findString;
    final String color;
    public FindStringClickSpan(Context context, String data, String color) {
        this.context = context;
        this.findString = data;
        this.color = color;
    }

    public void onClick(@NonNull View view) {
        // Spaces are stripped before dialing, so "010 1234" is dialed as "0101234".
        PhoneDialer.dialPhone(this.context, this.findString.replace(" ", ""));
    }

    public void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        // The color string goes to ColorParser as it is, with no null check.
        textPaint.setColor(ColorParser.INSTANCE.parseHexColorOrDefault(this.color));
    }
}

/*
 * Clickable text span that dials the contact detail of a title-contents entry when tapped. It
 * draws that text without an underline, in the entry's highlight color when one is set.
 */
package com.ebay.kr.auction.common;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.vip.TitleContentsData;
import uiutil.ColorParser;

class TcbClickSpan extends ClickableSpan {
    final Context context;
    final TitleContentsData tcb;
    public TcbClickSpan(Context context, TitleContentsData tcb) {
        this.context = context;
        this.tcb = tcb;
    }

    public void onClick(@NonNull View view) {
        // Unlike FindStringClickSpan, the number is passed on without stripping spaces.
        PhoneDialer.dialPhone(this.context, this.tcb.getContentDetail());
    }

    public void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        // Without a highlight color, the paint keeps its current color.
        if(this.tcb.getHighlightColorCode() != null) {
            textPaint.setColor(ColorParser.INSTANCE.parseHexColorOrDefault(this.tcb.getHighlightColorCode()));
        }
    }
}

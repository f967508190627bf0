/*
 * Clickable text span for a URL. A tap first offers the URL to an executor from ExecutorFactory;
 * only if execute returns false is the URL opened in WebBrowserActivity with the auction cookie
 * enabled. The text is drawn without an underline, and in the highlight color when one is given.
 */
package com.ebay.kr.auction.common;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory;
import uiutil.ColorParser;

class UrlClickSpan extends ClickableSpan {
    final Context context;
    final String url;
    final String rootTitle;
    final String highLightColorCode;
    public UrlClickSpan(Context context, String url, String rootTitle, String highLightColorCode) {
        this.context = context;
        this.url = url;
        this.rootTitle = rootTitle;
        this.highLightColorCode = highLightColorCode;
    }

    public void onClick(@NonNull View view) {
        // If execute returns true no browser is opened, so the executor decides whether the URL is
        // handled in place.
        if (!ExecutorFactory.INSTANCE.create(this.context, this.url).execute(context)) {
            Context context = this.context;
            WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
            builder.setUrl(this.url);
            builder.setUseAuctionCookie(true);
            // A null or empty root title falls back to a fixed string resource for the header.
            builder.setHeaderTitle(TextUtils.isEmpty(this.rootTitle) ? this.context.getResources().getString(2131887084) : this.rootTitle);
            WebBrowserActivityExtraData build = builder.build();
            WebBrowserActivity.Companion.open(context, build);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        // A null color code leaves the paint's color unchanged.
        if (this.highLightColorCode != null) {
            textPaint.setColor(ColorParser.INSTANCE.parseHexColorOrDefault(this.highLightColorCode));
        }
    }
}

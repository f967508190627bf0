/*
 * Makes the underline phrase of a trade-rule notice clickable. On click it opens the landing URL
 * in WebBrowserActivity; while drawing it applies the configured link color.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.montelena.util.sendTracking
import uiutil.ColorParser
import app.vip.TradeRuleNoticeData

class LinkClickSpan(private val holder: ContentsViewHolder) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Reads the holder's current item at click time, not the item captured when the span was
        // created.
        val data = (holder.item as TradeRuleNoticeData).data
        data?.let {
            val url = it.underLineTextLandingUrl
            // Without a landing URL, a click does nothing, and no tracking is sent.
            if(url != null) {
                val logData = (holder.item as TradeRuleNoticeData).data
                logData?.let {
                    // Tracking is sent before the browser opens and only when
                    // underLineTextTracking is present.
                    it.underLineTextTracking?.let { widget.sendTracking(it) }
                }
                WebBrowserActivity.open(holder.itemView.context, WebBrowserActivityExtraData(url, true))
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        val data = (holder.item as TradeRuleNoticeData).data
        data?.let {
            val linkColor = it.underLineTextColor
            // ClickableSpan's default drawing sets the text color to linkColor and turns on
            // underlining. When no color is configured, super is skipped, so the phrase is drawn
            // like the surrounding text.
            if(linkColor != null) {
                ds.linkColor = ColorParser.parseHexColorOrDefault(linkColor)
                super.updateDrawState(ds)
            }
        }
    }
}

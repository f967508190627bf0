/*
 * Link span for the Onnuri info text: a tap opens data.landingUrl in WebBrowserActivity with a
 * title from resources, using the holder's row context; when there is no URL it does nothing.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import app.vip.TitleContentsData
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData

class OnnuriLinkSpan(val holder: OnnuriInfoViewHolder2, val data: TitleContentsData) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        data.landingUrl?.let {
            WebBrowserActivity.open(
                holder.itemView.context,
                WebBrowserActivityExtraData(
                    it,
                    true,
                    holder.itemView.context.getString(R.string.vip_onnuri_webbrowser_title)
                )
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Set before super because ClickableSpan's default drawing takes the text color from
        // linkColor and adds the underline.
        ds.linkColor = ContextCompat.getColor(holder.itemView.context, R.color.link)
        super.updateDrawState(ds)
    }
}

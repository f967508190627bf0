/*
 * Extends WebView to notify one optional listener after each scroll change, once the base handling
 * has run; no offsets are passed on.
 */
package com.ebay.kr.auction.ui.views.component.item

import android.content.Context
import android.webkit.WebView

class VipItemDetailWebView(context: Context) : WebView(context) {
    interface OnScrollListener {
        fun onScrolled()
    }

    var onVipItemDetailWebViewScrollListener: OnScrollListener? = null
    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onVipItemDetailWebViewScrollListener?.onScrolled()
    }
}

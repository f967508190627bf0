/*
 * Makes a text span clickable and forwards each tap, with the tapped view, to the owner's
 * onPopoverClick.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.text.style.ClickableSpan
import android.view.View

class LinkClickableSpan(private val owner: DeliveryDueDateViewHolder) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        owner.onPopoverClick(widget)
    }
}

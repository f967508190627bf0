package com.ebay.kr.auction.ui.views.component.item

import androidx.appcompat.widget.AppCompatImageView
import app.vip.ShippingAdditionPopup
import com.ebay.kr.auction.common.sendTracking

// Sends the popup's tracking event from the given button, if the popup has one.
fun sendShippingTracking(
    shippingAdditionPopup: ShippingAdditionPopup,
    button: AppCompatImageView
) {
    // A popup with null tracking sends no event.
    shippingAdditionPopup.tracking?.let {
        button.sendTracking(it)
    }
}

/*
 * Refreshes the activity's cart count only for CART_SUCCESS events; all other event types and the
 * text argument are ignored.
 */
package com.ebay.kr.auction.vip.original

import cart.event.CartEventData
import cart.event.CartEventType

class VipCartSuccessObserver(private val activity: VipActivity) : Function2<CartEventData, String?, Unit> {

    override fun invoke(event: CartEventData, text: String?) {
        when (event.event) {
            CartEventType.CART_SUCCESS -> {
                activity.updateCartCount()
            }
            else -> {}
        }
    }
}

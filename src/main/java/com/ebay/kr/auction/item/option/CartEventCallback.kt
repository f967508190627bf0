/*
 * Runs the cart event's optional action when sign-in finishes, on success and on failure alike,
 * and does nothing if no action is set.
 */
package com.ebay.kr.auction.item.option

import cart.event.CartEventData
import com.ebay.kr.auction.signin.SignInCallback

/**
 * [SignInCallback] instance for [CartEventData].
 */
class CartEventCallback(
    private val cartEventData: CartEventData
) : SignInCallback {
    override fun onSuccess() {
        cartEventData.func?.invoke()
    }

    override fun onFail() {
        cartEventData.func?.invoke()
    }
}

/*
 * Forwards each cart event to the option fragment's onCartEvent and ignores the source string that
 * comes with it.
 */
package com.ebay.kr.auction.item.option

import cart.event.CartEventData

internal class CartEventHandler(
    private val fragment: ItemOptionFragment
) : (CartEventData, String?) -> Unit {
    override fun invoke(data: CartEventData, source: String?) {
        fragment.onCartEvent(data)
    }
}

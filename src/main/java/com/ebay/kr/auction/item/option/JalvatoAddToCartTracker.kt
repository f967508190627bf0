/*
 * Sends a standard ADD_TO_CART event to Jalvato. The four middle arguments are left null, and
 * JalvaToTracker converts the product data into the attribute map.
 */
package com.ebay.kr.auction.item.option

import app.analytics.JalvaToProductData
import app.analytics.JalvaToTracker
import co.ab180.jalvato.Jalvato
import co.ab180.jalvato.event.StandardEventCategory

internal class JalvatoAddToCartTracker(private val jalvaToProductData: JalvaToProductData) {
    fun track() {
        Jalvato.trackEvent(
            StandardEventCategory.ADD_TO_CART,
            null,
            null,
            null,
            null,
            JalvaToTracker.toAttributesMap(jalvaToProductData)
        )
    }
}

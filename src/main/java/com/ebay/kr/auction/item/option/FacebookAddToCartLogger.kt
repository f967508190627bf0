/*
 * Reports an add-to-cart event to the Facebook SDK with the total price as its value, a JSON array
 * of item numbers with summed quantities as content, the type product and the currency KRW.
 * Nothing is logged when the fragment has no activity.
 */
package com.ebay.kr.auction.item.option

import android.os.Bundle
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.request.OrderInfoVM
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

internal class FacebookAddToCartLogger(
    private val fragment: ItemOptionFragment, private val cartRequest: AddCartRequestVM,
    private val totalPrice: Double
) {
    fun log() {
        fragment.activity?.let {
            // Total quantity per item number
            val items = mutableMapOf<String, Int>()

            // Entries that are not OrderInfoVM, or that have no item number, are skipped, and a
            // missing option quantity adds 0. For example, two orders of item A with quantities 1
            // and 2 give A→3.
            cartRequest.orderInfos?.forEach {
                if (it is OrderInfoVM) {
                    val itemNo = it.itemNo ?: return@forEach
                    items[itemNo] = (items[itemNo] ?: 0) + (it.requiredOrderOption?.quantity ?: 0)
                }
            }

            // mutableMapOf keeps insertion order, so {A:3, B:1} becomes [{"id":
            // "A","quantity":3},{"id": "B","quantity":1}], and an empty map gives [].
            val facebookContent =
                "[${items.map { "{\"id\": \"${it.key}\",\"quantity\":${it.value}}" }.joinToString(",")}]"

            AppEventsLogger
                .newLogger(it)
                .logEvent(
                    AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                    totalPrice,
                    Bundle().apply {
                        putString(AppEventsConstants.EVENT_PARAM_CONTENT, facebookContent)
                        putString(
                            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                            "product"
                        )
                        putString(
                            AppEventsConstants.EVENT_PARAM_CURRENCY,
                            "KRW"
                        )
                    })
        }
    }
}

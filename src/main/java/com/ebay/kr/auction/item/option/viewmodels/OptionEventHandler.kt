/*
 * Reacts to cart limit events by posting a toast to the view model: a fixed cart-limit string for
 * ALREADY_ADDED, or a quantity message built from the item's maximum buyable quantity for
 * QUANTITY_LIMIT; other types are ignored.
 */
package com.ebay.kr.auction.item.option.viewmodels

import cart.event.CartLimitType
import com.ebay.kr.auction.R
import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postOrSetValue

// This class handles events for option selection
internal class OptionEventHandler(private val viewModel: ItemOptionViewModel) : Function1<Event<CartLimitType>, Unit> {
    override fun invoke(event: Event<CartLimitType>) {
        when (event.content) {
            CartLimitType.ALREADY_ADDED -> {
                viewModel.toastMessage.postOrSetValue(
                    Event(
                        AlertMessage(
                            stringId = R.string.common_alerts_cart_fail_limit_msg,
                        ),
                    ),
                )
            }

            CartLimitType.QUANTITY_LIMIT -> {
                // The item manager value must be null or a StockSelectionManager; a null anywhere
                // in the chain falls back to 0, so the message is built with 0.
                val buyableQuantity = (viewModel.itemManager.value as StockSelectionManager?)?.itemDetail?.getMaxBuyableQuantity()?.toLong() ?: 0L
                viewModel.toastMessage.postOrSetValue(
                    viewModel.createQuantityLimitMessage(
                        buyableQuantity,
                    ),
                )
            }
            else -> {
            }
        }
    }
}

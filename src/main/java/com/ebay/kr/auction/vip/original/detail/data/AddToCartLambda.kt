/*
 * Adds a single unit of one item to the cart through detailRepository and routes the outcome to
 * callbacks. A successful response goes to onComplete, and anything else goes to onFailure with a
 * message, falling back to a string resource when none is given.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R

import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.request.SimpleOrderInfoVM
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM

suspend fun DetailViewModel.addToCartWork(
    itemNo: String,
    isSmileDelivery: Boolean,
    onComplete: (AddCartResponseVM) -> Unit,
    onFailure: ((String) -> Unit)?,
) {
    val requestItems = listOf(
        SimpleOrderInfoVM(itemNo, 1),
    )
    val requestPayload = AddCartRequestVM(
        orderInfos = requestItems,
        isSmileDelivery = isSmileDelivery,
    )

    // A thrown error and a null or unsuccessful response both end in onFailure. When onFailure is
    // null, failures are dropped.
    runCatching {
        detailRepository.addToCart(requestPayload)
    }.onSuccess { res ->
        if (res != null && res.isSuccess) {
            onComplete(res)
        } else {
            onFailure?.invoke(res?.alertMessage ?: addCartErrorMessage())
        }
    }.onFailure { throwable ->
        onFailure?.invoke(throwable.message ?: addCartErrorMessage())
    }
}

/** The message shown when the cart refuses the item without one of its own. */
private fun addCartErrorMessage(): String =
    AuctionApplication.getInstance().getString(R.string.vip_add_cart_error)

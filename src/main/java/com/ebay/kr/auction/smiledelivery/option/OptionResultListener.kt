package com.ebay.kr.auction.smiledelivery.option

/**
 * What the quick cart-option layer's owner is told of an add-to-cart: the server's answer, or
 * that the request failed.
 */
interface OptionResultListener<T> {
    fun onSuccess(result: T)
    fun onFailure()
}

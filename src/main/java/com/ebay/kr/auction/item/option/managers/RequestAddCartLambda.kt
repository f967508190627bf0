package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.data.entity.cart.request.AddCartRequestVM

/**
 * 호출 시점의 장바구니 요청 정보로 장바구니 추가를 요청하는 함수
 */
private class RequestAddCartLambda(
    private val manager: OptionCartManager,
    private val cartResultListener: OptionCartManager.CartResultListener,
    private val cartRequest: () -> AddCartRequestVM?
) : () -> Unit {
    override fun invoke() {
        // The request supplier is read on each invoke, not at construction, so the latest request
        // is used.
        manager.requestAddCart(cartResultListener, cartRequest.invoke())
    }
}

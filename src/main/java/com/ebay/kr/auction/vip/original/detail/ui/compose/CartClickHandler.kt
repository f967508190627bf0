/*
 * Runs the optional cart callback when one is set and always returns true, so the click counts as
 * handled even without a callback.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

/**
 * 장바구니 버튼 클릭 처리
 */
internal class CartClickHandler(private val onClickCartButton: (() -> Unit)?) : () -> Boolean {

    override fun invoke(): Boolean {
        onClickCartButton?.invoke()
        return true
    }
}

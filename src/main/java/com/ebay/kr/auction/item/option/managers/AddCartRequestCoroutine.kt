package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.data.entity.cart.request.AddCartRequestVM
import com.ebay.kr.data.entity.cart.request.ItemDataMalformedException
import com.ebay.kr.mage.arch.event.LoadState
import com.ebay.kr.mage.common.extension.postOrSetValue
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * 장바구니 추가 요청 실행
 */
private suspend fun OptionCartManager.addCartRequestCoroutine(cartResultListener: OptionCartManager.CartResultListener, cartRequest: AddCartRequestVM?) {
    // With no current item the function returns before posting any loading state, so nothing
    // changes.
    val itemDetail = getCurrentItem()?: return            // 현재 아이템 정보

    requestStatus.postOrSetValue(LoadState.loading())   // Loading 상태 발행
    // The inner try catches every Exception, so only isBuyNow and the request building can reach
    // the outer catch.
    try {
        val buyNow = isBuyNow(cartResultListener)
        val isGroup = itemDetail is GroupOptionItem
        // A request passed in by the caller is used as is; otherwise one is built from the current
        // item.
        val request = cartRequest ?: AddCartRequestVM( itemDetail, itemDetail.itemDetail.isRestricted(), isGroup, itemDetail.itemDetail.isPreOrder())

        try {
            val response = if(buyNow) {
                stargateService.addCheckout(request)
            } else {
                stargateService.addCart(request)
            }
            cartResultListener.onCartResult(request, response)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // A network failure is logged and posts failure with no message, so the generic text
            // is shown; on success this function posts no final state.
            AppLogger.logException(e)
            requestStatus.postOrSetValue(LoadState.failed(null))
        }
    } catch (e: ItemDataMalformedException) {
        AppLogger.logException(e)
        requestStatus.postOrSetValue(LoadState.failed(e.message))
    }
}

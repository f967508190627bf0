/*
 * Checks SmilePay membership and goes on to validateAndAddCart for members; otherwise it shows the
 * SmilePay message.
 */
package com.ebay.kr.auction.item.option.managers

import retrofit2.await

/**
 *   SmilePay 회원 여부 조회
 */
private suspend fun OptionCartManager.smilePayCheckCoroutine(cartResultListener: OptionCartManager.CartResultListener) {
    try {
        val response = imapiService.satSmilePayMemberAsync().await()
        if(response.isSmilePayMember == true) {
            validateAndAddCart(cartResultListener)
        } else {
            showSmilePayMessage()
        }
    } catch (e: Exception) {
        // On lookup failure, proceed only if isSmilePayMessageShown is true; otherwise show the
        // message.
        if(isSmilePayMessageShown) {
            validateAndAddCart(cartResultListener)
        } else {
            showSmilePayMessage()
        }
    }
}

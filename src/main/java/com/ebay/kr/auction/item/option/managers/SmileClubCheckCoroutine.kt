/*
 * Checks Smile Club membership and goes on to validateAndAddCart only for confirmed members;
 * otherwise, or on any error, the dialog is shown.
 */
package com.ebay.kr.auction.item.option.managers

import retrofit2.await

/**
 * Smile Club 회원 여부 조회
 */
private suspend fun OptionCartManager.smileClubCheckCoroutine(cartResultListener: OptionCartManager.CartResultListener) {
    try {
        val response = imapiService.satSmileClubMemberAsync().await()
        // A null flag counts as non-member.
        if(response.isSmileClubMember == true) {
            validateAndAddCart(cartResultListener)
        } else {
            showSmileClubDialog()
        }
    } catch (e: Exception) {
        showSmileClubDialog()
    }
}

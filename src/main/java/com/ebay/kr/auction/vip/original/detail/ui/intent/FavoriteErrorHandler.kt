/*
 * Function object taking an ApiResultException that forwards it, together with the favorite click
 * action given at construction, to handler.handleVipHomeShoppingClickFavoriteFailure, holding no
 * other logic.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailAction

internal class FavoriteErrorHandler(
    private val handler: VipIntentHandler2,
    private val intent: VipDetailAction.FavoriteClickAction
) : (ApiResultException) -> Unit {
    override fun invoke(e: ApiResultException) {
        handler.handleVipHomeShoppingClickFavoriteFailure(intent, e)
    }
}

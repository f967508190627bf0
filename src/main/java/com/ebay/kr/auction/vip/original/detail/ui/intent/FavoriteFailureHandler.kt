/*
 * Wraps a handler and a favorite click action as an (ApiResultException) -> Unit, so each
 * invocation passes the exception and the stored action to
 * handleVipHomeShoppingClickFavoriteFailure.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailAction

internal class FavoriteFailureHandler(
    private val handler: VipIntentHandler2,
    private val intent: VipDetailAction.FavoriteClickAction
) : (ApiResultException) -> Unit {
    override fun invoke(e: ApiResultException) {
        handler.handleVipHomeShoppingClickFavoriteFailure(intent, e)
    }
}

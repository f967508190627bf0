/*
 * Failure callback that forwards the request's ApiResultException, together with the click intent
 * it was built with, to the handler's favorite-failure method.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.signin.ApiResultException

/**
 * 즐겨찾기 추가 / 반전을 요청하고 실패하면 수행하는 람다 함수.
 */
internal class FavoriteFailureLambda(
    private val handler: VipItemIntentHandler,
    private val intent: VipIntent.ClickFavorite,
) : (ApiResultException) -> Unit {

    override fun invoke(e: ApiResultException) {
        handler.handleVipItemNameClickFavoriteFailure(
            intent, e
        )
    }
}

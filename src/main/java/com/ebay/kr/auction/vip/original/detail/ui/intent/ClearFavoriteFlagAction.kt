/*
 * Zero-argument function object that, when invoked, sets the wrapped action's isFavorite value to
 * false.
 */
package com.ebay.kr.auction.vip.original.detail.ui.intent

import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailAction

// 1) 함수 타입으로 선언
internal class ClearFavoriteFlagAction(
    private val intent: VipDetailAction.FavoriteClickAction
) : () -> Unit {
    override fun invoke() { intent.isFavorite.value = false }
}

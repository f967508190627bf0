/*
 * Wraps a callback in a function object; each invocation calls the wrapped callback.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

private class FavoriteClickAction(
    private val onClickFavorite: () -> Unit
) : () -> Unit {

    override fun invoke() = onClickFavorite()
}

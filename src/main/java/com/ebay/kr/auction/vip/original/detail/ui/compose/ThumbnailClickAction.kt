/*
 * Function object that forwards each invocation to the wrapped thumbnail click callback.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

private class ThumbnailClickAction(
    private val onClickThumbnail: () -> Unit
) : () -> Unit {

    override fun invoke() = onClickThumbnail()
}

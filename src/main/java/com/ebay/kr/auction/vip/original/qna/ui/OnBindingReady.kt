/*
 * When the selector binding is ready, replays a zero-distance scroll on its list through the
 * fragment's listener. Any exception is logged, and the scroll state is then updated.
 */
package com.ebay.kr.auction.vip.original.qna.ui

import com.ebay.kr.auction.databinding.VipItemSelectorBinding
import log.AppLogger

internal class OnBindingReady(
    private val fragment: VipItemQnaFragment
) : (VipItemSelectorBinding) -> Unit {
    override fun invoke(t: VipItemSelectorBinding) {
        try {
            fragment.mListOnScrollListener.onScrolled(t.list, 0, 0)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
        fragment.updateScrollState()
    }
}

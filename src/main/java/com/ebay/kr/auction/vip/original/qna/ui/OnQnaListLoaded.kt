/*
 * When a list arrives, calls finishLoading(false), hides the swipe-refresh icon and submits the
 * items to the adapter.
 */
package com.ebay.kr.auction.vip.original.qna.ui

internal class OnQnaListLoaded(
    private val fragment: VipItemQnaFragment
) : (List<*>) -> Unit {
    override fun invoke(t: List<*>) {
        fragment.viewModel.finishLoading(false)
        fragment.offSwipeRefreshIcon()
        fragment.adapter.submitItems(t)
    }
}

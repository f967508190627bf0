/*
 * Checks whether the list is scrolled to its end and, if so, notifies the fragment through
 * onLastQnAScrolled.
 */
package com.ebay.kr.auction.vip.original.qna.ui

import com.ebay.kr.auction.databinding.VipItemSelectorBinding

internal class ScrollToLastItemCheck(
    private val binding: VipItemSelectorBinding,
    private val fragment: VipItemQnaFragment
) : () -> Unit {
    override fun invoke() {
        val visibleItemCount = binding.list.childCount
        val totalItemCount = fragment.rvFeedbackListLayoutManager.itemCount
        val pastVisibleItem =
            fragment.rvFeedbackListLayoutManager.findFirstVisibleItemPosition()
        // For example, a first visible position of 7 plus 3 attached children equals 10 items and
        // triggers the call. An empty list never triggers it.
        if (pastVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0) {
            fragment.onLastQnAScrolled()
        }
    }
}

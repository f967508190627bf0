/*
 * Reloads the fragment item's Q&A page first, and only then passes the submitted text to
 * updateQueryStatusOptions.
 */
package com.ebay.kr.auction.vip.original.qna.ui

internal class OnSearchTextSubmitted(
    private val fragment: VipItemQnaFragment
) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.viewModel.loadQnaPage(fragment.itemNo, true)
        fragment.viewModel.updateQueryStatusOptions(query)
    }

}

/*
 * Updates the view model's query-type options from the chosen index, then reloads the fragment
 * item's Q&A page.
 */
package com.ebay.kr.auction.vip.original.qna.ui

internal class OnQueryTypeSelected(
    private val fragment: VipItemQnaFragment
) : (Int) -> Unit {
    override fun invoke(queryTypeIndex: Int) {
        fragment.viewModel.updateQueryTypeOptions(queryTypeIndex)
        fragment.viewModel.loadQnaPage(fragment.itemNo, true)
    }
}

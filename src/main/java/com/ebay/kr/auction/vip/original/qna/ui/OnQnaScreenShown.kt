/*
 * When detail data arrives, sets the selected group item to the fragment's own item if none is
 * chosen yet. It then loads that item's Q&A page and refreshes the group selector.
 */
package com.ebay.kr.auction.vip.original.qna.ui

import app.vip.DetailViewData

internal class OnQnaScreenShown(
    private val fragment: VipItemQnaFragment
) : (DetailViewData) -> Unit {
    override fun invoke(t: DetailViewData) {
        if (fragment.viewModel.selectedGroupItemNo == null) {
            fragment.viewModel.selectedGroupItemNo = fragment.itemNo
        }
        fragment.viewModel.loadQnaPage(fragment.itemNo, true)
        fragment.updateGroupItemSelector()
    }
}

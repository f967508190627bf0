/*
 * Ignores both arguments and asks the view model to reload the fragment item's Q&A page, passing
 * true.
 */
package com.ebay.kr.auction.vip.original.qna.ui

import melritix.MelriTixHub

internal class OnQnaItemAction(
    private val fragment: VipItemQnaFragment
) : (MelriTixHub.MelriTix, String) -> Unit {
    override fun invoke(p1: MelriTixHub.MelriTix, p2: String) {
        fragment.viewModel.loadQnaPage(fragment.itemNo, true)
    }
}

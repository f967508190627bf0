/*
 * Turns a MelriTix callback into refresh(true) on the fragment's view model. The cast fails when
 * the callback runs if that view model is not a DetailViewModel.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import melritix.MelriTixHub

internal class SetStateTrueLambda(
    private val `this$0`: VipDetailFragment,
) : Function2<MelriTixHub.MelriTix, String, Unit> {
    /**
     * Both arguments are ignored, and every MelriTix forces refresh(true).
     */
    override operator fun invoke(melriTix: MelriTixHub.MelriTix, userAreaCode: String) {
        (`this$0`.viewModel as DetailViewModel).refresh(true)
    }
}

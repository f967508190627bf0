/*
 * Forwards one VipDetailEvent into the view model's compose effect emitter; invoke suspends for as
 * long as that emit call suspends.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailEvent

private class ComposeEffectEmitAction(
    private val viewModel: DetailViewModel,
    private val it: VipDetailEvent
) {
    suspend operator fun invoke() {
        val owner = this@ComposeEffectEmitAction.viewModel._vipComposeEffect
        owner.emit(this@ComposeEffectEmitAction.it)
    }
}

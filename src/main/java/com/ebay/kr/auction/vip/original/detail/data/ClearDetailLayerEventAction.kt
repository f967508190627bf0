/*
 * Clears the view model's pending detail layer event by setting it to null, writing only when one
 * is currently set.
 */
package com.ebay.kr.auction.vip.original.detail.data

private class ClearDetailLayerEventAction(
    private val viewModel: DetailViewModel
) {
    suspend operator fun invoke() {
        if (this@ClearDetailLayerEventAction.viewModel._detailLayerEvent.value != null) {
            this@ClearDetailLayerEventAction.viewModel._detailLayerEvent.value = null
        }
    }
}

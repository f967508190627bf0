/*
 * Opens the group detail layer for one item position by setting a VipGroupDetailEvent, ignoring
 * positions outside the group item list.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.vip.original.VipGroupDetailEvent

internal class DetailLayerIndexAction(
    private val index: Int,
    private val viewModel: DetailViewModel
) {
    suspend operator fun invoke() {
        // With three group items, 0 to 2 set an event; -1 or 3 change nothing.
        if (this@DetailLayerIndexAction.index in 0..<this@DetailLayerIndexAction.viewModel.getGroupItemList().size) {
            this@DetailLayerIndexAction.viewModel._detailLayerEvent.value = VipGroupDetailEvent(itemSeq = this@DetailLayerIndexAction.index)
        }
    }
}

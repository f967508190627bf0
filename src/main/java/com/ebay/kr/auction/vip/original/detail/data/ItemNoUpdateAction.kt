/*
 * Stores the given item number in the view model, skipping the write when the current value
 * already equals it.
 */
package com.ebay.kr.auction.vip.original.detail.data

internal class ItemNoUpdateAction(
    private val viewModel: DetailViewModel,
    private val itemNo: String
) {
    suspend operator fun invoke() {
        if (this@ItemNoUpdateAction.viewModel._itemNo.value != this@ItemNoUpdateAction.itemNo) {
            this@ItemNoUpdateAction.viewModel._itemNo.value = this@ItemNoUpdateAction.itemNo
        }
    }
}

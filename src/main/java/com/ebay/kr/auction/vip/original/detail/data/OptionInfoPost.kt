/*
 * Posts an option-info update event to the view model for one item; a null or blank item number
 * posts nothing.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.vip.original.VipOptionInfoUpdate
import com.ebay.kr.mage.arch.event.Event

internal class OptionInfoPost(
    private val viewModel: DetailViewModel,
    private val itemNo: String?,
    private val selectOnLoad: Boolean,
) {

    suspend operator fun invoke() {
        if (!itemNo.isNullOrBlank()) {
            // The selectOnLoad flag travels with the item number inside the event payload.
            viewModel._optionInfoUpdate.value = Event(
                VipOptionInfoUpdate(itemNo, selectOnLoad)
            )
        }
    }
}

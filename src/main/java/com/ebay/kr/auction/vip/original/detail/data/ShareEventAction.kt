/*
 * Posts a share Event carrying the item number; a null item number returns early and posts
 * nothing.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.mage.arch.event.Event

internal class ShareEventAction(
    private val viewModel: DetailViewModel,
    private val itemNo: String?
) {
    suspend operator fun invoke() {
        val it = this@ShareEventAction.itemNo ?: return
        this@ShareEventAction.viewModel._shareEvent.value = Event(it)
    }
}

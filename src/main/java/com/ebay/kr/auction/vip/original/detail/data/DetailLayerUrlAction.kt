/*
 * Shows a web detail layer for a URL by setting a VipDetailWebEvent, unless the current event
 * already carries that URL.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.auction.vip.original.VipDetailEvent
import com.ebay.kr.auction.vip.original.VipDetailWebEvent

private class DetailLayerUrlAction(
    private val viewModel: DetailViewModel,
    private val url: String
) {
    suspend operator fun invoke() {
        val value = this@DetailLayerUrlAction.viewModel._detailLayerEvent.value as VipDetailEvent?
        val vipDetailWebEvent = value as? VipDetailWebEvent
        if (vipDetailWebEvent?.url.equals(
                other = this@DetailLayerUrlAction.url,
                ignoreCase = true
            )
        ) {
            return
        }
        this@DetailLayerUrlAction.viewModel._detailLayerEvent.value = VipDetailWebEvent(url = this@DetailLayerUrlAction.url)
    }
}

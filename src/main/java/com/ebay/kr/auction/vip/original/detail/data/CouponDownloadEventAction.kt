/*
 * Signals a coupon download by storing a fresh Event wrapping Unit, so every call yields a new
 * event object.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.mage.arch.event.Event

private class CouponDownloadEventAction(
    private val viewModel: DetailViewModel
) {
    suspend operator fun invoke() {
        this@CouponDownloadEventAction.viewModel._couponDownload.value = Event(Unit)
    }
}

/*
 * Describes the data a delivery detail section reads: shipping info, a seller badge and three
 * tracking payloads, on top of the delivery popover state.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.recentview.ui.DeliveryPopoverState
import app.tracking2.UtsTrackingData
import app.vip.DealTag
import app.vip.ShippingInfo

interface DetailInfo : DeliveryPopoverState {
    val deliveryInfo: ShippingInfo?
    val noticeInfo: UtsTrackingData?
    val bannerInfo: UtsTrackingData?
    val sellerBadge: DealTag?
    val extraInfo: UtsTrackingData?
}

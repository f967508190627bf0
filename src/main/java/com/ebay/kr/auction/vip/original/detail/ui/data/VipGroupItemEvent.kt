/*
 * Defines the two user actions on a group item, opening it or adding it to the cart, and each
 * carries its item number and tracking data. Neither action uses the state slot, which defaults to
 * Unit.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import android.view.View
import app.vip.ServiceTracking
import arch.state.EventHandler

sealed interface VipGroupItemEvent : EventHandler.EventType<Unit> {
    data class ClickItem(
        val itemNo: String,
        val groupItemIndex: Int,

        // 트래킹 데이터
        val areaCode: String?,
        val aValue: String?,
        val trackingBaseView: View? = null,
        override val state: Unit = Unit
    ) : VipGroupItemEvent

    data class ClickAddCart(
        val itemNo: String,
        val cartTrackingData: ServiceTracking?,
        val pagePath: String?,
        override val state: Unit = Unit
    ) : VipGroupItemEvent
}

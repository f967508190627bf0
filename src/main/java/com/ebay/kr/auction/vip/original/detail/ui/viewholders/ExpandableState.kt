/*
 * Extends DeliveryInfoMarker with a query for whether the row is currently expanded.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

interface ExpandableState : DeliveryInfoMarker {
    fun isExpanded(): Boolean
}

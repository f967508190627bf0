/*
 * Item events for a cart button click and for an item click that also carries its list position;
 * both wrap ItemActionInfo and use Unit as state.
 */
package com.ebay.kr.auction.search.v3.data

import arch.state.EventHandler

interface ItemEvent : EventHandler.EventType<Unit> {
    data class CartButtonClick(val data: ItemActionInfo, override val state: Unit = Unit) : ItemEvent
    data class ItemClickWithPosition(val data: ItemActionInfo, val position: Int, override val state: Unit = Unit) : ItemEvent
}

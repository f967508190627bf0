/*
 * Click event carrying the click URL and UX element; its state is always Unit, so it holds no
 * extra state.
 */
package com.ebay.kr.auction.search.v3.data

import arch.state.EventHandler

interface ItemClickEvent: EventHandler.EventType<Unit>  {
    data class ItemClick(val clickUrl: String?, val uxElement: UxElement?, override val state: Unit = Unit) : ItemClickEvent
}

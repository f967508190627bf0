/*
 * Turns the view model's dispatch into an (EventHandler.EventType) -> Unit function, forwarding
 * each event type unchanged.
 */
package com.ebay.kr.auction.vip.original.detail.data

import arch.state.EventHandler

internal class ItemClickAdapter(
    private val receiver: DetailViewModel
) : (EventHandler.EventType) -> Unit {
    override fun invoke(eventType: EventHandler.EventType) {
        receiver.dispatch(eventType)
    }
}

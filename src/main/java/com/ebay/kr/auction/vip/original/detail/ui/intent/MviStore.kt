package com.ebay.kr.auction.vip.original.detail.ui.intent

import arch.state.EventHandler

/**
 * The detail tab's intent handlers: each takes the intents its rows forward (as the rows' event
 * receiver) and handles those of its own kind.
 */
interface MviStore : EventHandler {

    /**
     * An intent a row forwards to its handler.
     */
    interface MviIntent<T> : EventHandler.EventType<T>

    fun dispatch(intent: MviIntent<*>)

    // The rows forward their events as plain event types; intents reach the handler.
    override fun dispatch(event: EventHandler.EventType<*>) {
        if (event is MviIntent<*>) dispatch(event)
    }
}

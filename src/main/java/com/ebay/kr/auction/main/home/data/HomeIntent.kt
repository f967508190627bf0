/*
 * Home screen intents that double as event types, each exposing its payload as state.
 */
package com.ebay.kr.auction.main.home.data

import arch.state.EventHandler

interface HomeIntent {
    data class OpenLandingUrlIntent(override val state: String) : EventHandler.EventType<String>, HomeIntent

    /**
     * The tag defaults to null, so state may be null.
     */
    data class SetSelectPromotionTagIntent(val tag: String? = null) : EventHandler.EventType<String?>, HomeIntent {
        override val state: String?
            get() = tag
    }
}

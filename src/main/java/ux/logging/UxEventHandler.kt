/*
 * Routes item and item-click events to the four injected callbacks, so the handler keeps no state
 * of its own. Events of any other type, and subtypes not matched below, are dropped without any
 * effect.
 */
package ux.logging

import arch.state.EventHandler
import com.ebay.kr.auction.search.v3.data.ItemClickEvent
import com.ebay.kr.auction.search.v3.data.ItemEvent
import com.ebay.kr.auction.search.v3.data.SearchEvent
import com.ebay.kr.auction.search.v3.data.SearchItem2
import com.ebay.kr.auction.search.v3.data.UxElement

class UxEventHandler(
    private val sendLogUrl: (String) -> Unit,
    private val onClickUxEventWithData: (SearchItem2, Any) -> Unit,
    private val onClickUxEvent: (UxElement) -> Unit,
    private val postUxEvent: (SearchEvent.EventType, UxElement?, Any, Boolean) -> Unit,
): EventHandler {

    override fun dispatch(event: EventHandler.EventType<*>) {
        when (event) {
            is ItemEvent -> {
                when (event) {
                    is ItemEvent.CartButtonClick -> {
                        // The click URL is sent first, and only if it is non-null, before the
                        // add-cart event, which carries the item itself as its data.
                        event.data.clickUrl?.let(sendLogUrl)
                        postUxEvent(SearchEvent.EventType.AddCart, event.data.addCart, event.data, false)
                    }
                    is ItemEvent.ItemClickWithPosition -> {
                        event.data.clickUrl?.let(sendLogUrl)
                        onClickUxEventWithData(event.data, event.position)
                    }
                }
            }
            is ItemClickEvent -> {
                when (event) {
                    is ItemClickEvent.ItemClick -> {
                        // Both null and empty URLs are skipped here, unlike the let calls above,
                        // which would still pass an empty URL on.
                        if (!event.clickUrl.isNullOrEmpty()) sendLogUrl(event.clickUrl)
                        event.uxElement?.run(onClickUxEvent)
                    }
                }
            }
        }
    }
}

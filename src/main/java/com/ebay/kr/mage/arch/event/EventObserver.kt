package com.ebay.kr.mage.arch.event

import androidx.lifecycle.Observer

/**
 * Calls the callback with content and message only when the owner's key has not handled the event
 * yet.
 */
class EventObserver<T>(
    val owner: EventKeyOwner,
    private val onEventUnhandledContent: (T, String?) -> Unit
) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled(owner)?.let {
            onEventUnhandledContent(it, event.message)
        }
    }
}

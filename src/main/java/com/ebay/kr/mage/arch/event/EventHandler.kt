package com.ebay.kr.mage.arch.event

/**
 * Handles an event for its owner; the block gets the event and the owner's event key.
 */
class EventHandler<T>(
    private val owner: EventKeyOwner,
    private val block: (T, String) -> Unit
) {
    fun handle(event: T) {
        block(event, owner.eventHandleKey)
    }
}

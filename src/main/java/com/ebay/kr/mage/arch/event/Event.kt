/*
 * Delivers a content value and optional message at most once per distinct owner key, tracked in a
 * set of handled keys.
 */
package com.ebay.kr.mage.arch.event

open class Event<T>(val content: T, val message: String? = null) {

    private val handledKeys = HashSet<String>()

    /**
     * The first call for a key records it and returns content, and every later call with that key
     * returns null.
     */
    fun getContentIfNotHandled(owner: EventKeyOwner): T? {
        val key = owner.eventHandleKey
        return if (key !in handledKeys) {
            handledKeys.add(key)
            content
        } else {
            null
        }
    }

    /**
     * Records the key without reading, so getContentIfNotHandled then returns null for it.
     */
    fun markHandled(owner: EventKeyOwner) {
        handledKeys.add(owner.eventHandleKey)
    }
}

package com.ebay.kr.mage.arch.event

/**
 * Supplies the string key that Event uses to remember which consumers have handled it.
 */
interface EventKeyOwner {
    val eventHandleKey: String
}

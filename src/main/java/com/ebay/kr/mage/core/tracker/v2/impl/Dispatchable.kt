package com.ebay.kr.mage.core.tracker.v2.impl

/**
 * Single-method contract. Implementations do their work in execute() and return nothing.
 */
interface Dispatchable {
    fun execute()
}

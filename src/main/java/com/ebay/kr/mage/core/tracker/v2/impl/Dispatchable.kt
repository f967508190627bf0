package com.ebay.kr.mage.core.tracker.v2.impl

/**
 * Single-method contract. Implementations do their work in execute(), which gets the error data
 * when one is reported, and return nothing.
 */
interface Dispatchable {
    fun execute(notifyData: ErrorResponseNotifyData? = null)
}

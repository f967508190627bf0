package com.ebay.kr.mage.core.tracker

/**
 * Sends a row's click events.
 */
interface TrackingEventSender {
    fun send(event: TrackingAreaCodeInfo)
}

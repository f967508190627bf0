package com.ebay.kr.auction.review.fragment

import app.shared.core.tracking.TrackingData

/**
 * Tracking value bound to the confirm button in CompletedFragment.
 */
class ConfirmTracker : TrackingData {
    override fun build(): String = "100002040"
}

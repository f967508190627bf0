package com.ebay.kr.auction.review.fragment

import app.shared.core.tracking.TrackingData

/**
 * Tracking value bound to the modified-OK button in CompletedFragment.
 */
class ModifiedOkTracker : TrackingData {
    override fun build(): String = "100002040"
}

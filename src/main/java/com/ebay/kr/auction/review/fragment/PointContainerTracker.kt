package com.ebay.kr.auction.review.fragment

import app.shared.core.tracking.TrackingData

/**
 * Tracking value bound to the point-container tap in CompletedFragment.
 */
class PointContainerTracker : TrackingData {
    override fun build(): String = "100002038"
}

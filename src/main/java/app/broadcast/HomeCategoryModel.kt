package app.broadcast

import app.tracking2.UtsTrackingData

/**
 * All five properties are required and non-null, and equality includes Tracking.
 */
data class HomeCategoryModel(
    val Name: String,
    val Code: String,
    val ImageUrl: String,
    val LandingUrl: String,
    val Tracking: UtsTrackingData,
)

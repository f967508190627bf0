package ad.model

/**
 * The ad tracking block (click event, impressions) under the name the banner models use; the
 * fields are those of [AdTrackingVM].
 */
typealias AdTracking = AdTrackingVM

package com.ebay.kr.auction.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class AdInfoData(val adtId: String?, val isLimitAdTrackingEnabled: Boolean) {
    /**
     * Gives the opt-out as a string: "1" when limit ad tracking is enabled, otherwise "0".
     */
    val adOptOut: String = if (isLimitAdTrackingEnabled) "1" else "0"
}

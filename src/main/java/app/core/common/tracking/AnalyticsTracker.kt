package app.core.common.tracking

import com.ebay.kr.mage.core.tracker.Tracker

/**
 * The page-view tracker the old settings screen reports to; it sends through the app's [Tracker].
 */
class AnalyticsTracker private constructor() {

    /** Sends a page view for [path]; the app's tracker takes the path only, so [params] is not sent. */
    fun trackPageView(path: String?, @Suppress("UNUSED_PARAMETER") params: Map<String, String>?) {
        Tracker.getInstance().trackPageView(path)
    }

    /** Sends an event of [path] (action, area code, type and value) through the app's [Tracker]. */
    fun trackEvent(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) {
        Tracker.getInstance().sendTrackEvent(path, action, areaCode, areaType, areaValue)
    }

    companion object {
        @JvmField
        val sInstance = AnalyticsTracker()
    }
}

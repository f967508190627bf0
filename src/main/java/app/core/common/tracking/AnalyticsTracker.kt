package app.core.common.tracking

import com.ebay.kr.mage.core.tracker.Tracker

/**
 * The tracker the old screens report to (page views, PDS clicks); it sends through the app's [Tracker].
 */
class AnalyticsTracker private constructor() {

    /** Sends a page view for [path]; the app's tracker takes the path only, so [params] is not sent. */
    fun trackPageView(path: String?, @Suppress("UNUSED_PARAMETER") params: Map<String, String>?) {
        Tracker.getInstance().trackPageView(path)
    }

    /** A PDS click or event: the page path, the action and the area code, type and value. */
    fun sendPdsTracking(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) {
        Tracker.getInstance().sendTrackEvent(path, action, areaCode, areaType, areaValue)
    }

    companion object {
        @JvmField
        val sInstance = AnalyticsTracker()
    }
}

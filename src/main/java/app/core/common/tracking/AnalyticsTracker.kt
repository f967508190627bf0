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

    /** Sends an event of [path] (action, area code, type and value) through the app's [Tracker]. */
    fun trackEvent(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) {
        Tracker.getInstance().sendTrackEvent(path, action, areaCode, areaType, areaValue)
    }

    /** A PDS click or event: the same event as [trackEvent], under the name the old cells call. */
    fun sendPdsTracking(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) =
        trackEvent(path, action, areaCode, areaType, areaValue)

    /** A page view of an old screen, under its page name. */
    fun trackPage(pageName: String?) {
        Tracker.getInstance().trackPageView(pageName)
    }

    /** An event of the old menu screens, under its [name] only. */
    fun trackEvent(name: String?) {
        Tracker.getInstance().sendTrackEvent(name, null, null, null)
    }

    companion object {
        @JvmField
        val sInstance = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = sInstance
    }
}

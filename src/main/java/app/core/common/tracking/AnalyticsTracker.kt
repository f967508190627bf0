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

    companion object {
        @JvmField
        val sInstance = AnalyticsTracker()
    }
}

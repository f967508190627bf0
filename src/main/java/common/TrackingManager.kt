package common

import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.core.tracker.TrackerOptIn

/**
 * The legacy screens' tracking entry: page views and area events go to the tracker's collector,
 * impression and click check URLs are requested as they are.
 */
@OptIn(TrackerOptIn::class)
class TrackingManager private constructor() {

    private val tracker: Tracker
        get() = Tracker.getInstance()

    /**
     * One area event of a page: the action (such as "click"), the area code and type, and the
     * area value, a JSON text or null.
     */
    fun trackEvent(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) {
        tracker.sendTrackEvent(path, action, areaCode, areaType, areaValue)
    }

    fun sendEvent(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) =
        trackEvent(path, action, areaCode, areaType, areaValue)

    fun sendClick(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) =
        trackEvent(path, action, areaCode, areaType, areaValue)

    fun track(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) =
        trackEvent(path, action, areaCode, areaType, areaValue)

    /**
     * A page view of the given path.
     */
    fun trackPage(path: String?) {
        referrerUrl = path.orEmpty()
        tracker.sendGet(path)
    }

    // The old item page tells an entry from a search result by its referrer
    /** The page viewed last, the referrer of the page that opens next; "" before the first view. */
    var referrerUrl = ""
        private set

    /** A tracking cookie the tracker keeps, such as the device's "cguid"; the default when there is none. */
    fun getCookie(name: String, defaultValue: String): String = tracker.getStringPref(name, defaultValue)

    fun track(path: String?) = trackPage(path)

    fun trackScreen(path: String?) = trackPage(path)

    fun sendPageView(path: String?) = trackPage(path)

    /**
     * The second argument of the legacy two-argument call does not change the request.
     */
    @JvmOverloads
    fun trackPageView(path: String?, @Suppress("UNUSED_PARAMETER") flag: Boolean = false) = trackPage(path)

    /**
     * Requests an impression or click check URL; an empty one is skipped.
     */
    fun sendTrackingUrl(url: String?) {
        tracker.trackAts(url)
    }

    fun sendImpression(url: String?) = sendTrackingUrl(url)

    fun requestTrackingUrl(url: String?) = sendTrackingUrl(url)

    fun trackClickUrl(url: String?) = sendTrackingUrl(url)

    companion object {
        private val shared by lazy { TrackingManager() }

        @JvmStatic
        fun getInstance(): TrackingManager = shared
    }
}

/*
 * Sends one click-tracking event. A builder captures the tracking id and the shared tracker
 * context, and run() POSTs the id as JSON with the device user agent, cookies and any
 * Authorization header. Priority is fixed at 5.
 */
package com.ebay.kr.auction.search.v3.api

import com.ebay.kr.auction.common.RequestHeaders
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.core.tracker.v2.TrackerConfig
import com.ebay.kr.mage.core.tracker.v2.impl.PriorityRunnable
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL

class ClickTracker(private var tContext: TrackerConfig?) : PriorityRunnable {

    /**
     * Set only by the builder; sent as the JSON trackingId field and written to the debug log.
     */
    private var trackingId: String? = null
    private var customCookies: MutableMap<String, String>? = null

    override fun run() {
        try {
            val url = URL(AuctionUrlConstants.getImapiUrl() + "/snowwhitetracking/click")
            // Wrapped so Firebase Performance Monitoring records this request.
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            urlConnection.requestMethod = "POST"
            // Falls back to the shared tracker context when none was given
            urlConnection.setRequestProperty(
                "User-Agent",
                (tContext ?: Tracker.getInstance().mTrackerContext.also { tContext = it })?.deviceUserAgent
            )
            urlConnection.setRequestProperty(
                "Cookie",
                (tContext ?: Tracker.getInstance().mTrackerContext.also { tContext = it })?.buildCookieString(customCookies, false)
            )
            val header = RequestHeaders.createHeaders(null, false)
            if (header.containsKey("Authorization")) {
                urlConnection.setRequestProperty("Authorization", header["Authorization"])
            }
            urlConnection.setRequestProperty("Connection", "keep-alive")
            // Both timeouts are 20,000 ms, that is 20 seconds.
            urlConnection.connectTimeout = 20000
            urlConnection.readTimeout = 20000
            urlConnection.useCaches = false
            // This static setter changes redirect following for every HttpURLConnection in the
            // process, not just this one.
            HttpURLConnection.setFollowRedirects(true)

            val params = HashMap<String, String?>()
            params["trackingId"] = trackingId

            // With the builder default of an empty id, this yields {"trackingId":""}.
            val data = Gson().toJson(params)
            urlConnection.addRequestProperty("Content-Type", "application/json;charset=UTF-8")
            urlConnection.doInput = true
            urlConnection.doOutput = true

            try {
                BufferedOutputStream(urlConnection.outputStream).use { wr ->
                    wr.write(data.toByteArray())
                    wr.flush()
                }
                // Reading the status code makes the request complete; the value itself is not
                // used.
                urlConnection.responseCode
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            // Failures are only printed; the debug log below is written whether or not the send
            // succeeded.
            e.printStackTrace()
        }
        Tracker.logDebug("[SEND] " + Thread.currentThread().name
                + ", url=" + AuctionUrlConstants.getImapiUrl() + "/snowwhitetracking/click"
                + ", data=" + trackingId)
    }

    class ClickTrackerBuilder {
        /**
         * Read once when the builder is created and passed to the ClickTracker, which falls back
         * to the shared context again if it is null.
         */
        private val trackerContext: TrackerConfig? = Tracker.getInstance().mTrackerContext
        /**
         * Never assigned, so built trackers send no custom cookies.
         */
        private val customCookies: MutableMap<String, String>? = null

        private var trackingId : String = ""
        fun setTrackingId(trackingId : String) {
            this.trackingId = trackingId
        }
        fun build(): PriorityRunnable{
            return ClickTracker(trackerContext).let { b ->
                b.trackingId = trackingId
                b.customCookies = customCookies
                return@let b
            }
        }
    }

    override val priority: Int
        get() = 5

    /**
     * Orders only by priority; since every ClickTracker returns 5, they all compare as equal.
     */
    override fun compareTo(other: PriorityRunnable): Int {
        return priority.compareTo(other.priority)
    }
}

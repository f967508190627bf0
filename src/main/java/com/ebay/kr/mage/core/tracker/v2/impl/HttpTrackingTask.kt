/*
 * Sends one tracking request, GET or POST, over an HttpURLConnection instrumented for Firebase
 * Performance, and stores any guid cookies the server returns into the tracker config. submit()
 * hands the task to Tracker's enqueue, and run() builds the headers from the config. When no
 * config was given, run() takes it from the Tracker singleton and caches it in tContext. Failures
 * are logged and swallowed, so callers get no result.
 */
package com.ebay.kr.mage.core.tracker.v2.impl

import com.ebay.kr.mage.core.tracker.DefaultCallback
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.core.tracker.v2.TrackerConfig
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import logging.AppLogger
import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL

class HttpTrackingTask(
    private var method: Int,
    private var tContext: TrackerConfig?,
    private var tUrl: String?,
    private var trackingBody: String?
) :
    PriorityRunnable {

    fun submit() = Tracker.getInstance().enqueue(this)

    override val priority get() = 5

    /**
     * Priority is fixed at 5, so two of these tasks always compare as equal.
     */
    override fun compareTo(other: PriorityRunnable): Int {
        return this.priority.compareTo(other.priority)
    }

    override fun run() {
        var connection: HttpURLConnection? = null
        try {
            connection = FirebasePerfUrlConnection.instrument(URL(tUrl).openConnection()) as HttpURLConnection
            // Any method value other than HttpMethod.POST falls into the GET branch.
            if (method == HttpMethod.POST) {
                connection.requestMethod = "POST"
                connection.setRequestProperty("Connection", "keep-alive")
                connection.addRequestProperty("Content-Type", "application/json;charset=UTF-8")
                connection.doInput = true
                connection.doOutput = true
            } else {
                connection.requestMethod = "GET"
                connection.setRequestProperty("Connection", "close")
            }

            // With no tContext, the singleton's config is used and stored back into tContext; if
            // that is also null, the header value passed is null.
            connection.setRequestProperty("User-Agent", (tContext ?: Tracker.getInstance().mTrackerContext.also { this.tContext = it })?.deviceUserAgent)
            connection.setRequestProperty("Cookie", (tContext ?: Tracker.getInstance().mTrackerContext.also { this.tContext = it })?.buildCookieString(null, false))
            connection.connectTimeout = 20000
            connection.readTimeout = 20000
            connection.useCaches = false
            // setFollowRedirects is static, so it sets the default for every HttpURLConnection in
            // the process, not just this one.
            HttpURLConnection.setFollowRedirects(true)

            // A POST with a null body sends no body.
            if (method == HttpMethod.POST && trackingBody != null) {
                BufferedOutputStream(connection.outputStream).use { os ->
                    os.write(trackingBody?.toByteArray())
                    os.flush()
                }
            }
            // Statuses below 400 are treated as accepted. Cookies are matched by
            // substring anywhere in the Set-Cookie value.
            if (connection.responseCode < 400) {
                // Only the guid cookies set by the server are kept
                val cookieSet = HashSet<String>()
                connection.headerFields
                    ?.entries
                    ?.forEach {
                        // Header names are compared exactly, case included.
                        if (it.key == "Set-Cookie") {
                            it.value.forEach { cookie ->
                                if (cookie.contains("cguid") || cookie.contains("pguid") || cookie.contains("sguid")) {
                                    cookieSet.add(cookie)
                                }
                            }
                        }
                    }
                if (cookieSet.size != 0) {
                    (tContext ?: Tracker.getInstance().mTrackerContext.also { tContext = it })
                        ?.saveGuidCookies(cookieSet)
                }
            }
        } catch (e: Exception) {
            // A null or malformed tUrl throws in URL() and leaves connection null, so the
            // disconnect and the debug callback are skipped.
            AppLogger.logException(e)
        } finally {
            connection?.disconnect()
        }
        if (Tracker.Debug) {
            connection?.let {
                DefaultCallback.onSucceed(it.requestMethod)
            }
        }
        Tracker.logDebug("[SEND] ${Thread.currentThread().name}, url=$tUrl")
    }

    /**
     * Codes for the constructor's method argument: 0 is GET, 1 is POST.
     */
    interface HttpMethod {
        companion object {
            const val GET = 0
            const val POST = 1
        }
    }
}

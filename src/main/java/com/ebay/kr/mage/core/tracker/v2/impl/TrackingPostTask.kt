/*
 * Posts a JSON tracking payload to one of three domains from the tracker config and keeps any guid
 * cookies the server sends back. TrackingPostBuilder gathers the payload, cookies, flags and API
 * key, and build() copies them into a new task through its setters. submit() passes the task to
 * Tracker's enqueue, and run() performs the POST. The Cookie header merges the task's custom
 * cookies with TrackerConfig.utsGlobalCookie. Errors are printed and logged inside run() and are
 * never thrown to the caller.
 */
package com.ebay.kr.mage.core.tracker.v2.impl

import com.ebay.kr.mage.core.tracker.DefaultCallback
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.core.tracker.v2.TrackerConfig
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.tracking2.RequestParams
import logging.AppLogger
import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL

class TrackingPostTask(private var trackerContext: TrackerConfig?) : PriorityRunnable {
    private var trackingData: String? = null
    private var customCookies: Map<String, String>? = null
    private var isImpressionV2: Boolean = false
    private var isAdId: Boolean = false
    private var utsTrackingApiKey: String? = null

    fun submit() = Tracker.getInstance().enqueue(this)

    /**
     * isAdId wins over isImpressionV2, and with neither set the montelena domain is used. A null
     * config or domain yields null, and URL(null) then throws inside run(), where it is caught.
     */
    val trackingUrl: String?
        get() = if(isAdId) trackerContext?.montelenaAdIdDomain else if (isImpressionV2) trackerContext?.impressionV2Domain else trackerContext?.montelenaDomain

    override val priority get() = 5

    override fun compareTo(other: PriorityRunnable): Int {
        return this.priority.compareTo(other.priority)
    }

    override fun run() {
        var connection: HttpURLConnection? = null
        try {
            // This must run before trackingUrl is read, because the URL depends on the config's
            // domains.
            if (trackerContext == null) trackerContext = Tracker.getInstance().mTrackerContext
            val url = URL(trackingUrl)
            val cookies = mutableMapOf<String, String>()
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("User-Agent", (trackerContext ?: Tracker.getInstance().mTrackerContext.also { this.trackerContext = it })?.deviceUserAgent)
            // Custom cookies go in first and the global UTS cookies are put after, so when both
            // have the same key, the global value replaces the custom one.
            connection.setRequestProperty("Cookie", (trackerContext ?: Tracker.getInstance().mTrackerContext.also { this.trackerContext = it })?.buildCookieString(cookies.apply {
                if (customCookies != null) {
                    putAll(customCookies!!)
                }
                putAll(TrackerConfig.utsGlobalCookie)
            }, false))

            connection.setRequestProperty("Connection", "keep-alive")
            // The API key header is sent only for impression V2 requests that have a non-empty
            // key.
            if (isImpressionV2 && !utsTrackingApiKey.isNullOrEmpty()) connection.setRequestProperty("X-Gravitee-Api-Key", utsTrackingApiKey)
            connection.connectTimeout = 20000
            connection.readTimeout = 20000
            connection.useCaches = false
            HttpURLConnection.setFollowRedirects(true)

            val data = trackingData
            connection.addRequestProperty("Content-Type","application/json;charset=UTF-8")
            connection.doInput = true
            connection.doOutput = true
            val os = BufferedOutputStream(connection.outputStream)
            os.write(data?.toByteArray())
            os.flush()
            os.close()

            // Uses the same guid cookie filtering as HttpTrackingTask: only Set-Cookie values
            // containing cguid, pguid or sguid are kept, with duplicates removed.
            if (connection.responseCode < 400) {
                // Only the guid cookies set by the server are kept
                val cookieSet = HashSet<String>()
                connection.headerFields
                    ?.entries
                    ?.forEach {
                        if (it.key == "Set-Cookie") {
                            it.value.forEach { cookie ->
                                if (cookie.contains("cguid") || cookie.contains("pguid") || cookie.contains("sguid")) {
                                    cookieSet.add(cookie)
                                }
                            }
                        }
                    }
                if (cookieSet.size != 0) {
                    trackerContext?.saveGuidCookies(cookieSet)
                }
            }
        } catch (e: Exception) {
            // Errors are not rethrown, so the debug callback, the disconnect and the log below
            // still run after a failure.
            e.printStackTrace()
            AppLogger.logException(e)
        }
        // The debug callback reads the connection before it is disconnected below.
        if (Tracker.Debug) {
            connection?.let {
                DefaultCallback.onSucceed(it.requestMethod)
            }
        }
        connection?.disconnect()
        // The log line includes the full payload.
        Tracker.logDebug("[SEND] ${Thread.currentThread().name}, url=$trackingUrl, data=$trackingData")
    }

    fun setCustomCookies(customCookies: Map<String, String>?) {
        this.customCookies = customCookies
    }

    fun setImpressionV2(isTarget: Boolean) {
        this.isImpressionV2 = isTarget
    }

    fun setTrackingData(trackingData: String?) {
        this.trackingData = trackingData
    }

    fun setUtsTrackingApiKey(utsApiKey: String?) {
        this.utsTrackingApiKey = utsApiKey
    }

    /**
     * The config is taken from Tracker.getInstance() when the builder is created, not when build()
     * runs.
     */
    class TrackingPostBuilder() : TrackingConstants.RequestBuilder(Tracker.getInstance().mTrackerContext) {
        private var trackingData: String? = null
        private var isImpressionV2: Boolean = false
        private var isAdId: Boolean = false
        private var utsTrackingApiKey: String? = null

        fun setUtsTrackingApiKey(apiKey: String?) = apply {
            this.utsTrackingApiKey = apiKey
        }

        /**
         * Each call creates a new task holding the builder's current values; trackerContext and
         * customCookies come from the base RequestBuilder.
         */
        fun build(): PriorityRunnable {
            val task = TrackingPostTask(this@TrackingPostBuilder.trackerContext)
            task.setImpressionV2(isImpressionV2)
            task.setUtsTrackingApiKey(utsTrackingApiKey)
            task.setTrackingData(trackingData)
            task.setCustomCookies(customCookies)
            task.isAdId = isAdId
            return task
        }

        fun setTrackingDataFromEvent(params: RequestParams?) = apply {
            // Gson serializes a null params as the text "null", so trackingData is never null
            // after this call.
            val trackingData = Gson().toJson(params)
            this.trackingData = trackingData
        }

        fun setTrackingData(params: String?) = apply {
            this.trackingData = params
        }

        /**
         * Does nothing for a null event. Otherwise it marks the request as impression V2, makes
         * sure a cookie map exists and adds an adid cookie when one is given. It then wraps the
         * event as {destinationType: UTS, utsvalue: event, atsvalue: null}.
         */
        fun setTrackingImpressionV2Data(event: Any?, adId: String? = null) = apply {
            if (event != null) {
                this.isImpressionV2 = true
                this.customCookies = customCookies ?: mutableMapOf()
                if(adId != null) this.customCookies?.put("adid", adId)
                try {
                    val gson = Gson()
                    val jsonObj = gson.toJsonTree(event).asJsonObject
                    val data = JsonObject().apply {
                        addProperty("destinationType", "UTS")
                        add("utsvalue", jsonObj)
                        add("atsvalue", null)
                    }
                    this.trackingData = data.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

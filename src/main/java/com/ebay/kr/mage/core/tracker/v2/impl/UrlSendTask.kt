/*
 * Sends one tracking hit over HTTP and keeps any guid cookies the server returns. RequestMessage
 * turns its fields and a TrackerConfig into a URL according to trackingType. run opens a
 * Firebase-instrumented connection, sets headers from the config and, for POST, writes an empty
 * body. It then reads the status and passes matching Set-Cookie values to saveGuidCookies.
 * Failures are printed and swallowed, and the connection is disconnected in every case.
 */
package com.ebay.kr.mage.core.tracker.v2.impl

import android.net.Uri
import android.text.TextUtils
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.core.tracker.v2.TrackerConfig
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class UrlSendTask(
    private var tContext: TrackerConfig?,
    private var requestMessage: RequestMessage
) : PriorityRunnable {

    // Falls back to the tracker's shared context and caches it on first use.
    fun getContext(): TrackerConfig? = tContext ?: Tracker.getInstance().mTrackerContext.also { tContext = it }

    /**
     * Only hands this task to the shared Tracker's enqueue; no request is made here.
     */
    fun enqueue() = Tracker.getInstance().enqueue(this)

    /**
     * Orders tasks by priority; every UrlSendTask reports 1, so two of them always compare
     * equal.
     */
    override fun compareTo(other: PriorityRunnable): Int = priority.compareTo(other.priority)

    override val priority: Int = 1

    override fun run() {
        // Declared outside the try so the finally block can disconnect even when a later step
        // inside apply throws.
        var openConnection: HttpURLConnection? = null
        try {
            // If buildUrl yields null or an empty string, URL construction throws and the catch
            // below absorbs it, so nothing is sent.
            val connection = URL(requestMessage.buildUrl(getContext()))
                    .openConnection()
                    .let { (FirebasePerfUrlConnection.instrument(it) as HttpURLConnection).also { c -> openConnection = c } }
                    .apply {
                        requestMethod = requestMessage.requestMethod
                        // Each getContext call after the first reuses the cached config, so the
                        // cookie and agent come from the same TrackerConfig.
                        setRequestProperty("User-Agent", getContext()?.deviceUserAgent)
                        setRequestProperty("Cookie", getContext()?.buildCookieString(TrackerConfig.utsGlobalCookie, false))
                        setRequestProperty("Connection", "close")
                        // Both timeouts are in milliseconds, so connecting and reading each give
                        // up after 20 seconds.
                        connectTimeout = 20000
                        readTimeout = 20000
                        useCaches = false

                        // This setter is static on HttpURLConnection, so it affects every
                        // connection in the process, not just this one.
                        HttpURLConnection.setFollowRedirects(true)

                        // A POST carries no form data: every value travels in the query string,
                        // and the body is empty with Content-Length 0.
                        if (requestMessage.isPost()) {
                            addRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                            doInput = true
                            doOutput = true
                            setRequestProperty("Content-Length", "0")

                            // Getting outputStream opens the connection; the stream is closed
                            // before responseCode is read below.
                            BufferedOutputStream(outputStream).apply {
                                write(ByteArray(0))
                                flush()
                                close()
                            }
                        }
                    }

            // Reading responseCode performs the request; cookies are kept only when the status is
            // below 400.
            if (connection.responseCode < 400) {
                // The set drops duplicate cookie strings that the server repeats.
                HashSet<String>().apply {
                    connection.headerFields?.forEach { entry ->
                        if (entry.key == "Set-Cookie") {
                            entry.value.forEach {
                                // The match is a plain substring test on the whole header value,
                                // attributes included, so "cguid=x; path=/" is kept.
                                if (it.contains("cguid") || it.contains("pguid") || it.contains("sguid")) {
                                    add(it)
                                }
                            }
                        }
                    }
                }.let {
                    // Nothing is saved when no cookie matched.
                    if (it.size != 0) {
                        getContext()?.saveGuidCookies(it)
                    }
                }
            }
            if (Tracker.Debug) {
                requestMessage.buildUrl(getContext())
                connection.requestMethod
            }
        } catch (e: Exception) {
            // The error is only printed; the task ends without retrying or reporting it.
            e.printStackTrace()
        } finally {
            openConnection?.disconnect()
        }
        // Runs after finally on success and failure alike, building the URL a further time.
        Tracker.logDebug("[SEND] ${Thread.currentThread().name}, url=${requestMessage.buildUrl(getContext())}")
    }

    /**
     * Mutable holder that the caller fills before the task runs; which fields matter depends on
     * trackingType.
     */
    class RequestMessage {
        var requestMethod: String = GET
        var trackingType: String? = null
        var trackingReferer: String? = null
        var trackingPath: String? = null
        var trackingAction: String? = null
        var trackingAreaCode: String? = null
        var trackingAreaType: String? = null
        var trackingAreaValue: String? = null

        /**
         * The comparison ignores case, so "post" also counts as POST.
         */
        fun isPost(): Boolean = POST.equals(requestMethod, true)

        /**
         * trackingType is matched ignoring case; a null or unrecognised type gives a null URL.
         */
        fun buildUrl(config: TrackerConfig?): String? = when {
            UTS_PV.equals(trackingType, true) -> {
                try {
                    // Kotlin joins nullable strings as text, so a null config or path puts the
                    // word "null" into this value; appDomain "A" with path "/p" gives "A/p", which
                    // is then percent-encoded.
                    val url = config?.appDomain + trackingPath
                    // A null utsDomain makes this constructor throw, and the catch returns an
                    // empty string.
                    val params = StringBuilder(config?.utsDomain)
                    // TRACKER_VERSION is appended as is, without Uri.encode, unlike the url value.
                    params.append("/ub/add/").append(API_VERSION).append("/view/page/")
                            .append(TRACKER_VERSION).append("?url=").append(Uri.encode(url))
                            .append("&sw=").append(config?.deviceScreenSize?.x)
                            .append("&sh=").append(config?.deviceScreenSize?.y)
                            .append("&lang=").append(config?.deviceLanguage)
                    // The ref parameter is added only when a referer is set and non-empty.
                    if (!TextUtils.isEmpty(trackingReferer)) {
                        params.append("&ref=").append(Uri.encode(trackingReferer))
                    }
                    params.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            UTS_EVENT.equals(trackingType, true) -> {
                try {
                    val url = config?.appDomain + trackingPath
                    val params = StringBuilder(config?.utsDomain)
                    params.append("/ub/add/").append(API_VERSION).append("/event/page/")
                            .append(TRACKER_VERSION).append("?url=").append(Uri.encode(url))
                            .append("&act=").append(Uri.encode(trackingAction))
                            .append("&acode=").append(Uri.encode(trackingAreaCode))
                    // atype and avalue are optional and appear only when non-empty, while act and
                    // acode are always written.
                    if (!TextUtils.isEmpty(trackingAreaType)) {
                        params.append("&atype=").append(Uri.encode(trackingAreaType))
                    }
                    if (!TextUtils.isEmpty(trackingAreaValue)) {
                        params.append("&avalue=").append(Uri.encode(trackingAreaValue))
                    }
                    params.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            // The custom path is appended verbatim with no encoding; orEmpty keeps a null domain
            // from throwing, so this branch needs no try.
            UTS_CUSTOM.equals(trackingType, true) -> StringBuilder(config?.utsDomain.orEmpty()).append(trackingPath).toString()
            else -> null
        }

        companion object RequestCompanion {
            const val API_VERSION = "1"
            const val POST = "POST"
            const val GET = "GET"
            const val TRACKER_VERSION = "ma%3BSL1.0"
        }
    }

    /**
     * The UTS_* values are the trackingType strings that buildUrl recognises.
     */
    companion object ImplCompanion {
        const val UTS_EVENT = "UTS_EVENT"
        const val UTS_PV = "UTS_PV"
        const val UTS_CUSTOM = "UTS_CUSTOM"

        const val ACTION_CLICK_VIEW = "Click View"
        const val ACTION_CLICK = "click"
    }
}

/*
 * Sends one tracking GET request on a shared background thread and reports the result to an
 * optional listener. A builder sets the cookies, the init flag and the listener, then submit()
 * queues the task. A 2xx reply has its guid Set-Cookie values saved into the config and triggers
 * onComplete; any other status or a thrown exception triggers onError.
 */
package com.ebay.kr.mage.core.tracker.v2.impl

import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.core.tracker.TrackerDebugLogger
import com.ebay.kr.mage.core.tracker.v2.TrackerConfig
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class TrackerRequestTask(
    private var tContext: TrackerConfig?,
    private val apiUrl: String?
) : PriorityRunnable {
    private var isInit: Boolean = false
    /**
     * When no config was passed in, this takes the Tracker singleton's config on first read and
     * keeps it in tContext for later reads.
     */
    val tContextValue: TrackerConfig?
        get() {
            if (tContext == null) {
                tContext = Tracker.getInstance().mTrackerContext
            }
            return tContext
        }

    /**
     * Joins the config's domain and the API path with no separator between them.
     */
    fun buildRequestUrl(): String {
        val context = tContextValue
        return "${context?.pdsDomain}$apiUrl"
    }

    override val priority: Int
        get() = 10

    /**
     * Orders by priority alone; every instance returns 10, so two of these tasks always compare
     * equal.
     */
    override fun compareTo(o: PriorityRunnable): Int {
        return priority.compareTo(o.priority)
    }

    /**
     * Call the setters before this, because run() reads those fields on the executor thread.
     */
    fun submit() {
        executor.execute(this)
    }

    private var customCookies: MutableMap<String, String>? = null
    fun setCustomCookies(p: MutableMap<String, String>?) {
        customCookies = p
    }

    fun setInit(p: Boolean) {
        isInit = p
    }

    override fun run() {
        var openedConnection: HttpURLConnection? = null
        try {
            // 추가 헤더 및 설정 세팅
            val connection =
                FirebasePerfUrlConnection
                    .instrument(URL(buildRequestUrl()).openConnection()) as HttpURLConnection
            openedConnection = connection

            connection.requestMethod = "GET"
            connection.setRequestProperty(
                "User-Agent",
                tContextValue?.deviceUserAgent
            )
            connection.setRequestProperty(
                "Cookie",
                tContextValue?.buildCookieString(customCookies, isInit)
            )
            connection.setRequestProperty(
                "Connection",
                "close"
            )
            connection.connectTimeout = 20000
            connection.readTimeout = 20000
            connection.useCaches = false
            // This is a static setting for every HttpURLConnection in the process, not just this
            // one.
            HttpURLConnection.setFollowRedirects(true)

            // 바이트 (요청 헤더 + 쿠키)
            val requestHeaderSizeByte =
                connection.requestProperties
                    .map { property -> "${property.key}: ${property.value.joinToString(",")}\r\n" }
                    .joinToString("") { perHeaderString ->
                        perHeaderString
                    }.toByteArray(Charsets.UTF_8).size

            val requestCookieSizeByte =
                connection.getRequestProperty("Cookie")
                    .toByteArray(Charsets.UTF_8).size

            // 응답
            val responseCode = connection.responseCode
            // Reading responseCode is what sends the request, so every header must be set before
            // it. A status such as 304 or 404 lands in this error branch.
            if (responseCode !in 200..299) {
                onResponseListener?.onError(
                    ErrorResponseNotifyData(
                        apiUrl = buildRequestUrl(),
                        httpStatusCode = connection.responseCode,
                        requestHeaderSize = requestHeaderSizeByte,
                        requestCookieSize = requestCookieSizeByte,
                        userAgent = tContextValue?.deviceUserAgent,
                        cguid = tContextValue?.preferences?.getString("cguid", "")
                    )
                )
            } else {
                // 2xx 정상 응답
                val responseSetCookie = hashSetOf<String>()
                // The status line has a null key, which the ignore-case equals rejects without
                // throwing.
                connection.headerFields?.forEach { (key, values) ->
                    if (key.equals("Set-Cookie", true)) {
                        // The match is by substring, so 'cguid=abc; Path=/' is kept and
                        // 'session=1' is dropped; the hash set removes exact duplicates.
                        values.forEach { value ->
                            // guid 쿠키만 복사
                            if (
                                value.contains("cguid") ||
                                value.contains("pguid") ||
                                value.contains("sguid")
                            ) {
                                responseSetCookie.add(value)
                            }
                        }
                    }
                }

                // response 에 포함 된 쿠키 로컬 적용
                if (responseSetCookie.isNotEmpty()) {
                    tContextValue?.saveGuidCookies(responseSetCookie)
                }
                // Completion is reported only for a 2xx status, after any guid cookies are stored.
                onResponseListener?.onComplete()
            }
            if (Tracker.Debug) {
                TrackerDebugLogger.log(buildRequestUrl())
            }
        } catch (exception: Exception) {
            // Catches URL, connection and timeout failures from anywhere in the try; no header
            // sizes are available here.
            onResponseListener?.onError(
                ErrorResponseNotifyData(
                    apiUrl = buildRequestUrl(),
                    userAgent = tContextValue?.deviceUserAgent,
                    cguid = tContextValue?.preferences?.getString("cguid", ""),
                    throwable = exception
                )
            )
        } finally {
            openedConnection?.disconnect()
        }
        // Runs after both success and failure and names the executor thread that sent the request.
        Tracker.logDebug("[SEND] ${Thread.currentThread().name}, url=${buildRequestUrl()}")
    }

    private var onResponseListener: ResponseListener? = null
    fun setOnResponseListener(listener: ResponseListener?) {
        onResponseListener = listener
    }

    companion object {

        /**
         * One thread is shared by all instances, so tasks run one at a time in submission order;
         * priority plays no part in that queue.
         */
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}

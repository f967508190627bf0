/*
 * Holds the tracking method and type constants and the builders that set up tracking requests. The
 * RequestBuilder base collects the context, path, cookies, init flag and listener. Subclasses
 * either preset trackingType or build a runnable task: TrackerRequestTask for send requests, or
 * HttpTrackingTask for a raw URL and body.
 */
package com.ebay.kr.mage.core.tracker.v2.impl

import com.ebay.kr.mage.core.tracker.v2.TrackerConfig

class TrackingConstants {
    companion object {
        val POST: String = "POST"

        /**
         * These copy the values defined on UrlSendTask, so changing them there changes them here.
         */
        val UTS_PV: String = UrlSendTask.UTS_PV
        val UTS_EVENT: String = UrlSendTask.UTS_EVENT
        val UTS_CUSTOM: String = UrlSendTask.UTS_CUSTOM
        val GET: String = "GET"
        val ACTION_CLICK: String = UrlSendTask.ACTION_CLICK
        val ACTION_CLICK_VIEW: String = UrlSendTask.ACTION_CLICK_VIEW
    }

    class SendRequestBuilder(context: TrackerConfig? = null) : RequestBuilder(context) {
        /**
         * Only the context, path, init flag, listener and cookies reach the task. The cookie map
         * is handed over by reference, so edits made after build, before run, change what is sent.
         */
        fun build(): PriorityRunnable {
            val runnable: TrackerRequestTask = TrackerRequestTask(trackerContext, trackingPath)
            runnable.setInit(isInitializeMode)
            runnable.setOnResponseListener(getOnResponseListener())
            runnable.setCustomCookies(customCookies)
            return runnable
        }
    }

    class PageViewRequestBuilder(trackerContext: TrackerConfig? = null) : RequestBuilder(trackerContext) {
        init {
            // Subclass init runs after the base class initializers, so this overwrites the null
            // default that the base class sets.
            trackingType = UTS_PV
        }
    }

    class EventRequestBuilder(trackerContext: TrackerConfig? = null) : RequestBuilder(trackerContext) {
        init {
            trackingType = UTS_EVENT
        }
    }

    class CustomEventRequestBuilder(trackerContext: TrackerConfig? = null) : RequestBuilder(trackerContext) {
        init {
            trackingType = UTS_CUSTOM
        }
    }

    class PostRequestBuilder(trackerContext: TrackerConfig? = null) : RequestBuilder(trackerContext) {
        /**
         * Passed unchanged to HttpTrackingTask; it stays 0 unless setPostMethod sets it to 1.
         */
        private var method = 0
        private var trackingUrl: String? = null
        private var trackingBody: String? = null

        /**
         * Only the method, context, URL and body reach the task; cookies, the listener and the
         * other base fields are not passed.
         */
        fun build(): PriorityRunnable = HttpTrackingTask(method, trackerContext, trackingUrl, trackingBody)

        fun setTrackingBody(trackingBody: String?) {
            this.trackingBody = trackingBody
        }

        fun setTrackingUrl(trackingUrl: String?) {
            this.trackingUrl = trackingUrl
        }

        fun setPostMethod() {
            this.method = 1
        }
    }

    sealed class RequestBuilder(var trackerContext: TrackerConfig? = null) {
        private var requestMethod = GET
        var trackingReferer: String? = null
        var trackingType: String? = null
        var trackingPath: String? = null
        var customCookies: MutableMap<String, String>? = null
        var isInitializeMode: Boolean = false
        var trackingAreaCode: String? = null
        var trackingAreaType: String? = null
        var trackingAction: String? = null
        var trackingAreaValue: String? = null
        private var onResponseListener: ResponseListener? = null

        fun getOnResponseListener(): ResponseListener? {
            return onResponseListener
        }

        fun setOnResponseListener(listener: ResponseListener?) {
            onResponseListener = listener
        }

        /**
         * Creates the map on first use and sets pds to 2, replacing any earlier pds value while
         * keeping the other entries.
         */
        fun addPdsCookie() {
            if (customCookies != null) {
                customCookies?.put("pds", "2")
            } else {
                customCookies = hashMapOf<String, String>()
                customCookies?.put("pds", "2")
            }
        }

        /**
         * SendRequestBuilder.build() reads this flag and copies it onto the task through setInit.
         */
        fun enableInitializeMode() {
            isInitializeMode = true
        }

        fun clearTrackingReferer() {
            trackingReferer = null
        }
    }
}

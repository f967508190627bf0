/*
 * Keeps one shared tracker that builds tracking requests from a TrackerConfig and submits or
 * enqueues them as tasks. Its sender executor is created paused, and setStatus pauses it for
 * INACTIVE and INITIALIZE and resumes it for ACTIVE. Runnables handed to enqueue therefore wait
 * until a response listener marks the tracker ACTIVE. initialize builds the config once and
 * submits the guid cookie request, whose CookieSetListener activates the tracker; sendLogin pauses
 * again until its own response arrives. setDevMode and isSendTrackingToDev only matter if set
 * before the first initialize.
 */
package com.ebay.kr.mage.core.tracker

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import com.ebay.kr.mage.core.tracker.v2.PausableExecutor
import com.ebay.kr.mage.core.tracker.v2.TrackerCallback
import com.ebay.kr.mage.core.tracker.v2.TrackerConfig
import com.ebay.kr.mage.core.tracker.v2.impl.Dispatchable
import com.ebay.kr.mage.core.tracker.v2.impl.ErrorResponseNotifyData
import com.ebay.kr.mage.core.tracker.v2.impl.HttpTrackingTask
import com.ebay.kr.mage.core.tracker.v2.impl.PriorityRunnable
import com.ebay.kr.mage.core.tracker.v2.impl.ResponseListener
import com.ebay.kr.mage.core.tracker.v2.impl.TrackerRequestTask
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingConstants
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingConstants.CustomEventRequestBuilder
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingConstants.EventRequestBuilder
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingConstants.PageViewRequestBuilder
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingConstants.PostRequestBuilder
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingConstants.SendRequestBuilder
import com.ebay.kr.mage.core.tracker.v2.impl.UrlSendTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue

internal class Tracker private constructor() {

    /**
     * Built on first use and paused at once, so a runnable passed to enqueue before the tracker
     * turns ACTIVE waits in the priority queue.
     */
    private val mSenderService by lazy { PausableExecutor(PriorityBlockingQueue()).also { it.pause() } }
    var mTrackerContext: TrackerConfig? = null
    private var mContext: Context? = null
    /**
     * Starts INACTIVE, matching the paused executor; only setStatus changes it.
     */
    private var mTrackerStatus = TrackerStatus.INACTIVE
    private var atsSendListener: TrackerCallback? = null
    /**
     * Receives error data from the guid cookie request, with the page path filled in by
     * CookieSetListener; only initialize sets it.
     */
    internal var cookieManagerResponseListener: Dispatchable? = null

    /** The shared instance under the name the older screens read it by. */
    internal object TrackerInstance {
        @JvmStatic
        fun getInstance(): Tracker = Tracker.getInstance()
    }

    companion object {
        /**
         * Created once on first access; Kotlin's lazy synchronizes that first creation by default.
         */
        private val sInstance: Tracker by lazy { Tracker() }

        const val DOMAIN_G9 = "G9"
        const val DOMAIN_IAC = "IAC"
        const val DOMAIN_GMKT = "GMKT"
        const val PDS = "pds"
        const val CGUID = "cguid"
        const val SGUID = "sguid"
        const val PGUID = "pguid"
        var Debug = false

        const val TAG = "EbayTracker"
        var isSendTrackingToDev : Boolean = false
        /**
         * Read only when initialize first builds the TrackerConfig, so changing it afterwards
         * leaves the existing config as it was.
         */
        private var isDevMode: Boolean = false

        @JvmStatic
        fun setDevMode(devMode: Boolean) {
            isDevMode = devMode
        }

        fun getInstance() : Tracker{
            return sInstance
        }

        /** The same shared instance, for callers that read it as a property. */
        @get:JvmName("instanceValue")
        val instance: Tracker get() = getInstance()

        @JvmStatic
        fun logDebug(message: String?){
            // A null message is logged as an empty string, and nothing is logged unless Debug is
            // on.
            if(Debug) Log.d(TAG, message ?: "")
        }

        enum class TrackerStatus {
            INACTIVE,
            INITIALIZE,
            ACTIVE
        }
    }

    fun initialize(context: Context, domain: String, cookieManagerResponseListener: Dispatchable? = null, path: String = "") {
        // Holding the application context keeps this long-lived singleton from referencing an
        // Activity.
        mContext = context.applicationContext

        // A later call without a listener keeps the one set earlier instead of clearing it.
        if (cookieManagerResponseListener != null) {
            this.cookieManagerResponseListener = cookieManagerResponseListener
        }

        // The config is built only once, so the domain passed to later calls is ignored.
        if (mTrackerContext == null) {
            mTrackerContext = TrackerConfig(context.applicationContext, domain , isDevMode, Tracker.isSendTrackingToDev)
        }

        // Shares the instance lock with the synchronized sendLogin, so the guid request and the
        // login request are built and submitted one at a time.
        synchronized(this) {
            val builder = SendRequestBuilder(mTrackerContext)
            builder.trackingPath = "/cookiemanager/setguids/1/M1"
            builder.enableInitializeMode()
            // CookieSetListener sets ACTIVE on both success and error, which resumes the sender
            // executor.
            builder.setOnResponseListener(CookieSetListener(this, path))

            val task = builder.build() as TrackerRequestTask
            task.submit()
        }
    }

    @JvmOverloads
    fun saveAuctionCookie(auction: String) {
        // Does nothing before initialize, since there are no preferences to write to yet.
        mTrackerContext?.let { context ->
            context.preferences.edit().also { e ->
                e.putString("auction", auction)
            }.let { e ->
                // the login cookie value itself is not written to the log
                if (Debug) Log.d(TAG, "[SAVE_LOGIN_COOKIE]auction=<redacted>")
                e.apply()
            }
        }
    }

    /**
     * Returns the config's appDomain, or an empty string before initialize.
     */
    val guid: String
        get() = mTrackerContext?.appDomain ?: ""

    @JvmOverloads
    fun getStringPref(key: String?, defaultValue: String?): String {
        // Falls back to an empty string when there is no config, or when both the stored value and
        // defaultValue are null.
        return (mTrackerContext?.preferences?.getString(key, defaultValue) ?: "")
    }

    fun hasValidCguid(): Boolean {
        // Valid only when the stored cguid is exactly 26 characters long; an absent value reads as
        // empty and fails.
        return mTrackerContext != null && getStringPref(CGUID, "").length == 26
    }

    fun syncGuidCookies(url: String?, manager: CookieManager) {
        if (hasValidCguid()) {
            for (guidName in TrackerConfig.SAVED_GUIDS) {
                // Names with no stored value are skipped; for example, a stored cguid value v
                // becomes the cookie cguid=v; domain=<cookieDomain>; path=/.
                if (!TextUtils.isEmpty(getStringPref(guidName, null))) {
                    val guidValue = getStringPref(guidName, "")
                    manager.setCookie(url, guidName + "=" + guidValue + "; domain=" +
                            mTrackerContext?.cookieDomain + "; path=/")
                }
            }
        }
    }

    fun flush() {
        mTrackerContext?.clearLoginCookies()
    }

    @JvmOverloads
    fun sendTrackEvent(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String? = "") {
        // The builder supplies trackingType, and every field set on it is copied into a GET
        // request message that is enqueued as a UrlSendTask.
        var builder = EventRequestBuilder(mTrackerContext)
        builder.trackingPath = path
        builder.trackingAction = action
        builder.trackingAreaCode = areaCode
        builder.trackingAreaType = areaType
        builder.trackingAreaValue = areaValue
        var message = UrlSendTask.RequestMessage()
        message.requestMethod = TrackingConstants.GET
        message.trackingType = builder.trackingType
        message.trackingPath = builder.trackingPath
        message.trackingAction = builder.trackingAction
        message.trackingAreaCode = builder.trackingAreaCode
        message.trackingAreaType = builder.trackingAreaType
        message.trackingAreaValue = builder.trackingAreaValue
        var task = UrlSendTask(builder.trackerContext, message)
        task.enqueue()
    }

    /*
     * The same event send under the names callers use.
     */
    fun send(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) =
        sendTrackEvent(path, action, areaCode, areaType, areaValue)

    /**
     * Like send, this overload and the ones after it forward their arguments unchanged to
     * sendTrackEvent.
     */
    fun sendEvent(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) =
        sendTrackEvent(path, action, areaCode, areaType, areaValue)

    fun sendEvent(event: TrackingAreaCodeInfo) =
        sendTrackEvent(event.path, event.action, event.areaCode, event.areaType, event.areaValue)

    fun sendClickLog(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) =
        sendTrackEvent(path, action, areaCode, areaType, areaValue)

    fun sendPdsEvent(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) =
        sendTrackEvent(path, action, areaCode, areaType, areaValue)

    fun sendTracking(path: String?, action: String?, areaCode: String?, areaType: String?, areaValue: String?) =
        sendTrackEvent(path, action, areaCode, areaType, areaValue)

    /**
     * A page view of [path] ([sendGet]).
     */
    fun trackPageView(path: String?) = sendGet(path)

    fun sendPageView(path: String?) = trackPageView(path)

    val trackerContext: TrackerConfig?
        get() = mTrackerContext

    @Synchronized
    fun sendLogin() {
        // INITIALIZE pauses the sender executor, so enqueued runnables wait until this login
        // request answers.
        setStatus(TrackerStatus.INITIALIZE)

        val builder = SendRequestBuilder(mTrackerContext)
        builder.trackingPath = "/cookiemanager/setlogin/1"
        builder.addPdsCookie()
        // Both outcomes set ACTIVE, so a failed login request still resumes sending.
        builder.setOnResponseListener(object : ResponseListener {
            override fun onError(notifyData: ErrorResponseNotifyData?) {
                setStatus(TrackerStatus.ACTIVE)
            }

            override fun onComplete() {
                setStatus(TrackerStatus.ACTIVE)
            }
        })

        val task = builder.build() as TrackerRequestTask
        task.submit()
    }

    @JvmOverloads
    fun sendGet(path: String?) {
        val builder = PageViewRequestBuilder(mTrackerContext)
        builder.trackingPath = path
        // The referer is cleared before it is copied into the message, so the page view carries
        // whatever referer the builder holds after clearing.
        builder.clearTrackingReferer()

        val message = UrlSendTask.RequestMessage()
        message.requestMethod = TrackingConstants.GET
        message.trackingType = builder.trackingType
        message.trackingPath = builder.trackingPath
        message.trackingReferer = builder.trackingReferer
        val task = UrlSendTask(builder.trackerContext, message)
        task.enqueue()
    }

    /**
     * Hands the runnable to the priority-queue executor that setStatus pauses and resumes.
     */
    fun enqueue(runnable: PriorityRunnable) {
        mSenderService.execute(runnable)
    }

    @TrackerOptIn
    fun trackAts(url: String?) {
        // TextUtils.isEmpty is true for both a null and an empty url, so either case returns
        // without notifying the listener or sending.
        if (TextUtils.isEmpty(url)) {
            return
        }

        atsSendListener?.onStart()

        val builder = PostRequestBuilder(mTrackerContext)
        builder.setTrackingUrl(url)
        val task = builder.build() as HttpTrackingTask
        task.submit()
    }

    @TrackerOptIn
    fun trackAtsWithParam(url: String?, body: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        atsSendListener?.onStop()

        val builder = PostRequestBuilder(mTrackerContext)
        builder.setTrackingUrl(url)
        // Unlike trackAts, this switches the request to POST and attaches body.
        builder.setPostMethod()
        builder.setTrackingBody(body)
        val task = builder.build() as HttpTrackingTask
        task.submit()
    }

    @JvmOverloads
    fun setAdid(adid: String) {
        val builder = CustomEventRequestBuilder(mTrackerContext)
        // The adid goes into the query as given; for example, abc gives /ub/set/1/adid?value=abc.
        builder.trackingPath = "/ub/set/1/adid?value=" + adid
        val message = UrlSendTask.RequestMessage()
        message.requestMethod = TrackingConstants.GET
        message.trackingType = builder.trackingType
        message.trackingPath = builder.trackingPath
        val task = UrlSendTask(builder.trackerContext, message)
        task.enqueue()
    }

    fun updateProperties(map: ConcurrentHashMap<String, String>) {
        // Has no effect before initialize, because there is no config to update.
        mTrackerContext?.setPartnershipCookies(map)
    }

    fun setStatus(mTrackerStatus: TrackerStatus) {
        this.mTrackerStatus = mTrackerStatus

        // The when covers every TrackerStatus, so adding a state requires a branch here.
        when (mTrackerStatus) {
            TrackerStatus.ACTIVE -> {
                this@Tracker.mSenderService.resume()
            }
            TrackerStatus.INACTIVE, TrackerStatus.INITIALIZE -> {
                this@Tracker.mSenderService.pause()
            }
        }
    }
}

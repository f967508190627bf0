/*
 * Starts the app process and holds process-wide state. onCreate runs in a fixed order: Dagger
 * injection, the Room database, Crashlytics with a stored UUID, logging and FCM, then tracking, ad
 * info and WebView reporting. The NAT IP and the ad ID load in the background, so they can arrive
 * after onCreate returns. Montelena is lazy, and initMontelena sets up Tracker before it wires the
 * SDK's events into Tracker's queue. Old screens and the push service read companion flags and the
 * DataManager map.
 */
package com.ebay.kr.auction

import android.content.Context
import android.content.pm.PackageInfo
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import androidx.webkit.WebViewCompat
import androidx.work.Configuration
import ad.model.BannerItem
import co.ab180.jalvato.Jalvato
import co.ab180.jalvato.JalvatoConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.ebay.kr.auction.common.AppBackgroundDetector
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.InstallReferrerHandler
import com.ebay.kr.auction.common.AuctionTextUtils.checkVersion
import com.ebay.kr.auction.common.AuctionTextUtils.deleteRecursively
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.AdInfoData
import com.ebay.kr.auction.data.dao.IACRoomDatabase
import com.ebay.kr.auction.di.DaggerAppComponent
import com.ebay.kr.auction.fcm.FcmInitializer
import com.ebay.kr.auction.fcm.NotificationHelper
import com.ebay.kr.auction.WebViewErrorHandler.handleWebViewError
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.concurrent.AppExecutors
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingPostTask
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.montelena.MontelenaConfig
import com.ebay.kr.montelena.MontelenaException
import com.ebay.kr.montelena.MontelenaLifecycleCallbacks
import com.ebay.kr.montelena.MontelenaListener
import com.ebay.kr.montelena.MontelenaSdk
import com.ebay.kr.montelena.util.MontelenaLog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.AppLogger
import org.apache.http.conn.util.InetAddressUtils
import app.tracking2.RequestParams

open class AuctionApplication : BaseApplication(), HasAndroidInjector, Configuration.Provider {

    /**
     * Filled in by the Dagger inject call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Stays null until AdInfoData.load reports back, and until then getAdOptOut and getAdtId
     * return empty strings.
     */
    private var adInfoData: AdInfoData? = null

    /**
     * On first access it runs checkVersion() once and then builds the string. The JvmName keeps
     * the property's generated getter from taking the same JVM signature as getAppUserAgent().
     */
    @get:JvmName("appUserAgentLazy")
    private val appUserAgent: String by lazy {
        checkVersion()
        "MobileApp/1.0 (Android; 8.7.80; $packageName)"
    }

    private var bannerLargeData: List<BannerItem>? = null

    /**
     * Kotlin's default lazy is synchronized, so initMontelena runs once and every getMontelena
     * call returns the same object.
     */
    @get:JvmName("montelenaLazy")
    private val montelena: MontelenaSdk by lazy { initMontelena() }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    // 광고 ID가 바뀐 경우에만 갱신한다
    private fun setAdInfoData(adInfoData: AdInfoData) {
        // On the first load adInfoData is null, so any non-empty ID counts as changed. When the
        // loaded ID matches the current one, nothing is stored, including the opt-out flag.
        if (getAdtId() != adInfoData.adtId) {
            this.adInfoData = adInfoData
            // kept for the requests that read it from the preferences (the search request)
            com.ebay.kr.auction.common.preferences.AppPreferences.getInstance().setString("user.google.adid", adInfoData.adtId)
            com.ebay.kr.auction.common.preferences.AppPreferences.getInstance().setGoogleAdoptOut(adInfoData.isLimitAdTrackingEnabled)
        }
    }

    fun reportWebViewVersion() {
        val webViewPackage: PackageInfo? = WebViewCompat.getCurrentWebViewPackage(this)
        // WebView 패키지를 알 수 없으면 전송하지 않음
        if (webViewPackage != null) {
            // The value is the package name and the version name joined by a semicolon.
            FirebaseCrashlytics.getInstance().setCustomKey("WebView", "${webViewPackage.packageName};${webViewPackage.versionName}")
        }
    }

    fun getAdOptOut(): String = adInfoData?.adOptOut ?: ""
    fun getAdtId(): String = adInfoData?.adtId ?: ""

    fun getAppUserAgent(): String = appUserAgent

    fun getBannerLargeData(): List<BannerItem>? = bannerLargeData

    fun getMontelena(): MontelenaSdk {
        return montelena
    }

    /**
     * WorkManager reads this through Configuration.Provider and gets the default settings.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
                .build()

    /**
     * Tracker must be initialized first, because its guid becomes MontelenaConfig.appDomain and
     * the listener enqueues onto it. Each direct call registers another lifecycle callback, so the
     * lazy montelena is what keeps this to one run.
     */
    fun initMontelena() : MontelenaSdk {
        Tracker.getInstance().apply {
            Tracker.setDevMode(AuctionUrlConstants.isDev)
            Tracker.isSendTrackingToDev = AuctionUrlConstants.isSendTrackingToDev
            initialize(this@AuctionApplication, "IAC")
        }

        MontelenaSdk.apply {
            MontelenaLog.setLogOpen(false)

            registerActivityLifecycleCallbacks(MontelenaLifecycleCallbacks())

            MontelenaConfig.appDomain = Tracker.getInstance().guid
            // Each event, message or event error becomes a TrackingPostTask enqueued on Tracker;
            // onEventError adds the current ad ID, which is empty before ad info loads.
            setListener(object : MontelenaListener {
                override fun onEvent(requestParams: RequestParams) {
                    TrackingPostTask.TrackingPostBuilder().apply {
                        setTrackingDataFromEvent(requestParams)
                    }.build().let { Tracker.getInstance().enqueue(it) }
                }

                override fun onMessage(message: String) {
                    TrackingPostTask.TrackingPostBuilder().apply {
                        setTrackingData(message)
                    }.build().let { Tracker.getInstance().enqueue(it) }
                }

                override fun onEventError(requestParams: RequestParams, errorMessage: String?) {
                    TrackingPostTask.TrackingPostBuilder().apply {
                        setTrackingImpressionV2Data(requestParams, getAdtId())
                        setUtsTrackingApiKey(errorMessage)
                    }.build().let { Tracker.getInstance().enqueue(it) }
                }

                // SDK exceptions are only logged, and nothing is retried.
                override fun onException(e: MontelenaException) {
                    AppLogger.e(e)
                }
            })
        }

        return MontelenaSdk
    }

    /**
     * Both steps share one try, so if clearing the image disk cache throws, the cacheDir files are
     * not deleted.
     */
    fun clearCache() {
        try {
            ImageLoader.clearDiskCache()
            deleteRecursively(cacheDir.listFiles())
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    fun setBannerLargeData(banner: List<BannerItem>?) {
        bannerLargeData = banner
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppBackgroundDetector)

        // Must come before anything that uses injected members such as androidInjector.
        DaggerAppComponent.builder().create(this).inject(this)

        //Room DB 초기화
        IACRoomDatabase.initialize(this)
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)

        // Crashlytics 사용자 식별용 UUID를 별도로 관리한다
        val defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // A UUID is generated only when none is stored, and it is written back on every launch.
        // The Crashlytics user ID therefore stays the same until the app's data is cleared.
        var generatedUuid = defaultSharedPref.getString(KEY_UUID, null)
        if (generatedUuid == null) {
            generatedUuid = UUID.randomUUID().toString()
        }
        // 해당 UUID를 저장해 둔다.
        defaultSharedPref.edit().putString(KEY_UUID, generatedUuid).apply()
        // 매 앱 실행시 마다 setUserId 를 통해 uuid를 전달한다
        firebaseCrashlytics.setUserId(generatedUuid)

        // Planted after Crashlytics is configured, so logs sent through this tree reach an
        // already-enabled collector.
        AppLogger.plant(CrashlyticsLogTree())

        FcmInitializer.initFcm(this)
        NotificationHelper.createChannel(this)

        // The device check's NAT IP, kept for the web cookies (nat_ip), is collected off the main thread.
        CoroutineScope(AppDispatchers.IO).launch {
            // NatIpInitializer is called as a function through its invoke operator, on the IO
            // dispatcher.
            NatIpInitializer(this@AuctionApplication)()
        }
        
        // Reading the lazy property here makes initMontelena run during onCreate, not on first use
        // elsewhere.
        getMontelena()

        try {
            val jalvatoConfig = JalvatoConfig.Builder("YOUR_JALVATO_APP_NAME", "YOUR_JALVATO_APP_TOKEN")
                .setAutoStartTrackingEnabled(true)
                .setTrackJalvatoLinkOnly(true)
                .setLogLevel(Log.DEBUG)
                .build()
            // If Jalvato fails to start, the error is logged and startup goes on.
            Jalvato.init(this, jalvatoConfig)
        } catch (e: Exception) {
            AppLogger.e(e)
        }

        // 광고 ID 정보를 백그라운드에서 받아온다
        val onAdInfoLoaded: (AdInfoData) -> Unit = { setAdInfoData(it) }
        // Loads on the IO executor and passes the result to setAdInfoData, which stores it only if
        // the ID changed.
        AppExecutors.IO.execute {
            AdInfoData.load(this, onAdInfoLoaded)
        }

        CoroutineScope(AppDispatchers.Main).launch {
            AuctionTracker.sendAppLaunch(this@AuctionApplication)
        }
        
        try {
            reportWebViewVersion()
        } catch (e: Exception) {
            // Retries once, and only when handleWebViewError returns true; the retry is not
            // wrapped in another try.
            if (handleWebViewError(this, e)) {
                reportWebViewVersion()
            }
        }

        val prefs = AppPreferences.getPrefs()
        // The flag defaults to true, so a fresh install reads true. It is set to false at the end
        // of onCreate, and the next process start sees false and skips the install referrer
        // connection.
        isFirstLaunch = prefs.getBoolean("KEY_IS_FIRST_APPLICATION_RUN", true)
        if (prefs.getBoolean("KEY_IS_FIRST_APPLICATION_RUN", true)) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(InstallReferrerHandler(referrerClient, this))
        }

        GoogleTagAnalytics.setAppContext(this)
        prefs.edit().putBoolean("KEY_IS_FIRST_APPLICATION_RUN", false).apply()
    }

    // The old drawer screens register themselves on create; held weakly,
    // so a finished screen drops out
    private val openActivities = java.util.Collections.newSetFromMap(java.util.WeakHashMap<android.app.Activity, Boolean>())

    /**
     * The set holds the activity weakly, so its entry goes away once the activity is
     * garbage-collected.
     */
    fun addActivity(activity: android.app.Activity) {
        openActivities.add(activity)
    }

    companion object {
        private const val KEY_UUID = "KEY_UUID"

        // Set when the old delivery list learns the member's delivery area changed
        @JvmField
        var isDeliveryLocationChanged = false

        /** 현재 애플리케이션을 AuctionApplication 타입으로 반환한다 */
        @JvmStatic
        fun getInstance(): AuctionApplication {
            // Throws ClassCastException if the registered BaseApplication instance is not an
            // AuctionApplication.
            return BaseApplication.getInstance() as AuctionApplication
        }

        /**
         * Walks every interface and every address, logging each one with "(loopback)" marking
         * loopback addresses. It returns the first address that is not loopback and is IPv4, so an
         * interface holding only IPv6 or loopback addresses is passed over. It returns an empty
         * string if nothing matches or a SocketException occurs.
         */
        @JvmStatic
        fun getLocalIpAddress(): String {

            val defaultIP = ""
            try {
                val en = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val ni = en.nextElement()
                    for (enumIpAddr in Collections.list(ni.getInetAddresses())) {
                        when {
                            enumIpAddr.isLoopbackAddress -> {
                                AppLogger.i(ni.displayName + "(loopback) | " + enumIpAddr.getHostAddress())
                            }
                            else -> {
                                AppLogger.i(ni.displayName + " | " + enumIpAddr.getHostAddress())
                            }
                        }
                        if (!enumIpAddr.isLoopbackAddress && InetAddressUtils.isIPv4Address(enumIpAddr.getHostAddress())) {
                            return enumIpAddr.getHostAddress() ?: defaultIP

                        }
                    }
                }
            } catch (ex: SocketException) {
                ex.printStackTrace()
            }
            return defaultIP
        }

        // legacy push
        /** True in the app's first run on this device (read at start, before the flag is cleared). */
        @JvmField
        var isFirstLaunch = false

        /**
         * A single PushConfig per process, and getConfig always returns this same object.
         */
        private val legacyPushConfig = PushConfig()

        /** The old push service's settings. */
        @JvmStatic
        fun getConfig(): PushConfig = legacyPushConfig
    }

    // legacy push
    /** The old push service's settings: whether an unregistration asks for a new token at once. */
    class PushConfig {
        @JvmField
        var forceTokenRefresh = false
    }

    /** Process-wide values handed between old screens and the push service (e.g. "ALERT_PUSH_RECEIVED"). */
    class DataManager {
        /**
         * ConcurrentHashMap allows concurrent reads and writes but rejects null keys and null
         * values.
         */
        val cache: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
    }

    /**
     * One DataManager per Application instance, returned by getDataManager.
     */
    private val legacyDataManager = DataManager()

    fun getDataManager(): DataManager = legacyDataManager
}

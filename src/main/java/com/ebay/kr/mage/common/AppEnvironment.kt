/*
 * Process-wide holder for the application context and for device and app identity values. init
 * must run before anything that reads appContext, or the lateinit access throws. deviceId comes
 * from SystemDevicePreferences and, when empty, is derived from ANDROID_ID and written back.
 * getAppUserAgent builds a user-agent string for each version key and caches it in a map.
 */
package com.ebay.kr.mage.common

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.preference.SystemDevicePreferences
import java.nio.charset.Charset
import java.util.UUID
import kotlin.math.roundToInt

/**
 * 해당 어플리케이션의 개발환경을 정의합니다.
 */
object AppEnvironment {

    /** 앱의 Application Context 입니다. */
    lateinit var appContext: Context
        private set

    private val deviceOsVersion: Int by lazy { Build.VERSION.SDK_INT }
    private const val DEFAULT_VERSION_NAME = "1.0.0"
    private var _isDebuggable = false
    fun isDebuggable(): Boolean =
        _isDebuggable

    fun init(context: BaseApplication) {
        appContext = context.applicationContext
        // Nothing else assigns this flag, so isDebuggable() reports false.
        _isDebuggable = false
    }

    /**
     * 해당 디바이스의 스크린 너비(CSS: DP)를 반환합니다.
     */
    val screenWidthDp: Int
        get() {
            val screenWidthPx = appContext.screenWidth
            val screenDensity = Resources.getSystem().displayMetrics.density
            // Converts pixels to dp using the system density, for example 1080 px / 2.625 = 411.4,
            // which rounds to 411.
            return (screenWidthPx / screenDensity).roundToInt()
        }

    /**
     * 해당 디바이스의 아이디를 반환합니다.
     */
    val deviceId: String
        get() {
            val preferences = SystemDevicePreferences.instance.value
            var deviceId = preferences.getSystemDeviceId()
            if (deviceId.isNonEmpty()) {
                return deviceId
            }

            var androidId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
            val randomUuid = runCatching {
                // When ANDROID_ID equals this constant, a random UUID is used. A null ANDROID_ID
                // makes toByteArray throw inside runCatching, which also falls back to a random
                // UUID.
                if (BLACKLISTED_ANDROID_ID == androidId) {
                    // Android ID가 유효하지 않을경우 임시 랜덤값 사용
                    UUID.randomUUID()
                } else {
                    // Name-based UUID, so the same ANDROID_ID always yields the same id.
                    UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8")))
                }
            }.getOrNull() ?: UUID.randomUUID()

            androidId = randomUuid.toString()

            // A 36-character UUID string becomes 32 hex characters.
            deviceId = androidId.replace(Regex("-"), "")
            // Persisted so that later reads can reuse the value instead of generating a new one.
            preferences.setString("system.device.id", deviceId)

            return deviceId
        }

    /**
     * 해당 디바이스의 이름을 반환합니다.
     */
    val deviceName: String by lazy { Build.MODEL ?: "UNKNOWN" }

    /**
     * 어플리케이션 UserAgent 문자열을 반환합니다.
     */
    fun getAppUserAgent(version: String = "1.1"): String {

        // The package lookup and the formatting run once per version key; later calls return the
        // cached string.
        return mAppUserAgentCache.getOrPut(version) {
            var appVersionName: String = runCatching {
                val info = appContext.packageManager
                    .getPackageInfo(appContext.packageName, 0)
                val name = info.versionName ?: DEFAULT_VERSION_NAME
                if (name.isNonEmpty()) {
                    // 배포버전명에 하이픈이 포함된 경우 해당 문자열부터 자릅니다.
                    val pos = name.indexOf("-")
                    if (pos > -1) {
                        name.substring(0, pos)
                    } else {
                        name
                    }
                } else {
                    name
                }
            }.getOrDefault(DEFAULT_VERSION_NAME)

            val packageName = appContext.packageName
            // Only the exact string "1.0" gets the short form. Any other value, unknown ones
            // included, gets the 1.1 format with the device model appended.
            if ("1.0" == version) {
                String.format("MobileApp/1.0 (Android; %s; %s)", appVersionName, packageName)
            } else {
                String.format(
                    "MobileApp/1.1 (Android; %s; %s; %s)",
                    appVersionName,
                    packageName,
                    deviceName
                ) // 단말명
            }
        }
    }

    private val mAppUserAgentCache = mutableMapOf<String, String>()


    private const val BLACKLISTED_ANDROID_ID = "9774d56d682e549c"
}

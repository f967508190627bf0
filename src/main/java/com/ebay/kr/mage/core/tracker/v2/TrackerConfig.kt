/*
 * Resolves per-site endpoint URLs, the cookie domain, an app identifier, screen size, language and
 * a user agent once, at construction. It also builds the Cookie header from values kept in private
 * shared preferences. The init block picks URLs by site code and switches to stage hosts only when
 * isDev and isTest are both true. saveGuidCookies writes GUID cookies from "key=value;" strings.
 * buildCookieString reads them back together with login, extra and partnership cookies.
 */
package com.ebay.kr.mage.core.tracker.v2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.WindowManager
import com.ebay.kr.mage.core.tracker.Tracker.Companion.logDebug
import java.util.concurrent.ConcurrentHashMap

class TrackerConfig(
    context: Context,
    site: String,
    isDev: Boolean = false,
    isTest: Boolean = false,
) {

    private val SHARED_PREF_NAME = "PDSTracker_Preference"

    private val DOMAIN_PDS_IAC ="https://ingest.shop-one.example"
    private val DOMAIN_PDS_IAC_DEV ="https://ingest-stage.shop-one.example"
    private val DOMAIN_PDS_GMKT ="https://ingest.shop-two.example"
    private val DOMAIN_PDS_GMKT_DEV ="https://ingest-stage.shop-two.example"

    private val DOMAIN_UTS_IAC ="https://events.shop-one.example"
    private val DOMAIN_UTS_IAC_DEV ="https://events-stage.shop-one.example"
    private val DOMAIN_UTS_GMKT ="https://events.shop-two.example"
    private val DOMAIN_UTS_GMKT_DEV ="https://events-stage.shop-two.example"

    private val DOMAIN_UTSGW_IAC = "https://gateway.shop-one.example"
    private val DOMAIN_UTSGW_IAC_DEV = "https://gateway-stage.shop-one.example"
    private val DOMAIN_UTSGW_GMKT = "https://gateway.shop-two.example"
    private val DOMAIN_UTSGW_GMKT_DEV = "https://gateway-stage.shop-two.example"

    private val DOMAIN_MONTELENA_IAC = "https://receiver.shop-one.example"
    private val DOMAIN_MONTELENA_IAC_DEV = "https://receiver-stage.shop-one.example"
    private val DOMAIN_MONTELENA_GMKT = "https://receiver.shop-two.example"
    private val DOMAIN_MONTELENA_GMKT_DEV = "https://receiver-stage.shop-two.example"

    /**
     * Preference keys read as login cookies, one array per site; init stores the chosen one in
     * loginCookies.
     */
    private val LOGIN_COOKIES_IAC = arrayOf("auction", "AGP")
    private val LOGIN_COOKIES_GMKT = arrayOf("user%5Finfo", "PCIDJCN")

    private var _pdsDomain = ""
    private var _utsDomain = ""
    private var _montelenaDomain = ""
    private var _impressionV2Domain = ""
    /**
     * Set only for GMKT, so it stays empty for IAC.
     */
    private var _montelenaAdIdDomain = ""

    private var _cookieDomain = ""
    private var _appDomain = ""
    private var loginCookies = arrayOf<String>()

    val pdsDomain get() = _pdsDomain
    val utsDomain get() = _utsDomain
    val montelenaDomain get() = _montelenaDomain
    val impressionV2Domain get() = _impressionV2Domain
    val montelenaAdIdDomain get() = _montelenaAdIdDomain
    val cookieDomain get() = _cookieDomain
    val appDomain get() = _appDomain

    /**
     * Entries go last into the cookie string, so they override the same key from every other
     * source.
     */
    private var _partnershipCookies: Map<String, String> = HashMap()
    private val context = context.applicationContext

    private var _deviceScreenSize: Point
    private var _deviceLanguage: String? = null
    val deviceScreenSize get() = _deviceScreenSize
    val deviceLanguage get() = _deviceLanguage

    private var _deviceUserAgent: String? = null
    val deviceUserAgent get() = _deviceUserAgent

    /**
     * Opened on each access rather than cached; every cookie read and write in this class goes
     * through this private file.
     */
    val preferences: SharedPreferences get() = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Merges cookies in a fixed order into an insertion-ordered map, so a later source overwrites
     * an earlier value under the same key. The order is saved GUIDs, then login cookies unless
     * isBot, then extraCookies, then partnership cookies. Each pair is written as "key=value; "
     * with a trailing separator, and the result is an empty string, not null, when nothing is
     * found. Example: a saved cguid=a plus extra {cguid=b} gives "cguid=b; ".
     */
    fun buildCookieString(extraCookies: Map<String, String>?, isBot: Boolean): String? {
        val preferences = this.preferences
        val hasCookies = LinkedHashMap<String, String>()
        SAVED_GUIDS.forEach {
            val value = preferences.getString(it, null)
            // Null and empty stored values are skipped, so no bare "key=" pair is sent.
            if (!value.isNullOrEmpty()) {
                hasCookies[it] = value
            }
        }
        // Bot requests never carry login cookies.
        if (!isBot) {
            loginCookies.forEach {
                val value = preferences.getString(it, null)
                if (!value.isNullOrEmpty()) {
                    hasCookies[it] = value
                }
            }
        }
        extraCookies?.run {
            forEach {
                hasCookies[it.key] = it.value
            }
        }

        _partnershipCookies.forEach {
            hasCookies[it.key] = it.value
        }

        return hasCookies.map { "${it.key}=${it.value}; " }.joinToString("")
    }

    /**
     * Removes only this site's login keys; saved GUIDs remain.
     */
    fun clearLoginCookies() {
        val preferences = this.preferences
        val editor = preferences.edit()
        loginCookies.forEach { editor.remove(it) }
        editor.apply()
    }

    /**
     * Takes the key as the text before the first '=' and the value as the text between that and
     * the first ';', both trimmed. Example: " cguid = abc ; Path=/" stores cguid -> "abc". Writes
     * are committed asynchronously with apply.
     */
    fun saveGuidCookies(extraCookies: HashSet<String>?) {
        val preferences = this.preferences
        val editor = preferences.edit()
        extraCookies!!.forEach {
            val eqIndex = it.indexOf("=")
            val semiIndex = it.indexOf(";")
            val key = it.substring(0, eqIndex).trim()
            val value = it.substring(eqIndex + 1, semiIndex).trim()
            editor.putString(key, value)
            logDebug("[ADD_GUID_COOKIE]$key=$value")
        }
        editor.apply()
    }

    /**
     * Keeps a reference to the caller's map, so later changes to it show up in subsequent cookie
     * strings.
     */
    fun setPartnershipCookies(partnershipContents: ConcurrentHashMap<String, String>) {
        _partnershipCookies = partnershipContents
    }


    companion object {
        private const val DEFAULT_VERSION_NAME = "1.0.0"

        const val PDS = "pds"

        const val CGUID = "cguid"
        const val PGUID = "pguid"
        const val SGUID = "sguid"

        /**
         * Preference keys read by buildCookieString before any other cookie source.
         */
        @JvmStatic
        val SAVED_GUIDS = arrayOf(CGUID, PGUID, SGUID)

        const val SSGUID = "ssguid"
        const val GADID = "gadid"

        val utsGlobalCookie = mutableMapOf<String, String>()
    }

    init {
        // Stage hosts are chosen only when both flags are true; isDev alone still gives production
        // URLs.
        val isDevelopment = isDev && isTest
        when (site) {
            "IAC" -> {
                _pdsDomain = if (isDevelopment) DOMAIN_PDS_IAC_DEV else DOMAIN_PDS_IAC
                _utsDomain = if (isDevelopment) DOMAIN_UTS_IAC_DEV else DOMAIN_UTS_IAC
                _montelenaDomain = if (isDevelopment) "${DOMAIN_MONTELENA_IAC_DEV}/track/add" else "${DOMAIN_MONTELENA_IAC}/track/add"
                _impressionV2Domain = if (isDevelopment) "${DOMAIN_UTSGW_IAC_DEV}/view/send" else "${DOMAIN_UTSGW_IAC}/view/send"
                loginCookies = LOGIN_COOKIES_IAC
            }

            "GMKT" -> {
                _pdsDomain = if (isDevelopment) DOMAIN_PDS_GMKT_DEV else DOMAIN_PDS_GMKT
                _utsDomain = if (isDevelopment) DOMAIN_UTS_GMKT_DEV else DOMAIN_UTS_GMKT
                _montelenaDomain = if (isDevelopment) "${DOMAIN_MONTELENA_GMKT_DEV}/track/add" else "${DOMAIN_MONTELENA_GMKT}/track/add"
                _impressionV2Domain = if (isDevelopment) "${DOMAIN_UTSGW_GMKT_DEV}/view/send" else "${DOMAIN_UTSGW_GMKT}/view/send"
                _montelenaAdIdDomain = if (isDevelopment) "${DOMAIN_MONTELENA_GMKT_DEV}/track/set/adid" else "${DOMAIN_MONTELENA_GMKT}/track/set/adid"
                loginCookies = LOGIN_COOKIES_GMKT
            }
        }

        // Cookie domain: the PDS host from its first dot on, without any path
        _cookieDomain =
            _pdsDomain.run { substring(indexOf(".")) }.substringBefore("/")

        val packageName = context.packageName
        // The version name is cut at its first '-', so "5.2.1-beta" gives "5.2.1". A missing name,
        // or a package that is not found, falls back to DEFAULT_VERSION_NAME, while an empty name
        // stays empty.
        val packageVersion = try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            (packageInfo.versionName ?: DEFAULT_VERSION_NAME).run {
                if (TextUtils.isEmpty(this)) this
                else indexOf("-").let { index ->
                    if (index > -1) substring(0, index)
                    else this
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            DEFAULT_VERSION_NAME
        }

        _appDomain = String.format("app://%s.%s", packageName, packageVersion)

        // Uses the full window bounds on API 31 and later, and the default display size before
        // that.
        _deviceScreenSize = Point().apply {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                windowManager.maximumWindowMetrics.bounds.run {
                    this@apply.x = width()
                    this@apply.y = height()
                }
            } else {
                windowManager.defaultDisplay.getSize(this@apply)
            }
        }
        _deviceLanguage = context.resources.configuration.locale.language

        val model = Build.MODEL
        val aVersion: String = Build.VERSION.RELEASE
        // Stays "unknown" unless the operator name keeps at least one character after filtering.
        var carrier = "unknown"
        // Recomputes the same trimmed version as packageVersion and reads the carrier inside the
        // same try. A NameNotFoundException therefore skips the carrier lookup and leaves it
        // "unknown".
        val javaversion: String = packageName.run {
            try {
                val packageInfo = context.packageManager.getPackageInfo(this, 0)
                val version = (packageInfo.versionName ?: DEFAULT_VERSION_NAME).run {
                    if (TextUtils.isEmpty(this)) this
                    else indexOf("-").let { index ->
                        if (index > -1) substring(0, index)
                        else this
                    }
                }
                // Keep only printable ASCII of the operator name; fall back to "unknown"
                val operatorName = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
                if (!operatorName.isNullOrEmpty()) {
                    val cleaned = operatorName.replace("[^!-~]".toRegex(), "")
                    if (cleaned.isNotEmpty()) {
                        carrier = cleaned
                    }
                }
                version
            } catch (e: PackageManager.NameNotFoundException) {
                DEFAULT_VERSION_NAME
            }
        }

        // Example: version 5.2.1, package com.x.app, Android 13, model ModelA and carrier ABC give
        // "MobileApp/1.2 (Android; 5.2.1; com.x.app; OS 13; ModelA; Carrier ABC)".
        _deviceUserAgent = StringBuilder().run {
            append("MobileApp/")
            append("1.2")

            append(" (")
            append("Android; ")
            append(javaversion)
            append("; ")
            append(packageName)
            append("; ")
            append("OS ")
            append(aVersion)
            append("; ")
            append(model)
            append("; ")
            append("Carrier ")

            append(carrier)
            append(")")

            toString()
        }
    }
}

package com.ebay.kr.auction

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.Tracker
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmOverloads
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 애플리케이션 쿠키 관리 싱글톤
 *
 * 앱 전반에서 사용하는 쿠키를 생성 및 관리하고
 * 쿠키 문자열을 파싱하여 관리할 수 있도록 구현
 *
 * **주요 기능:**
 * - 웹뷰 쿠키 동기화
 * - Partnership 쿠키 관리
 * - IMMC 쿠키 만료 관리
 * - 로그인 상태에 따른 쿠키 갱신
 *
 * @see CookieManager
 * @see WebView
 */
object IacCookieManager : LifecycleObserver, Runnable {
    // === 1. Constants ===
    const val COOKIE_NAME = ".auction.co.kr"
    const val AUCTION_DOMAIN = "auction.co.kr"
    internal val app = AuctionApplication.getInstance()

    /**
     * If the WebView provider fails and the handler cannot recover, this stays null and every
     * cookie read or write in this object does nothing.
     */
    private val cookieManager: CookieManager? by lazy {
        try {
            CookieManager.getInstance().apply {
                setAcceptCookie(true)

            }
        } catch (ex: Exception) {
            if (WebViewErrorHandler.handleWebViewError(app, ex)) {
                CookieManager.getInstance().apply {
                    setAcceptCookie(true)

                }
            } else {
                null
            }
        }
    }

    private val partnershipCookies by lazy { ConcurrentHashMap<String, String>() }
    fun getPartnershipCookies(): Map<String, String> = partnershipCookies

    private const val COSEMKID = "cosemkid"

    private const val PARTNERSHIP = "PARTNERSHIP"
    private const val PARTNERSHIP_FID = "PARTNERSHIP%5FID"
    private const val PARTNERSHIP_BCODE = "PARTNERSHIP%5FBCODE"

    private const val COOKIE_SUFFIX = "; Domain=${AUCTION_DOMAIN}; Path=/"

    private const val COOKIE_RECENT_LOGIN_TYPE = "mRecentLoginType"

    private val cookieSyncManager: CookieSyncManager


    private const val IMMC_COOKIE_KEY = "IMMC_COOKIE_KEY"

    private val immcPreference: SharedPreferences

    private const val IMMAC_TIME_FIELD = "setAt"

    /**
     * 365 days × 86,400,000 ms.
     */
    private const val ONE_YEAR_IN_MILLIS = 31_536_000_000L

    private val appInfoCookie: String

    private val COOKIE_RESERVED_FIELDS = listOf(
        "Expires",
        "Max-Age",
        "Domain",
        "Path",
        "SameSite"
    )

    private val COOKIE_RESERVED_ATTRS = listOf(
        "Secure",
        "HttpOnly"
    )
    private val BLACKLIST = listOf(
        "auction",
        "cguid",
        "pguid",
        "sguid",
        "ssguid",
    )

    init {
        AuctionTextUtils.checkVersion()

        appInfoCookie =  "app_info=Android:8.7.80:${Build.MODEL}:${Build.DEVICE}:${Build.VERSION.SDK_INT}:${app.packageName}"



        cookieSyncManager = CookieSyncManager.createInstance(app)

        immcPreference = app.getSharedPreferences(IMMC_COOKIE_KEY, Context.MODE_PRIVATE)

        // Partnership defaults are set first. resetCookies then wipes all cookies and rewrites
        // them through writePartnershipCookies. immcPreference must already be assigned, because
        // resetCookies uses it.
        resetPartnershipCookies()

        resetCookies()

        // Lifecycle observers must be added on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@IacCookieManager)
        }
    }

    /**
     * 쿠키 값 반환
     *
     * @param url 특정 url 경로
     * @return 쿠키 값 string, nullable
     */
    fun getCookie(url: String?): String? {
        return cookieManager?.let {
            Tracker.getInstance().syncGuidCookies(AUCTION_DOMAIN, it)
            // Guid cookies are synced into the store before the read. This return leaves getCookie
            // itself.
            return it.getCookie(url)
        }
    }

    private const val THIRTY_MINUTES_IN_MILLIS = 30 * 60 * 1_000L

    /**
     * 쿠키 문자열을 리스트로 변환
     *
     * ';' 기준으로 분리하되, Expires 등의 쿠키 옵션과 Secure 등의 속성은
     * 바로 앞의 쿠키에 이어 붙임
     *
     * @param cookies 쿠키 문자열
     * @return 쿠키 리스트
     */
    fun parseCookieString(cookies: String?): List<String> {
        if (cookies.isNullOrBlank()) return emptyList()

        return cookies.split(";").let { parts ->
            mutableListOf<String>().apply {
                parts.forEach { part ->
                    val trimmedPart = part.trim()
                    val isCookieOption = COOKIE_RESERVED_FIELDS.any { trimmedPart.startsWith("$it=", ignoreCase = true) }
                    val isCookieAttribute = COOKIE_RESERVED_ATTRS.any { attr -> trimmedPart.equals(attr, ignoreCase = true) }

                    if (isCookieOption || isCookieAttribute) {
                        // An option (Expires=, Path= …) or a bare attribute (Secure, HttpOnly) is
                        // glued onto the previous cookie with its original spacing, e.g. "a=1;
                        // Path=/; Secure; b=2" gives ["a=1; Path=/; Secure", "b=2"].
                        this[this.size - 1] += ";$part"
                    } else {
                        this += trimmedPart
                    }
                }
            }
        }
    }

    fun saveImmcCookie(
        name: String?,
        value: String?
    ) {
        if (name.isNullOrBlank()) return
        val now = Calendar.getInstance().timeInMillis
        // Stored entries have the form "name=value;setAt=<millis>".
        var cookie = "$name=${value.orEmpty()};$IMMAC_TIME_FIELD=$now"

        val savedCookie = immcPreference.getStringSet(IMMC_COOKIE_KEY, emptySet())
        // Any earlier entry with the same name, compared ignoring case, is dropped first, so the
        // set holds one entry per name.
        val newCookies = savedCookie.orEmpty()
            .filterNot { it.startsWith("$name=", ignoreCase = true) }
            .toMutableSet()

        newCookies += cookie
        immcPreference.edit().putStringSet(IMMC_COOKIE_KEY, newCookies).apply()
    }

    /**
     * 만료된 쿠키 제거 및 쿠키 쓰기
     */
    fun clearExpiredCookies() {
        cookieManager?.removeExpiredCookie()
        cookieManager?.flush()
    }

    /**
     * Each screen runs this off the main thread when it is created (AuctionBaseActivity.onCreate):
     * the first run sets the cookies up (init), every run drops the expired ones.
     */
    override fun run() {
        clearExpiredCookies()
    }

    /**
     * 쿠키 쓰기
     *
     * @param cookie 쿠키 스트링
     */
    fun writeCookie(cookie: String) {
        if(cookie.isNullOrBlank()) return

        // Every cookie is set for ".auction.co.kr" with Domain=auction.co.kr and Path=/ appended.
        cookieManager?.setCookie(
            COOKIE_NAME,
            "$cookie${COOKIE_SUFFIX}"
        )
    }

    /**
     * PDS 쿠키 쓰기
     *
     * Optional parameters로써 쿠키를 전달받지 않았을 경우 default value로 설정
     *
     * @param pdsInfo pds 쿠키
     * @param secure secure 여부
     * @param path path 정보
     * @param httpOnly httpOnly 여부
     */
    @JvmOverloads
    fun writePdsCookies(pdsInfo: String? = null, secure: Boolean = false, path: String? = null, httpOnly: Boolean = false) {
        // cguid is written at once. The other cookies are written on the main dispatcher only
        // after exchangeStargateAuthUuid returns.
        writeCookie("cguid=${Tracker.getInstance().getStringPref("cguid", "")}")

        CoroutineScope(AppDispatchers.Main).launch {
            LoginManager.exchangeStargateAuthUuid()

            writeCookie("bankpayAppYN=Y")
            writeCookie("isAView=${if(Build.MODEL == "ASN-0716B") "true" else "false" }")
            writeCookie("CallbackSchema=auction://")

            Tracker.getInstance().getStringPref(LoginManager.HASHED_D_AU, null)?.let {
                writeCookie("HASHED_D_AU=$it")
            }

            // secure picks between setting the BEMS token from pdsInfo and clearing it for path.
            if (secure) {
                LoginManager.setBemsUserToken(pdsInfo, httpOnly)
            } else {
                LoginManager.clearBemsUserToken(path)
            }
        }
    }

    /**
     * 전 쿠키 초기화
     */
    fun resetCookies() {
        immcPreference.edit().remove(IMMC_COOKIE_KEY).apply()
        cookieManager?.removeAllCookies(null)
        // Tracker data is flushed only when no access token exists.
        if (!LoginManager.hasAccessToken()) {
            Tracker.getInstance().flush()
        }

        writeCookie("theme=Android")
        writeCookie("bankpayAppYN=Y")
        writeCookie("isAView=${if(Build.MODEL == "ASN-0716B") "true" else "false" }")
        writeCookie("CallbackSchema=auction://")
        writePartnershipCookies()
    }

    /**
     * SignIn 시 콜백 메소드 초기화
     *
     */
    fun registerSignInCallback() {
        SignInManager2.refreshLoginCookies(PdsCookieWriteAction)
    }

    /**
     * 3rd Party Cookies 사용 설정 (default : false)
     *
     * @param webView 웹뷰 쿠키설정 값 변경을 위한 클라이언트 웹뷰 객체
     */
    fun enableThirdPartyCookies(webView: WebView?) {
        webView?.let {
            cookieManager?.setAcceptThirdPartyCookies(it, true)
        }
    }

    /**
     * 추적값 파트너십 객체 초기화
     *
     * 파라미터 받은 url을 기준으로 Partnership 정보 설정
     *
     * @param targetUrl url
     */
    fun handlePartnershipUrl(targetUrl: String?) {
        if (targetUrl.isNullOrBlank()) return

        val partnerships: JSONObject
        try {
            val parsedUrl = Uri.parse(targetUrl)

            // Only http(s) URLs must be on the auction host; other schemes such as app deep links
            // are handled without the host check.
            val isWebViewUrl = parsedUrl.scheme?.startsWith("http", ignoreCase = true) == true
            val isInternalUrl = parsedUrl.host?.endsWith("auction.co.kr") == true

            
            // WebView URL의 경우 auction.co.kr 도메인만 확인
            if (isWebViewUrl && !isInternalUrl) return

            // A missing PARTNERSHIP parameter, bad Base64 or bad JSON throws here and the catch
            // returns, so no partnership cookie changes and no tracking call starts.
            val partnershipValue = String(Base64.decode(parsedUrl.getQueryParameter(PARTNERSHIP), Base64.DEFAULT), Charsets.UTF_8)
            partnerships = JSONObject(partnershipValue)
            val cosemkid = parsedUrl.getQueryParameter(COSEMKID)

            if (cosemkid != null && cosemkid.isNotBlank()) {
                partnerships.put(COSEMKID, cosemkid)

                CoroutineScope(AppDispatchers.IO).launch {
                    ComasTrackingCoroutine(cosemkid = cosemkid).run { invoke() }
                }
            } else {
                // cosemkid 가 null 일 때 파트너십 객체의 코스엠 관련 객체 삭제
                if (partnershipCookies.containsKey(COSEMKID))
                    partnershipCookies.remove(COSEMKID)
            }
        } catch (e: Exception) {
            return
        }

        // Every JSON key must pass the name check and its trimmed value the value check. Names in
        // BLACKLIST are compared ignoring case and are never copied, so the payload cannot
        // overwrite auction or the guid cookies.
        for (key in partnerships.keys()) {
            if (!isCookieName(key)) continue
            val value = partnerships.optString(key).trim()
            if (!isCookieValue(value)) continue
            if (BLACKLIST.none { it.equals(key, ignoreCase = true) }) {
                partnershipCookies[key] = value
            }
        }

        writePartnershipCookies()
    }

    /**
     * IMMC 쿠키 초기화 및 설정
     *
     * 기존에 SharedPreference에 저장된 IMMC 쿠키 관련 값 초기화
     *
     * @param targetUrl url
     */
    fun purgeExpiredImmcCookies(targetUrl: String?) {
        // Runs only when no URL is given or the URL contains ".auction.co.kr".
        if(targetUrl == null || targetUrl.contains(COOKIE_NAME)) {
            val savedCookie = immcPreference.getStringSet(IMMC_COOKIE_KEY, emptySet())

            val newCookieSet = savedCookie.orEmpty().filter {
                var setAt: Long = 0
                try {
                    setAt = it.substringAfter(";$IMMAC_TIME_FIELD=").toLong()
                } catch (e: Exception) {
                }
                val now = Calendar.getInstance().timeInMillis

                now - setAt <= ONE_YEAR_IN_MILLIS
            }.toSet()

            immcPreference.edit().putStringSet(IMMC_COOKIE_KEY, newCookieSet).apply()

            writeCookie(appInfoCookie)

            val immcCookies = immcPreference.getStringSet(IMMC_COOKIE_KEY, emptySet())
            // All stored entries go into one cookie as name=value pairs, joined with '&'.
            writeCookie("immc=${immcCookies.orEmpty().joinToString("&") { it.substringBefore(";") }}")

            writeCookie("bradevanDeviceId=${AppPreferences.bradevanDeviceId}")
            val natIp = AppPreferences.getPrefs().getString("KEY_BRADEVAN_NAT_IP", null)
            writeCookie("nat_ip=${natIp.orEmpty()}")
        }
    }

    /**
     * Partnership 쿠키 설정 초기화
     */
    fun resetPartnershipCookies() {
        // Each old key is overwritten with the literal value '' before the map is cleared.
        // Clearing the map alone would leave those cookies in the WebView store.
        partnershipCookies.forEach { entry -> writeCookie("${entry.key}=''") }
        writeCookie("$PARTNERSHIP=''")

        partnershipCookies.clear()
        // Defaults restored after every reset. The BCODE depends on the device model.
        partnershipCookies[PARTNERSHIP_FID] = "718"
        partnershipCookies[PARTNERSHIP_BCODE] =
            if(Build.MODEL == "ASN-0716B") "BN00131240"
            else "BN00100541"
        writePartnershipCookies()
    }

    /**
     * 기기 관련 쿠키 쓰기
     *
     * @param value 비어 있으면 쓰지 않음
     */
    fun writeDeviceCookies(value: String) {
        if(value.isBlank()) return

        writeCookie("duid=${LoginManager.getOrCreateStargateAuthUuid()}")
        writeCookie("osversion=${Build.VERSION.SDK_INT}")
    }

    /**
     * Partnership 쿠키를 쓰고 Tracker 프로퍼티에도 반영
     */
    fun writePartnershipCookies() {
        partnershipCookies.forEach { entry -> writeCookie("${entry.key}=${entry.value}") }

        // The whole map, defaults included, is passed to Tracker after the writes.
        Tracker.getInstance().updateProperties(partnershipCookies)
    }

    private  var lastAppPausedTimeInMillis = 0L

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        lastAppPausedTimeInMillis = Calendar.getInstance().timeInMillis
        clearExpiredCookies()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        val now = Calendar.getInstance().timeInMillis
        // 30분 이상 백그라운드에 있다가 돌아오면 Partnership 쿠키 초기화
        if (lastAppPausedTimeInMillis > 0 && (now - lastAppPausedTimeInMillis) >= THIRTY_MINUTES_IN_MILLIS) {
            resetPartnershipCookies()
        }
    }

    /**
     * Partnership 파라미터 설정(3개)
     *
     * @param pnId PARTNERSHIP%5FID
     * @param pnBcode PARTNERSHIP%5FBCODE
     * @param pushChannelCode PushChannelCode
     */
    fun setPartnership(pnId: String?, pnBcode: String?, pushChannelCode: String?) {
        // Values are trimmed before checking and storing. A blank value, or one with ';' or a
        // control character, is ignored and the current entry stays.
        pnId?.takeIf { it.isNotBlank() && isCookieValue(it.trim()) }?.run { partnershipCookies[PARTNERSHIP_FID] = this.trim() }
        pnBcode?.takeIf { it.isNotBlank() && isCookieValue(it.trim()) }?.run { partnershipCookies[PARTNERSHIP_BCODE] = this.trim() }
        pushChannelCode?.takeIf { it.isNotBlank() && isCookieValue(it.trim()) }?.run { partnershipCookies["PushChannelCode"] = this.trim() }

        writePartnershipCookies()
    }

    /**
     * Rejects empty names and any character that would split or end a cookie pair.
     */
    private fun isCookieName(name: String): Boolean =
        name.isNotEmpty() && name.none { it.isISOControl() || it.isWhitespace() || it == ';' || it == '=' || it == ',' }

    private fun isCookieValue(value: String): Boolean =
        value.none { it.isISOControl() || it == ';' }
}

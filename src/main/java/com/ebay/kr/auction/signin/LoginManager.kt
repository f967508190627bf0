/*
 * Keeps login state both in memory and in shared preferences: the login cookie string, its expire
 * time, member profile fields and a per-install auth uuid. Login counts as active while cookies
 * are held and the stored expire time, in epoch seconds, has not passed. setLoginCookies sets that
 * time to one hour ahead when a refresh token exists. Otherwise it uses schemeExpireTime, so
 * setSchemeExpireTime has to be called first to take effect. syncSignIn delegates to
 * SignInManager2 and returns the cookies held afterwards. MemberContext copies a member response
 * into preferences as soon as it is constructed, and token errors are published as events through
 * tokenErrorLiveData.
 */
package com.ebay.kr.auction.signin

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import android.webkit.CookieManager
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postOrSetValue
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.withContext

internal object LoginManager {
    /**
     * One hour in seconds, used as the cookie lifetime whenever a refresh token exists.
     */
    private const val COOKIE_REFRESH_DURATION_SECOND = 60*60L
    private const val KEY_ADULT_CERTIFIED = "ADULT_CERTIFIED"
    private const val KEY_COOKIE_EXPIRE_TIME = "key_cookie_expire_time"
    private const val KEY_STARGATE_AUTH_UUID = "KEY_STARGATE_AUTH_UUID"
    private const val BEMS_USER_TOKEN = "BEMS_USER_TOKEN"
    /**
     * Public key under which exchangeStargateAuthUuid stores the hashed uuid in the tracker's
     * preferences.
     */
    const val HASHED_D_AU = "HASHED_D_AU"

    /**
     * Gives Java the getter name adultCertified(); the default name would clash with the
     * isAdultCertified() function on the JVM.
     */
    @get:JvmName("adultCertified")
    val isAdultCertified: Boolean get() = isAdultCertified()
    fun isAdultCertified(): Boolean = pref.getBoolean(KEY_ADULT_CERTIFIED, false)
    /**
     * True only when SignInManager2 holds a non-empty refresh token.
     */
    fun hasAccessToken(): Boolean = SignInManager2.getRefreshToken().isNotEmpty()
    @get:JvmName("loggedIn")
    val isLoggedIn: Boolean get() = isLoggedIn()
    /**
     * An empty cookie string means logged out, even when no expire time is stored.
     */
    fun isLoggedIn(): Boolean = !isCookieExpired() && loginCookies.isNotEmpty()

    // The stored expire time is in epoch seconds; 0 means no expire time is known.
    fun isCookieExpired(): Boolean = when {
        // A refresh token without cookies counts as expired.
        hasAccessToken() && loginCookies.isEmpty() -> true
        // Example: a stored 1000 with the current time at 1000500 ms gives 1000 <= 1000, so the
        // cookies are expired.
        pref.getLong(KEY_COOKIE_EXPIRE_TIME, 0) != 0L -> pref.getLong(KEY_COOKIE_EXPIRE_TIME, 0) <= System.currentTimeMillis() / 1000
        else -> false
    }

    /**
     * Backing value for tokenErrorLiveData, written only through postTokenError.
     */
    private val _isTokenErrorLiveData = MutableLiveData<Event<TokenException?>?>()
    val tokenErrorLiveData: LiveData<Event<TokenException?>?> = _isTokenErrorLiveData

    /**
     * Held in memory only; the expiry kept alongside it lives in pref.
     */
    private var loginCookies: String = ""
    private var isAutoLoginWeb: Boolean? = null
    private var memberContext: MemberContext? = null
    private var loginType: Int = 0
    private var isAutoLogin: Boolean = false
    /**
     * Renames the JVM getter so it does not clash with the public getPref() function.
     */
    @get:JvmName("prefLazy")
    private val pref: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(AuctionApplication.getInstance())
    }

    fun getPref(): SharedPreferences = pref
    fun getLoginCookies(): String = loginCookies
    fun getAutoLoginWeb(): Boolean? = isAutoLoginWeb
    fun setAutoLoginWeb(autoLoginWeb: Boolean?) { isAutoLoginWeb = autoLoginWeb }
    fun getMemberContext(): MemberContext? = memberContext
    fun setMemberContext(context: MemberContext?) { memberContext = context }
    fun setLoginType(type: Int) { loginType = type }
    fun setAutoLogin(autoLogin: Boolean) { isAutoLogin = autoLogin }

    private var isLogin: Boolean = false

    /**
     * Cookie lifetime in seconds for logins without a refresh token; 0 until set, which stores no
     * expiry.
     */
    private var schemeExpireTime: Long = 0

    /**
     * Separate private preferences file that keeps the Stargate auth uuid.
     */
    private val ticketPref: SharedPreferences by lazy {
        AuctionApplication.getInstance().getSharedPreferences("EncrypedTicketPreperence", Context.MODE_PRIVATE)
    }

    /**
     * Signs in again with the stored refresh token and returns the new login cookies; empty when
     * that failed.
     */
    fun syncSignIn(): String {
        // The return value is whatever loginCookies holds once syncLogin returns.
        SignInManager2.syncLogin()
        return loginCookies
    }

    /**
     * Resets only this flag, leaving cookies, expire time and member data as they were.
     */
    fun clearLoginState() {
        isLogin = false
    }

    fun getOrCreateStargateAuthUuid(): String {
        // A missing or an empty value both lead to a new uuid. It is committed synchronously, so
        // later calls read the same one.
        var uuid = ticketPref.getString(KEY_STARGATE_AUTH_UUID, "") ?: ""
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            ticketPref.edit(commit = true) {
                putString(KEY_STARGATE_AUTH_UUID, uuid)
            }
        }
        return uuid
    }

    /**
     * Keeps the SHA-256 (hex) of the Stargate auth uuid in the tracker's preferences under
     * [HASHED_D_AU], where the web cookies read it.
     */
    suspend fun exchangeStargateAuthUuid() = withContext(AppDispatchers.IO) {
        // Each byte is formatted as two lowercase hex digits, giving a 64-character string.
        val hashed = MessageDigest.getInstance("SHA-256")
            .digest(getOrCreateStargateAuthUuid().toByteArray())
            .joinToString("") { "%02x".format(it) }
        // Nothing is written when the tracker has no context or preferences.
        Tracker.getInstance().mTrackerContext?.preferences?.edit(commit = true) {
            putString(HASHED_D_AU, hashed)
        }
    }

    /**
     * Writes the BEMS user token cookie from [pdsInfo] (nothing without one), secure and, when
     * [httpOnly], http-only.
     */
    fun setBemsUserToken(pdsInfo: String?, httpOnly: Boolean) {
        if (pdsInfo.isNullOrEmpty()) return
        // Example: pdsInfo "abc" with httpOnly writes "BEMS_USER_TOKEN=abc; Secure; HttpOnly".
        IacCookieManager.writeCookie("$BEMS_USER_TOKEN=$pdsInfo; Secure" + if (httpOnly) "; HttpOnly" else "")
    }

    /**
     * Expires the BEMS user token cookie on [path] (the root without one).
     */
    fun clearBemsUserToken(path: String?) {
        // An empty value with Max-Age=0 removes the cookie for that path, set against the address
        // in IacCookieManager.COOKIE_NAME.
        CookieManager.getInstance().setCookie(
            IacCookieManager.COOKIE_NAME,
            "$BEMS_USER_TOKEN=; Path=${path ?: "/"}; Max-Age=0"
        )
    }

    // start is in milliseconds, expireTime in seconds.
    fun saveCookieExpireTime(start: Long, expireTime: Long) {
        // Either value being zero removes the stored time, and isCookieExpired then treats the
        // cookies as never expiring.
        if (start == 0L || expireTime == 0L) {
            pref.edit()
                .remove(KEY_COOKIE_EXPIRE_TIME)
                .commit()
            return
        }
        // Example: start 5000000 ms and expireTime 3600 s store 5000 + 3600 = 8600.
        pref.edit()
            .putLong(KEY_COOKIE_EXPIRE_TIME, start / 1000 + expireTime)
            .commit()
    }

    /**
     * The expiry is chosen from the new value, so an empty string also clears it.
     */
    fun setLoginCookies(headers: String) {
        loginCookies = headers
        if (loginCookies.isNotEmpty()) {
            if (hasAccessToken()) {
                // With a refresh token, every call pushes the expiry one hour ahead of now.
                saveCookieExpireTime(System.currentTimeMillis(), COOKIE_REFRESH_DURATION_SECOND)
            } else if (pref.getLong(KEY_COOKIE_EXPIRE_TIME, 0) == 0L) {
                // Without a refresh token, an already stored expiry is kept; otherwise
                // schemeExpireTime applies.
                saveCookieExpireTime(System.currentTimeMillis(), schemeExpireTime)
            }
        } else {
            saveCookieExpireTime(0, 0)
        }
    }

    fun setSchemeExpireTime(time: Long) {
        schemeExpireTime = time
    }

    /**
     * Null is also posted, wrapped in an Event, so observers receive a cleared state as well as
     * errors.
     */
    fun postTokenError(exception: TokenException?) {
        if (exception != null) {
            _isTokenErrorLiveData.postOrSetValue(Event(exception))
        } else {
            _isTokenErrorLiveData.postOrSetValue(Event(null))
        }
    }

    /**
     * Construction writes every response field into pref at once, and loginType is read back from
     * pref rather than from response.
     */
    data class MemberContext(val response: MemberContextResponse, val pref: SharedPreferences) {
        val loginType: Int
            get() = pref.getInt(KEY_MEMBER_CONTEXT_LOGINTYPE, 0)

        init {
            setSite(response.site)
            // Written as is, zero included, unlike age.
            pref.edit().putInt(KEY_MEMBER_CONTEXT_LOGINTYPE, response.loginType).commit()
            setLoginId(response.loginId)
            setName(response.name)
            setAge(response.age)
            setGender(response.gender)
            // Goes to LoginManager's own preferences, not this pref; the value is true only when
            // adultExpire is non-empty.
            LoginManager.pref.edit().putBoolean(KEY_ADULT_CERTIFIED, response.adultExpire?.run { this.isNotEmpty() } ?: false).commit()
            setForeign(response.foreign)
            setSimpleBuyer(response.simpleBuyer)
            setIacBuyerGrade(response.iacBuyerGrade)
            setIacMemberType(response.iacMemberType)
            setIacMemberSubType(response.iacMemberSubType)
        }

        /**
         * This and the other string setters, plus setAge with 0, remove the key for null or empty
         * input instead of storing it.
         */
        fun setSite(site: String?) {
            if (site.isNullOrEmpty()) {
                pref.edit().remove(KEY_MEMBER_CONTEXT_SITE).commit()
            } else {
                pref.edit().putString(KEY_MEMBER_CONTEXT_SITE, site).commit()
            }
        }

        fun setLoginId(loginId: String?) {
            if (loginId.isNullOrEmpty()) {
                pref.edit().remove(KEY_MEMBER_CONTEXT_LOGINID).commit()
            } else {
                pref.edit().putString(KEY_MEMBER_CONTEXT_LOGINID, loginId).commit()
            }
        }

        fun setName(name: String?) {
            if (name.isNullOrEmpty()) {
                pref.edit().remove(KEY_MEMBER_CONTEXT_NAME).commit()
            } else {
                pref.edit().putString(KEY_MEMBER_CONTEXT_NAME, name).commit()
            }
        }

        fun setAge(age: Int) {
            if (age == 0) {
                pref.edit().remove(KEY_MEMBER_CONTEXT_AGE).commit()
            } else {
                pref.edit().putInt(KEY_MEMBER_CONTEXT_AGE, age).commit()
            }
        }

        fun setGender(gender: String?) {
            if (gender.isNullOrEmpty()) {
                pref.edit().remove(KEY_MEMBER_CONTEXT_GENDER).commit()
            } else {
                pref.edit().putString(KEY_MEMBER_CONTEXT_GENDER, gender).commit()
            }
        }

        /**
         * Booleans are always stored, false included.
         */
        fun setForeign(foreign: Boolean) {
            pref.edit().putBoolean(KEY_MEMBER_CONTEXT_FOREIGN, foreign).commit()
        }

        fun setSimpleBuyer(simpleBuyer: Boolean) {
            pref.edit().putBoolean(KEY_MEMBER_CONTEXT_SIMPLEBUYER, simpleBuyer).commit()
        }

        fun setIacBuyerGrade(iacBuyerGrade: String?) {
            if (iacBuyerGrade.isNullOrEmpty()) {
                pref.edit().remove(KEY_MEMBER_CONTEXT_IACBUYERGRADE).commit()
            } else {
                pref.edit().putString(KEY_MEMBER_CONTEXT_IACBUYERGRADE, iacBuyerGrade).commit()
            }
        }

        fun setIacMemberType(iacMemberType: String?) {
            if (iacMemberType.isNullOrEmpty()) {
                pref.edit().remove(KEY_MEMBER_CONTEXT_IACMEMBERTYPE).commit()
            } else {
                pref.edit().putString(KEY_MEMBER_CONTEXT_IACMEMBERTYPE, iacMemberType).commit()
            }
        }

        fun setIacMemberSubType(iacMemberSubType: String?) {
            if (iacMemberSubType.isNullOrEmpty()) {
                pref.edit().remove(KEY_MEMBER_CONTEXT_IACMEMBERSUBTYPE).commit()
            } else {
                pref.edit().putString(KEY_MEMBER_CONTEXT_IACMEMBERSUBTYPE, iacMemberSubType).commit()
            }
        }

        companion object {
            /**
             * Keys used within the pref given to MemberContext.
             */
            const val KEY_MEMBER_CONTEXT_SITE = "key_member_context_site"
            const val KEY_MEMBER_CONTEXT_LOGINID = "key_member_context_loginId"
            const val KEY_MEMBER_CONTEXT_NAME = "key_member_context_name"
            const val KEY_MEMBER_CONTEXT_AGE = "key_member_context_age"
            const val KEY_MEMBER_CONTEXT_GENDER = "key_member_context_gender"
            const val KEY_MEMBER_CONTEXT_MEMBERSEQ = "key_member_context_memberSeq"
            const val KEY_MEMBER_CONTEXT_FOREIGN = "key_member_context_foreign"
            const val KEY_MEMBER_CONTEXT_LOGINTYPE = "key_member_context_loginType"
            const val KEY_MEMBER_CONTEXT_SIMPLEBUYER = "key_member_context_simpleBuyer"
            const val KEY_MEMBER_CONTEXT_IACBUYERGRADE = "key_member_context_iacBuyerGrade"
            const val KEY_MEMBER_CONTEXT_IACMEMBERTYPE = "key_member_context_iacMemberType"
            const val KEY_MEMBER_CONTEXT_IACMEMBERSUBTYPE = "key_member_context_iacMemberSubType"
        }
    }
}

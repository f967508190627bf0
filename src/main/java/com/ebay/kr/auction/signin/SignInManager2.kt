/*
 * Keeps the user's sign-in state: a cached access token with a save time, a stored refresh token,
 * login cookies and the member context. A login runs through requestLogin, which may rotate both
 * tokens, then fetches login cookies with the access token and then the member context with those
 * cookies. Several entry points start that flow. requestAutoLogin and updateLoginInfFromLoginPage
 * share job, so only one of their coroutines runs at a time. getAccessToken fetches a new token by
 * blocking when the cached one has expired. requestLogout and handleTokenException undo the stored
 * state.
 */
package com.ebay.kr.auction.signin

import android.content.Context
import android.widget.Toast
import androidx.core.content.edit
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.I3gServiceManager
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.api.StargateResultCode
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.preferences.AppPreferences as AuctionPreferences
import com.ebay.kr.auction.data.CguidData
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import log.AppLogger
import melritix.MelriTixHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

object SignInManager2 {

    /**
     * Access token lifetimes in milliseconds, counted from the time stored under
     * KEY_ACCESS_TOKEN_SAVE_TIME in LoginManager's preferences.
     */
    private const val ACCESS_TOKEN_REFRESH_DURATION_MILLIS = 3540000
    private const val ACCESS_TOKEN_REFRESH_DURATION_MILLIS_NOT_AUTOLOGIN = 7080000
    private const val KEY_ACCESS_TOKEN_SAVE_TIME = "key_access_token_save_time"
    private const val KEY_REFRESH_TOKEN = "key_refresh_token"

    /**
     * The login coroutine started by requestAutoLogin or updateLoginInfFromLoginPage. Both check
     * isActive so they never run a second one at the same time, and handleTokenException cancels
     * it.
     */
    private var job: Job? = null

    internal fun getSpaceGateApiService(): SpaceGateApiService = spaceGateApiService

    /**
     * Built on first access. If the initializer throws, Kotlin's lazy does not keep the failure,
     * so the next access tries again. envelopeClass is always StargateApiResult and never Unit or
     * Void, so the first check throws whenever AuthApiConfig gives no parser.
     */
    private val spaceGateApiService: SpaceGateApiService by lazy {
        val builder = ApiBuilder<StargateApiResult<*>>()
        builder.baseUrl = AuthApiConfig.spaceGateBaseUrl
        builder.config.responseParser = AuthApiConfig.responseParser
        val envelopeClass: Class<*> = StargateApiResult::class.java
        if (builder.config.responseParser == null && envelopeClass != Unit::class.java &&
            envelopeClass != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (builder.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(AuthApiConfig.client)
            .addConverterFactory(builder.converterFactory(StargateApiResult::class.java))
            .build()
            .create(SpaceGateApiService::class.java)
    }

    /**
     * Same construction as spaceGateApiService, with the access-token base URL and parser.
     * createToken uses it.
     */
    private val accessTokenApiService: TokenApiService by lazy {
        val builder = ApiBuilder<StargateApiResult<*>>()
        builder.baseUrl = AuthApiConfig.accessTokenBaseUrl
        builder.config.responseParser = AuthApiConfig.accessTokenParser
        val envelopeClass: Class<*> = StargateApiResult::class.java
        if (builder.config.responseParser == null && envelopeClass != Unit::class.java &&
            envelopeClass != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (builder.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(AuthApiConfig.client)
            .addConverterFactory(builder.converterFactory(StargateApiResult::class.java))
            .build()
            .create(TokenApiService::class.java)
    }

    /**
     * Same construction again, with the refresh-token base URL and parser. updateToken uses it.
     */
    private val refreshTokenApiService: TokenApiService by lazy {
        val builder = ApiBuilder<StargateApiResult<*>>()
        builder.baseUrl = AuthApiConfig.refreshTokenBaseUrl
        builder.config.responseParser = AuthApiConfig.refreshTokenParser
        val envelopeClass: Class<*> = StargateApiResult::class.java
        if (builder.config.responseParser == null && envelopeClass != Unit::class.java &&
            envelopeClass != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (builder.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(AuthApiConfig.client)
            .addConverterFactory(builder.converterFactory(StargateApiResult::class.java))
            .build()
            .create(TokenApiService::class.java)
    }

    /**
     * Other classes can read this but cannot write it; they must go through setAccessToken. An
     * empty value stores save time 0, which getAccessToken treats as expired. Any other value
     * stores the current time, and commit() writes it before the field changes.
     */
    internal var _accessToken: String = ""
        private set(value) {
            if (value.isEmpty()) {
                LoginManager.getPref().edit().putLong(KEY_ACCESS_TOKEN_SAVE_TIME, 0L).commit()
            } else {
                LoginManager.getPref().edit().putLong(KEY_ACCESS_TOKEN_SAVE_TIME, System.currentTimeMillis()).commit()
            }

            field = value
        }

    /**
     * The value is stored in preferences, and getRefreshToken reads it from there, so it survives
     * a restart. A non-empty value turns auto-login on. An empty value leaves auto-login as it is,
     * so requestLogout switches it off separately.
     */
    private var _refreshToken: String = ""
        set(value) {
            if (value.length > 0) {
                LoginManager.setAutoLogin(true)
            }

            LoginManager.getPref().edit(commit = true) {
                putString(KEY_REFRESH_TOKEN, value)
            }

            field = value
        }

    // 전페이지에서 해야하는 작업인데 다른 작업에서 자동로그인 하게 될경우 done 콜을 전달해야 하는 상황 처리
    private val onCompleteList = ArrayList<((Boolean) -> Unit)?>()

    /**
     * The whole expiry check and fetch run inside one lock on this object. Concurrent callers
     * therefore wait and then reuse the token fetched by the first caller. Example: a token saved
     * at time T while auto-login-web is true is cleared once the clock passes T + 3,540,000 and is
     * then requested again. The fetch blocks the calling thread. Any failure returns an empty
     * string.
     */
    fun getAccessToken(): String {
        var token: String
        synchronized(this) {
            val saveTime = LoginManager.getPref().getLong(KEY_ACCESS_TOKEN_SAVE_TIME, 0L)
            val currentTimeMillis = System.currentTimeMillis()
            // Only an explicit false picks the 118-minute window; true or null gets 59 minutes.
            val refreshDuration = if (LoginManager.getAutoLoginWeb() == false) {
                ACCESS_TOKEN_REFRESH_DURATION_MILLIS_NOT_AUTOLOGIN
            } else {
                ACCESS_TOKEN_REFRESH_DURATION_MILLIS
            }
            // Drop the stored access token once its lifetime has passed
            if (saveTime == 0L || currentTimeMillis > saveTime + refreshDuration) {
                _accessToken = ""
            }

            token = _accessToken
            if (token.isEmpty()) {
                token = runCatching {
                    runBlocking(AppDispatchers.IO) {
                        requestAccessToken()
                    }
                }.getOrNull() ?: ""
            }
        }
        return token
    }

    fun setAccessToken(token: String) {
        _accessToken = token
    }

    /**
     * Sends the event on the main dispatcher without waiting for it.
     */
    fun sendLoginEvent(type: AuthErrorType, message: String) {
        CoroutineScope(AppDispatchers.Main).launch {
            SpaceGateMessageSender.send(type, message)
        }
    }

    fun getRefreshToken(): String {
        return LoginManager.getPref().getString(KEY_REFRESH_TOKEN, "") ?: ""
    }

    /**
     * Acts only on refresh-token failures or the AtoAutoLogout result code and ignores every other
     * token exception. It shows any toast and alert message from the result action and passes its
     * redirect URL to SignInManager.requestLogout. It then posts a null token error and cancels
     * the running login job.
     */
    fun handleTokenException(ex: TokenException, context: Context) {
        if (ex.type == TokenType.RefreshToken ||
            ex.resultCode == StargateResultCode.AtoAutoLogout.code
        ) {
            var redirectUrl: String? = null
            ex.resultAction?.let { action ->
                if (action.toastMessage.isNonEmpty()) {
                    Toast.makeText(context, action.toastMessage, Toast.LENGTH_LONG).show()
                }
                if (action.alertMessage.isNonEmpty()) {
                    AuctionTextUtils.showAlert(context, action.alertMessage)
                }
                redirectUrl = action.redirectUrl
            }

            SignInManager.requestLogout(context, redirectUrl, true, false)

            LoginManager.postTokenError(null)
            job?.cancel()
        }
    }

    /**
     * Passes false to requestLogin, so no token refresh happens. It re-fetches cookies and member
     * context with the current access token and does not touch job. The callback runs whether the
     * login succeeded or failed.
     */
    fun refreshLoginCookies(onComplete: (() -> Unit)? = null) {
        CoroutineScope(AppDispatchers.Main).launch {
            requestLogin(false) { _ -> onComplete?.invoke() }
        }
    }

    // 자동로그인 요청 - 로그인 처리가 끝나면 대기 중인 콜백을 모두 호출
    fun requestAutoLogin(onComplete: ((Boolean) -> Unit)? = null) {
        // The callback is queued before the job check. A caller that arrives while a login is
        // already running therefore still receives that login's result. Null entries are allowed
        // and skipped when the list is run.
        onCompleteList.add(onComplete)

        if (job?.isActive == true) {
            return
        }

        job = CoroutineScope(AppDispatchers.Main).launch {
            // With no cookies, or expired ones, the tokens are rotated first. Otherwise only
            // cookies and member context are fetched again. In both branches every queued callback
            // gets the same status on the main thread, and then the list is emptied.
            if (LoginManager.getLoginCookies().isEmpty() || LoginManager.isCookieExpired()) {
                requestLogin(true) { status ->
                    for (done in onCompleteList) {
                        done?.invoke(status)
                    }
                    onCompleteList.clear()
                }
            } else {
                requestLogin(false) { status ->
                    for (done in onCompleteList) {
                        done?.invoke(status)
                    }
                    onCompleteList.clear()
                }
            }
        }
    }

    // 로그아웃 요청
    fun requestLogout(autoLogin: Boolean = true) {
        LoginManager.setLoginCookies("")
        LoginManager.saveCookieExpireTime(0L, 0L)

        LoginManager.getMemberContext()?.let {
            it.setSite("")
            it.setLoginId("")
            it.setName("")
            it.setAge(0)
            it.setGender("")
            it.setForeign(false)

            LoginManager.getPref().edit().putBoolean("ADULT_CERTIFIED", false).commit()

            it.setSimpleBuyer(false)
            it.setIacBuyerGrade("")
            it.setIacMemberType("")
            it.setIacMemberSubType("")
        }

        // The refresh token is checked here, before it is cleared further down. autoLogin true
        // always drops the access token. autoLogin false drops it only while a refresh token is
        // still stored, and keeps it when there is none.
        if (autoLogin == false) {
            if (getRefreshToken().isNotEmpty()) {
                _accessToken = ""
            }
        } else {
            _accessToken = ""
        }

        // Clearing the refresh token does not switch auto-login off, so the next line does that.
        _refreshToken = ""

        LoginManager.setAutoLogin(false)
        LoginManager.setAutoLoginWeb(null)
        LoginManager.clearLoginState()
        AppPreferences.setUsePush(false)
        AppPreferences.setUsePushEvent(false)
        // Resets cookies, stops the sync worker, announces the logout and clears the analytics
        // user id.
        IacCookieManager.resetCookies()
        SignInSyncWorker.cancel(AuctionApplication.getInstance())

        MelriTixHub.send(MelriTixHub.MelriTix.IAC_LOGOUT_SUCCESS)

        setUserInfoTag(false, false)
    }

    /**
     * Runs a full login, token rotation included, and blocks the calling thread until it ends. The
     * result is ignored and job is not used.
     */
    fun syncLogin() {
        runBlocking(AppDispatchers.IO) {
            requestLogin(true) { }
        }
    }

    /**
     * Always rotates the tokens. The callback runs even when the login fails.
     */
    fun relogin(onComplete: (() -> Unit)?) {
        val isAutoLogin = true
        CoroutineScope(AppDispatchers.Main).launch {
            requestLogin(isAutoLogin) { _ -> onComplete?.invoke() }
        }
    }

    fun updateLoginInfFromLoginPage(accessToken: String?, refreshToken: String?, onComplete: ((Boolean) -> Unit)? = null) {
        // Cleared first so that a null accessToken does not leave the old token, with its old save
        // time, in place. A null refreshToken leaves the stored one unchanged.
        _accessToken = ""

        if (refreshToken != null) {
            _refreshToken = refreshToken
        }

        if (accessToken != null) {
            _accessToken = accessToken
        }

        // The cookie expiry times are reset only when both tokens are given and both are empty.
        if (accessToken?.isEmpty() == true && refreshToken?.isEmpty() == true) {
            LoginManager.saveCookieExpireTime(0L, 0L)
        }

        // If a login job is already running, this returns and onComplete is never called.
        // requestAutoLogin behaves differently: it queues the callback.
        if (job?.isActive == true) {
            return
        }

        job = CoroutineScope(AppDispatchers.Main).launch {
            // requestLogin(true) rotates the tokens with the stored refresh token, so the access
            // token set above is replaced. The callback always receives true.
            requestLogin(true) { _ -> onComplete?.invoke(true) }
        }
    }

    /**
     * On login, the analytics user id is updated only when the tracker's cguid differs from the
     * last one recorded. The remote lookup runs on the main dispatcher. If it returns null,
     * nothing is recorded, so the next login tries again. An empty hashCguid becomes "default". On
     * logout, the recorded cguid is cleared and the user id is reset.
     */
    private fun setUserInfoTag(isAutoLogin: Boolean, isLogin: Boolean) {
        if (isLogin) {
            val lastUpdatedCguid = AuctionPreferences.getInstance().getString("PREF_KEY_LAST_UPDATED_CGUID", "")
            val currentCguid = Tracker.getInstance().getStringPref("cguid", "")
            if (lastUpdatedCguid != "" && lastUpdatedCguid == currentCguid) {
                GoogleTagAnalytics.setLoginProperties(isAutoLogin, true)
            } else {
                CoroutineScope(AppDispatchers.Main).launch {
                    val data: CguidData? = RemoteApis.getCguidData()
                    if (data != null) {
                        AuctionPreferences.getInstance().setString("PREF_KEY_LAST_UPDATED_CGUID", currentCguid)
                        val analytics = GoogleTagAnalytics.firebaseAnalytics
                        analytics.setUserId(data.hashCguid?.takeIf { it.isNotEmpty() } ?: "default")
                        GoogleTagAnalytics.setLoginProperties(isAutoLogin, true)
                    }
                }
            }
        } else {
            AuctionPreferences.getInstance().setString("PREF_KEY_LAST_UPDATED_CGUID", "")
            GoogleTagAnalytics.firebaseAnalytics.setUserId("default")
            GoogleTagAnalytics.setLoginProperties(isAutoLogin, false)
        }
    }

    /**
     * The message is "Exception " followed by the throwable's toString(). It is sent without
     * waiting, and the exception is also logged.
     */
    private fun authLogException(logType: AuthErrorType, e: Throwable) {
        val message = "Exception " + e
        CoroutineScope(AppDispatchers.Main).launch {
            SpaceGateMessageSender.send(logType, message)
        }
        AppLogger.logException(e)
    }

    /**
     * Uses the refresh token from preferences. A response with no access token stores an empty
     * string, which also zeroes the save time.
     */
    private suspend fun createToken() = withContext(AppDispatchers.IO) {
        _accessToken = accessTokenApiService.createAccessToken(getRefreshToken()).accessToken.orEmpty()
    }

    /**
     * Both tokens are replaced by the response. A missing value becomes empty, and an empty access
     * token sets the save time to 0.
     */
    private suspend fun updateToken() = withContext(AppDispatchers.IO) {
        val token = refreshTokenApiService.refreshToken(getRefreshToken())
        _refreshToken = token.refreshToken.orEmpty()
        _accessToken = token.accessToken.orEmpty()
        I3gServiceManager.startNatIpSync()
    }

    /**
     * Returns the field that createToken has just set, which may be empty.
     */
    private suspend fun requestAccessToken(): String = withContext(AppDispatchers.IO) {
        createToken()
        _accessToken
    }

    private suspend fun getLoginCookie() = withContext(AppDispatchers.IO) {
        // Reads the field directly, so the token's expiry is not checked and no new token is
        // fetched. Every Set-Cookie header value is kept.
        val cookies = spaceGateApiService.getLoginCookie(_accessToken).headers().values("Set-Cookie")
        LoginManager.setLoginCookies(parseLoginCookieString(cookies))
    }

    private suspend fun getMemberContext() = withContext(AppDispatchers.IO) {
        // A null response sets the member context to null.
        LoginManager.setMemberContext(spaceGateApiService.getMemberContext(LoginManager.getLoginCookies())?.let { LoginManager.MemberContext(it, LoginManager.getPref()) })
    }

    // Keeps only the "name=value" part of each Set-Cookie entry
    private fun parseLoginCookieString(cookies: List<String>): String {
        var result = ""
        for (cookie in cookies) {
            val nameValue = cookie.substringBefore(';')
            result = result + nameValue + ";"
        }
        return result
    }

    /**
     * The steps run in order because cookies need the access token and the member context needs
     * the cookies. An exception in any step is logged and reported as false on the main thread.
     * Steps that finished before the failure keep what they stored.
     */
    private suspend fun requestLogin(isAutoLogin: Boolean, onComplete: (Boolean) -> Unit) {
        withContext(AppDispatchers.IO) {
            try {
                if (isAutoLogin) {
                    updateToken()
                }
                getLoginCookie()
                getMemberContext()
                setUserInfoTag(isAutoLogin, true)
                SignInSyncWorker.enqueue(AuctionApplication.getInstance())
                withContext(AppDispatchers.Main) { onComplete(true) }
            } catch (e: Exception) {
                authLogException(AuthErrorType.LogIn, e)
                withContext(AppDispatchers.Main) { onComplete(false) }
            }
        }
    }
}

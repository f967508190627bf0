/*
 * Routes URLs from a sign-in WebView to executors, applies a web login result to local login and
 * push settings, and offers static entry points for login, logout and fetching a Google ID token.
 * shouldOverrideUrlLoading builds an executor for each URL that is not a sign-in URL, attaches a
 * follow-up action chosen by the executor's type, and reports whether the WebView should skip
 * loading. A login result leads to processLogin, which hands the tokens to SignInManager2 together
 * with LogInSuccessCallback. Both of these notify the instance LoginCallback and the two static
 * listeners. Those listeners and signInUrl live in the companion, so every instance shares them
 * and each new registration replaces them.
 */
package com.ebay.kr.auction.signin

import mage.action.UriAction
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import android.widget.Toast
import androidx.core.net.toUri
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.web.executors.ExecutorForIntentScheme
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.common.web.result.LoginResult
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.fcm.AppEventType
import com.ebay.kr.auction.fcm.FcmActiveStateManager
import com.ebay.kr.mage.common.extension.isHttpUrl
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.Tracker
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import melritix.MelriTixHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance holds only the latest login result and the screen's callback; every other listener
 * is static in the companion.
 */
class SignInManager {
    /**
     * Set at the end of processLogin and read by LogInSuccessCallback to decide which callbacks
     * fire; null until a first result is processed.
     */
    private var lastLoginResult: LoginResult? = null
    /**
     * Null until setLoginCallBack is called; every notification uses a safe call, so notifications
     * are skipped when no callback is registered.
     */
    private var loginCallBack: LoginCallback? = null

    class SocialAuthExecutor(uri: Uri) : AuctionUrlViewActionExecutor(uri) {
        override var needCallerAction: Boolean = true

        companion object : AuctionExecutorInfo {
            override val priority: Int = 1

            /**
             * Matches only when the scheme is exactly "auction" and the host exactly "socialAuth";
             * the string comparison is case-sensitive.
             */
            override fun isHandle(uri: Uri, scheme: String, host: String): Boolean {
                return "auction" == scheme && "socialAuth" == host
            }

            override fun createExecutor(uri: Uri): UriAction {
                return SocialAuthExecutor(uri)
            }

        }
    }

    interface LoginCallback {
        fun onLoginStart()

        fun onLoginSuccess()

        fun onLoginMessage(
            message: String?,
            authUrl: String?,
            returnUrl: String?,
            allowLogin: Boolean,
        )

        fun onLoginFinish()

        fun onLoginFailure()

        fun onLoginResultSaved()

        fun onLoginEnd()
    }

    /**
     * Opens http URLs that match the not_allowed_domain key in WebBrowserActivity rather than in
     * the sign-in WebView.
     */
    class NotAllowedDomainExecutor(uri: Uri) : AuctionUrlExecutor(uri) {
        /**
         * Returns false for non-http URLs, so the caller does not treat them as handled.
         */
        override fun executeAction(context: Context): Boolean {
            if (uri.toString().isHttpUrl()) {
                WebBrowserActivity.open(context, uri.toString())
                return true
            }
            return false
        }

        companion object : AuctionExecutorInfo {
            override val priority: Int = 0

            /**
             * Matching needs both an http URL and a hit in AuctionTextUtils.isTrustedUrl for that
             * key, so this executor does not claim other http pages.
             */
            override fun isHandle(uri: Uri, scheme: String, host: String): Boolean {
                if (uri.toString().isHttpUrl()) {
                    val uriString = uri.toString()
                    return AuctionTextUtils.isTrustedUrl(uriString, "not_allowed_domain")
                }

                return false
            }

            override fun createExecutor(uri: Uri): UriAction {
                return NotAllowedDomainExecutor(uri)
            }
        }
    }

    /**
     * WebView URL hook that returns true when the app handled the URL and the WebView must not
     * load it; null URLs and sign-in URLs return false.
     */
    val shouldOverrideUrlLoading: (String?, Context, WebView?) -> Boolean = { url, context, webView ->
        var isOverrided = false
        url?.let {
            val uri = it.toUri()
            // Sign-in pages are left to the WebView itself
            if (!it.startsWith(AuctionUrlConstants.URL_SIGNIN)) {
                // These two executors are passed as extra candidates; the when below also covers
                // ExecutorGetResult and ExecutorForIntentScheme results from ExecutorFactory.
                val executorsInfo = listOf(
                    NotAllowedDomainExecutor.Companion,
                    SocialAuthExecutor.Companion
                )

                val executor = ExecutorFactory.create(context, uri, false, executorsInfo)
                // Each recognised executor type gets its follow-up action: a login result, loading
                // in the WebView, or Google sign-in. Other types keep their default action.
                when (executor) {
                    is ExecutorGetResult ->
                        if (ExecutorGetResult.isLoginResult(it)) {
                            // Only result URLs recognised as login results get a LoginResultAction
                            // bound to this manager.
                            executor.action = LoginResultAction(this, it)
                        }

                    is ExecutorForIntentScheme -> executor.action = UrlLoadAction(webView)
                    is SocialAuthExecutor -> executor.action = GoogleLoginHandler(uri, context, webView)
                }

                // A handled URL is overridden by default, and the caller activity is finished only
                // when the executor sets needCallerDestroy.
                if (executor.execute(context)) {
                    isOverrided = true
                    val finishAction = FinishActivityAction(context, this)
                    if (executor.needCallerDestroy == true) {
                        finishAction.invoke()
                    }

                    // Cookie and plain URLs are still loaded by the WebView
                    if (executor is ExecutorLowPriority) {
                        // Example: a low-priority executor that handles a set-cookie URL returns
                        // true from execute, but the result flips back to false so the page still
                        // loads.
                        if (ExecutorLowPriority.isHandleSetCookie(it) ||
                            ExecutorLowPriority.isNormalUrl(it)
                        ) {
                            isOverrided = false
                        }
                    }
                }
            }
        }
        isOverrided
    }

    /**
     * When allowLogin is set, it saves the login flags and push choices and then passes the tokens
     * to SignInManager2 with LogInSuccessCallback. Otherwise it shows the server message or
     * reports failure.
     */
    internal fun processLogin(lastLoginResult: LoginResult, uri: Uri) {
        SignInManager2.sendLoginEvent(AuthErrorType.LogIn, uri.toString())
        loginCallBack?.onLoginStart()
        if (lastLoginResult.allowLogin) {
            LoginManager.setAutoLogin(lastLoginResult.isAutoLogin)
            // Malformed login type or expire time values are ignored
            runCatching {
                lastLoginResult.loginType?.let { LoginManager.setLoginType(it.toInt()) }
                lastLoginResult.expireTime?.let { LoginManager.setSchemeExpireTime(it.toLong()) }
            }
            // Push choices are stored only for auto-login; a login without auto-login always
            // switches both push settings off.
            if (lastLoginResult.isAutoLogin) {
                AppPreferences.setUsePush(lastLoginResult.isGetSystemPush)
                AppPreferences.setUsePushEvent(lastLoginResult.isGetPush)
            } else {
                AppPreferences.setUsePush(false)
                AppPreferences.setUsePushEvent(false)
            }
            SignInManager2.updateLoginInfFromLoginPage(lastLoginResult.accessToken, lastLoginResult.refreshToken, LogInSuccessCallback(this))
        } else {
            // When there is nothing to show (message, authUrl and returnUrl all empty), the screen
            // is told that login ended and failed; the settings listener hears of the failure
            // either way.
            if (!handleLoginMessage(
                    lastLoginResult.message,
                    lastLoginResult.authUrl,
                    lastLoginResult.returnUrl,
                    lastLoginResult.allowLogin
                )
            ) {
                loginCallBack?.onLoginEnd()
                loginCallBack?.onLoginFailure()
            }
            settingsSignInCallbackListener?.onLoginFailed()
        }
        // Stored after the token hand-off, so LogInSuccessCallback reads whatever value this field
        // holds at the moment it runs.
        this.lastLoginResult = lastLoginResult
    }

    /**
     * Runs after the tokens are saved and ignores its Boolean argument. Order: result saved, then
     * finish and settings state (only with a stored result), then global success, end, and finally
     * either the message or onLoginSuccess.
     */
    internal inner class LogInSuccessCallback(private val manager: SignInManager) : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            MelriTixHub.send(MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS)
            manager.loginCallBack?.onLoginResultSaved()
            lastLoginResult?.let {
                manager.loginCallBack?.onLoginFinish()
                com.ebay.kr.auction.signin.SignInManager.Companion.settingsSignInCallbackListener?.onStateChanged(it.isGetSystemPush, it.isGetPush)
            }
            com.ebay.kr.auction.signin.SignInManager.Companion.signInCallbackListener?.onSuccess()
            manager.loginCallBack?.onLoginEnd()
            // onLoginSuccess fires only when no message is shown, or when no result is stored at
            // all.
            lastLoginResult?.let { result ->
                if (manager.handleLoginMessage(result.message, result.authUrl, result.returnUrl, result.allowLogin)) {
                } else {
                    manager.loginCallBack?.onLoginSuccess()
                }
            } ?: run {
                manager.loginCallBack?.onLoginSuccess()
            }
        }
    }

    /**
     * Returns true and forwards everything to the callback when any of message, authUrl or
     * returnUrl is non-empty; allowLogin is passed on but not checked here.
     */
    fun handleLoginMessage(
        message: String?,
        authUrl: String?,
        returnUrl: String?,
        allowLogin: Boolean,
    ): Boolean {
        // Example: message, authUrl and returnUrl all null returns false; a non-empty returnUrl
        // alone is enough to return true.
        if (!(!message.isNullOrEmpty() || !authUrl.isNullOrEmpty() || !returnUrl.isNullOrEmpty())
        ) {
            return false
        }
        this.loginCallBack?.onLoginMessage(message, authUrl, returnUrl, allowLogin)
        return true
    }

    /**
     * Replaces any previous callback; passing null stops all screen notifications from this
     * instance.
     */
    fun setLoginCallBack(callback: LoginViewCallback?) {
        this.loginCallBack = callback
    }

    companion object {
        private val tag = "Hermes-dev"

        /**
         * Static, so all instances share it and each registration overwrites it; both processLogin
         * and LogInSuccessCallback notify it.
         */
        var settingsSignInCallbackListener: LegacySignInListener? = null
        /**
         * Set by signInWithListener and notified on success; nothing in this class clears it.
         */
        var signInCallbackListener: SignInCallback? = null
        /**
         * Overwritten by startLoginActivity on every call, even when no activity is started.
         */
        var signInUrl: String = AuctionUrlConstants.URL_SIGNIN_WEB
        fun isLogin(): Boolean = LoginManager.isLoggedIn()

        @JvmStatic
        @JvmOverloads
        fun requestLogout(context: Context, returnUrl: String? = null, navigateToMain: Boolean = true, isLogout: Boolean = true) {
            SignInManager2.requestLogout(true)
            // When isLogout is false, the app is reported as disabled rather than logged out.
            val appEvetnType = if (isLogout) AppEventType.AppLogout else AppEventType.AppDisabled
            FcmActiveStateManager.updateAppState(appEvetnType)
            if (navigateToMain) {
                Intent(context, sydaRenAuctionActivity::class.java).apply {
                    // CLEAR_TOP removes any activities stacked above an existing main activity in
                    // the task.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("action_view_tab", 0)
                    putExtra("LOGOUT", true)
                    putExtra("returnUrl", returnUrl)
                    context.startActivity(this)
                }
            }
        }

        /**
         * Asks Credential Manager for a Google ID token on the UI dispatcher and passes it to
         * idTokenHandler; on an error or cancellation it shows a toast and never calls the
         * handler.
         */
        fun fetchGoogleIdToken(context: Context, idTokenHandler: (String) -> Unit) {
            // Any other context type throws IllegalArgumentException before a request starts.
            if (context is LoginActivity || context is WebBrowserActivity) {
                CoroutineScope(AppDispatchers.UI).launch {
                    // The nonce is the Base64 of the device user agent and the current millis, so
                    // it changes per request; with no tracker context the template inserts the
                    // text null in place of the agent.
                    val googleIdOption = GetGoogleIdOption.Builder()
                        .setFilterByAuthorizedAccounts(false)
                        .setServerClientId(context.getString(R.string.default_web_client_id))
                        .setAutoSelectEnabled(true)
                        .setNonce(
                            Base64.encodeToString(
                                "${Tracker.getInstance().mTrackerContext?.deviceUserAgent} ${System.currentTimeMillis()}".toByteArray(),
                                Base64.DEFAULT
                            )
                        )
                        .build()

                    val request = GetCredentialRequest.Builder()
                        .addCredentialOption(googleIdOption)
                        .build()

                    // Any Throwable from getCredential, cancellation included, becomes null after
                    // the toast, so the code below does nothing.
                    val credentialResponse = try {
                        val credentialManager = CredentialManager.create(AuctionApplication.getInstance())
                        credentialManager.getCredential(
                            request = request,
                            context = context
                        )
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        Toast.makeText(context, R.string.sign_in_auth_canceled, Toast.LENGTH_SHORT).show()
                        null
                    }

                    credentialResponse?.let {
                        credentialResponse.credential.let {
                            // A credential of any other type is dropped with no toast and no
                            // handler call.
                            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL == it.type) {
                                val googleIdToken = GoogleIdTokenCredential.createFrom(it.data).idToken
                                idTokenHandler.invoke(googleIdToken)
                            }
                        }
                    }
                }
            } else {
                throw IllegalArgumentException("context must be login&common web")
            }
        }

        @JvmStatic
        fun startLoginActivity(context: Context?, url: String) {
            signInUrl = url
            if (context != null) {
                val loginActivity = Intent(context, LoginActivity::class.java)

                // REORDER_TO_FRONT brings an existing LoginActivity forward rather than stacking a
                // second one.
                loginActivity.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                context.startActivity(loginActivity)
            }
        }
        @JvmStatic
        fun signInWithListener(context: Context?, listener: SignInCallback) {
            // The listener is kept even when the user is already logged in; it is then notified at
            // once and the login screen is not opened.
            signInCallbackListener = listener
            if (LoginManager.isLoggedIn()) {
                signInCallbackListener?.onSuccess()
                return
            }
            startLoginActivity(context, AuctionUrlConstants.URL_SIGNIN_WEB)
        }

        @JvmStatic
        fun startSignIn(context: Context?) {
            startLoginActivity(context, AuctionUrlConstants.URL_SIGNIN_WEB)
        }
    }
}

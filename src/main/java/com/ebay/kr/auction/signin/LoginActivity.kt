/*
 * Hosts the sign-in web page in a WebView and handles the popups, JavaScript dialogs, cookies and
 * back navigation around it. onCreate configures the WebView, writes cookies for
 * SignInManager.signInUrl and loads that URL. Every intercepted URL goes to the
 * shouldOverrideUrlLoading lambda of a SignInManager instance. Pages that open new windows get
 * child WebViews stacked over the main one in clRoot and tracked in childWebViewList, and back
 * presses and onCloseWindow take them down again. After each page load and on restart, syncCookies
 * rewrites cookies it finds missing or empty. If the user is still not logged in when the screen
 * is destroyed, the shared sign-in callback gets onFail.
 */
package com.ebay.kr.auction.signin

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.JsResultClickListener
import com.ebay.kr.auction.WebViewConfigurator
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.JsDismissListener
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.AppHeaderWebViewBinding
import uiutil.setContentViewWithSystemBarsPadding
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.webkit.SafeWebViewClient

@StabilityInferred(parameters = 0)
class LoginActivity : AuctionBaseActivity() {
    /**
     * This instance's shouldOverrideUrlLoading lambda decides every intercepted URL for the main
     * and child WebViews. It receives a LoginViewCallback for this activity in onCreate.
     */
    private val loginManager = SignInManager()

    // 2131493076: layout resource of AppHeaderWebViewBinding
    private val binding by lazy {
        DataBindingUtil.inflate<AppHeaderWebViewBinding>(LayoutInflater.from(this), 2131493076, null, false)
    }
    val webView by lazy { binding.webview }
    private val clRoot by lazy { binding.clRoot }

    /**
     * Both clients are kept as fields so that every child window made in onCreateWindow reuses the
     * same instances as the main WebView.
     */
    private var mWebviewClient: LoginWebViewClient? = null
    private var mChromeClient: LoginChromeClient? = null
    /**
     * Created at most once: showProgress does nothing while an instance exists.
     */
    private var mLoadingDialog: ProgressDialog? = null

    /**
     * Stack of popup WebViews; the last element is the topmost one shown in clRoot.
     */
    private var childWebViewList = arrayListOf<WebView>()

    fun showProgress() {
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressDialog.show(this, "", "로그인 중...", true)
        }
    }

    fun dismissProgress() {
        mLoadingDialog?.dismiss()
    }

    /**
     * Checks the sign-in URL's cookies and rewrites only what is missing. Device cookies are
     * written when duid or osversion is absent or empty, and purgeExpiredImmcCookies runs when
     * app_info is. A check that throws counts as missing. When all three cookies are present, it
     * returns before touching the cookie manager.
     */
    fun syncCookies() {
        val needUserAgent =
            runCatching { isCookieMissing("duid") || isCookieMissing("osversion") }.getOrDefault(true)
        val needAppInfo = runCatching { isCookieMissing("app_info") }.getOrDefault(true)

        if (!needUserAgent && !needAppInfo) return

        IacCookieManager.enableThirdPartyCookies(webView)
        if (needUserAgent) {
            IacCookieManager.writeDeviceCookies(SignInManager.signInUrl)
        }
        if (needAppInfo) {
            IacCookieManager.purgeExpiredImmcCookies(SignInManager.signInUrl)
        }
        IacCookieManager.clearExpiredCookies()
    }

    /**
     * The topmost popup is handled first: it goes back in its own history, or else it is removed,
     * destroyed and popped. Only when there are no popups does the main WebView go back, and not
     * while its URL contains URL_SIGNIN_WEB. A null URL also falls through to the default back
     * behavior.
     */
    override fun onBackPressed() {
        if (childWebViewList.size > 0) {
            val lastIndex = childWebViewList.size - 1

            if (childWebViewList.get(lastIndex).canGoBack())
                childWebViewList.get(lastIndex).goBack()
            else {
                binding.clRoot.removeView(childWebViewList[lastIndex])
                childWebViewList[lastIndex].destroy()
                childWebViewList.removeAt(lastIndex)
            }
        } else {

            if (webView.canGoBack() && webView.url?.contains(AuctionUrlConstants.URL_SIGNIN_WEB) == false) {
                webView.goBack()
                return
            }
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithSystemBarsPadding(binding.root)

        findHeaderView()?.apply {
            inflateHeaderLayout("HEADER_TYPE_SIMPLE")
            setTitle("로그인")
            setVisibility(View.VISIBLE)
        }
        if (webView.settings == null) {
            finish()
        } else {
            mWebviewClient = LoginWebViewClient()
            mChromeClient = LoginChromeClient()

            WebViewConfigurator.configureWebView(webView)
            // Without multiple-window support, LoginChromeClient.onCreateWindow is not called for
            // pages that open new windows.
            webView.settings.setSupportMultipleWindows(true)

            mWebviewClient?.let {
                webView.webViewClient = it
            }
            webView.webChromeClient = mChromeClient
        }

        // Cookies are written before loadUrl so that the first request already carries them.
        IacCookieManager.enableThirdPartyCookies(webView)

        IacCookieManager.writePdsCookies(SignInManager.signInUrl)
        IacCookieManager.writeDeviceCookies(SignInManager.signInUrl)

        // The recent login type cookie is written only when the sign-in URL is not blank and a
        // member context exists.
        if (SignInManager.signInUrl.isNotBlank()) {
            LoginManager.getMemberContext()?.let {
                IacCookieManager.writeCookie("mRecentLoginType=${it.loginType}")
            }
        }

        webView.loadUrl(SignInManager.signInUrl)

        loginManager.setLoginCallBack(LoginViewCallback(this))
    }

    inner class LoginWebViewClient : SafeWebViewClient() {
        override fun destroyWebView(view: WebView) {
            view.stopLoading()
            finish()
        }

        /**
         * Runs after every page, so cookies dropped during a navigation are restored before the
         * next one.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            IacCookieManager.clearExpiredCookies()
            syncCookies()
        }

        /**
         * A renderer crash closes sign-in with an error toast.
         */
        override fun onRenderProcessGoneByCrash() {
            Toast.makeText(this@LoginActivity, "오류가 발생했습니다.", Toast.LENGTH_SHORT).show()
            finish()
        }

        /**
         * A renderer killed for memory closes sign-in without a message.
         */
        override fun onRenderProcessGoneByOom() {
            webView.stopLoading()
            finish()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request or URL returns false, which leaves the WebView to load the page
            // itself.
            super.shouldOverrideUrlLoading(view, request)
            return request?.url?.toString()
                ?.let { loginManager.shouldOverrideUrlLoading.invoke(it, this@LoginActivity, view) }
                ?: false
        }

        /**
         * The SDK check lets only API 23 and lower handle URLs through this String overload. Newer
         * releases leave the URL to the request overload above, so one URL is not handled in both
         * places.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(view, url)
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && url != null)
                loginManager.shouldOverrideUrlLoading.invoke(url, this@LoginActivity, view)
            else false
        }
    }

    inner class LoginChromeClient : WebChromeClient() {

        /**
         * Called when page script closes a popup. The popup is taken off screen and out of the
         * stack, so onBackPressed no longer sees it.
         */
        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            clRoot.removeView(window)
            childWebViewList.remove(window)
            window.destroy()
        }

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message,
        ): Boolean {

            // The child is set up like the main WebView and shares its clients, so its navigations
            // reach the same SignInManager handling and it can open nested popups. Handing the
            // child back through the WebViewTransport and returning true tells the WebView that
            // the new window exists.
            val child = WebView(view.context)

            val settings = child.settings
            WebViewConfigurator.configureWebView(child)
            settings.setSupportMultipleWindows(true)

            child.layoutParams = view.layoutParams
            mWebviewClient?.let {
                child.webViewClient = it
            }

            child.webChromeClient = mChromeClient

            clRoot.addView(child)

            childWebViewList.add(child)

            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = child
            resultMsg.sendToTarget()
            return true
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Returning true means this dialog owns the JsResult. The dismiss listener resolves it
            // on any dismissal not made through the button, and touches outside the dialog cannot
            // dismiss it.
            val dialog = SafeAlertDialogBuilder(view.context).run {
                setMessage(message)
                setPositiveButton(android.R.string.ok, JsResultClickListener(result, 12))
                setOnDismissListener(JsDismissListener(result, 2))
            }.show()
            dialog.setCanceledOnTouchOutside(false)
            return true
        }

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Works like onJsAlert but adds a cancel button. The page script stays blocked until
            // one of the listeners resolves the result.
            val dialog = SafeAlertDialogBuilder(view.context).run {
                setMessage(message)
                setPositiveButton(android.R.string.ok, JsResultClickListener(result, 14))
                setNegativeButton(android.R.string.cancel, JsResultClickListener(result, 13))
                setOnDismissListener(JsDismissListener(result, 1))
            }.show()
            dialog.setCanceledOnTouchOutside(false)
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoadingDialog?.dismiss()
        // Leaving the screen without a logged-in state reports onFail to whoever started sign-in.
        if (!LoginManager.isLoggedIn()) {
            SignInManager.signInCallbackListener?.onFail()
        }
        // Both static listeners are cleared, so neither outlives this screen or fires for a later
        // one.
        SignInManager.signInCallbackListener = null
        SignInManager.settingsSignInCallbackListener = null
        childWebViewList.forEach { it.destroy() }
        childWebViewList.clear()
        webView.destroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused activity restarts sign-in from the sign-in URL instead of keeping the current
        // page.
        webView.loadUrl(SignInManager.signInUrl)
    }

    override fun onRestart() {
        super.onRestart()

        // Checks the cookies again each time the activity comes back to the foreground.
        syncCookies()
    }

    companion object {
        /**
         * Example: "duid=" gives an empty value and an absent entry gives null. Both make the `!=
         * false` test true, so the cookie counts as missing. "osversion=13" gives "13", which
         * counts as present.
         */
        private fun isCookieMissing(cookieName: String): Boolean {
            val url = SignInManager.signInUrl

            val cookies = IacCookieManager.parseCookieString(IacCookieManager.getCookie(url))

            return cookies.firstOrNull {
                it.startsWith("$cookieName=", ignoreCase = true)
            }?.substringAfter("=")?.isEmpty() != false
        }
    }
}

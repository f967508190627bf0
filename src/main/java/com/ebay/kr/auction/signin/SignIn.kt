package com.ebay.kr.auction.signin

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.data.AuctionEvent
import com.ebay.kr.auction.data.LoginRestrictionTypeT
import com.ebay.kr.widget.WebViewEx
import f.c.a.u.a.a.a.a.d_2
import app.core.common.auction.AppResIds
import app.core.common.auction.login.LoginManager
import app.core.common.auction.login.RestrictedLoginTask
import app.core.common.auction.login.TicketValidationTask
import app.core.common.auction.util.DeviceTokenProvider
import app.core.common.auction.util.UrlRouter
import app.core.common.dialog.AppAlertDialogBuilder
import app.core.common.platform.executor.AppExecutors
import app.core.common.platform.web.intent.IntentParser
import app.core.common.platform.webview.BaseWebViewClient
import app.core.common.url.UrlFilter
import h.a.a.c
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

class SignIn : AuctionBaseActivity() {

    companion object SignInLauncher {
        /**
         * Static, so the last URL given to launchWithUrl is the one the next onCreate loads.
         */
        private var signInUrl = UrlDefined.signin_web()

        @JvmStatic
        fun launch(context: Context?)
        {
            launchWithUrl(context, UrlDefined.signin_web())
        }

        @JvmStatic
        fun launchWithUrl(context: Context?, url: String)
        {
            // Set before startActivity so the new instance's onCreate loads this URL.
            signInUrl = url
            val intent = Intent(context, SignIn::class.java)
            // A running SignIn instance is brought to the front instead of a new one being
            // created; only onCreate loads signInUrl, so that instance keeps its current page.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun launchWithCallback(context: Context?, onSuccess: () -> Unit)
        {
            // An already logged-in user gets onSuccess at once and no screen opens; otherwise the
            // lambda waits in LoginManager until a login succeeds, or is cancelled in onDestroy.
            if (LoginManager.isLoggedIn()) {
                onSuccess()
            } else {
                LoginManager.setLoginCallback(LoginCallbackAdapter(onSuccess))
                launchWithUrl(context, UrlDefined.signin_web())
            }
        }

        /**
         * A null ticket skips the event, the restriction check and the routing, but still reports
         * to the result listener and finishes the activity.
         */
        fun handleLoginSuccess(ticket: String?, signIn: SignIn, restrictionInfo: LoginRestrictionTypeT?, autoLogin: Boolean)
        {
            ticket?.let {
                val event = AuctionEvent()
                event.EventType = "USER_LOGIN_SUCCESS"
                c.b().g(event)
                (signIn.baseContext as? AuctionBaseActivity)?.refreshLoginState()

                // A restricted login finishes at once and returns early, so onLoginResult is never
                // called. RestrictedLoginTask is posted 100 ms later on the main thread's Handler.
                if (restrictionInfo != null && restrictionInfo.Result) {
                    LoginManager.getLoginResultListener()?.onRestricted()
                    signIn.finish()
                    Handler().postDelayed(RestrictedLoginTask(signIn, restrictionInfo), 100)
                    return
                }

                // A non-blank redirectUrl from the callback URL takes priority; the registered
                // login callback runs only when there is no redirect.
                if (!signIn.returnUrl.isBlank()) {
                    UrlRouter.open(signIn, signIn.returnUrl)
                } else {
                    LoginManager.getLoginCallback()?.onSuccess()
                }
            }

            // Reached on every path except the restricted one, including the case where the ticket
            // is null.
            LoginManager.getLoginResultListener()?.onLoginResult(autoLogin, DeviceTokenProvider.getToken())
            signIn.finish()
        }
    }


    private var mWebviewClient: SignInWebViewClient? = null
    private var mChromeClient: SignInChromeClient? = null
    /**
     * Pop-up WebViews opened by onCreateWindow, oldest first; the last entry is the window shown
     * on top.
     */
    private val childWebViewList = ArrayList<WebView>()

    private var mLoadingDialog: ProgressDialog? = null

    /**
     * These flags are set from the loginresult URL's query, where a value equals "Y" in any letter
     * case.
     */
    var isAutoLogin = false
    var isGetPush = false
    var isGetSystemPush = false
    /**
     * Stays empty unless a loginresult URL carried redirectUrl; handleLoginSuccess reads it.
     */
    private var returnUrl = ""
    var isTrueSetting = false

    //티켓 검증 결과를 메인 스레드에서 처리한다.
    fun onSignIn(ticket: String?, restrictionInfo: LoginRestrictionTypeT?, autoLogin: Boolean) {
        AppExecutors.mainThread().execute { handleLoginSuccess(ticket, this, restrictionInfo, autoLogin) }
    }

    private fun showProgress() {
        // The dialog is created at most once and is dismissed only in onDestroy.
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressDialog.show(this, "", "로그인 중...", true)
        }
    }

    override fun onBackPressed() {
        // Back goes to pop-ups first: the top pop-up goes back in its history, or, with no
        // history, is removed, destroyed and dropped from the list.
        if (childWebViewList.size > 0) {
            val lastWebView = childWebViewList.size - 1
            if (childWebViewList[lastWebView].canGoBack()) {
                childWebViewList[lastWebView].goBack()
            } else {
                findViewById<ConstraintLayout>(AppResIds.id.root)?.removeView(childWebViewList[lastWebView])
                childWebViewList[lastWebView].destroy()
                childWebViewList.removeAt(lastWebView)
            }
        } else {
            // The main page goes back only when it has history and is not on the sign-in URL. On
            // the sign-in page, or with no history, back leaves the screen by default. Example: a
            // help page opened from sign-in goes back to sign-in; on sign-in itself, back exits.
            if (!(findViewById<WebViewEx>(AppResIds.id.webview)?.canGoBack() == true
                && findViewById<WebViewEx>(AppResIds.id.webview)?.url?.contains(UrlDefined.signin_web()) == false)) {
                super.onBackPressed()
            } else {
                findViewById<WebViewEx>(AppResIds.id.webview)?.goBack()
            }
        }
    }

    inner class SignInWebViewClient : BaseWebViewClient() {

        override fun onLoadError() {
            Toast.makeText(this@SignIn, "오류가 발생했습니다.", Toast.LENGTH_SHORT).show()
            finish()
        }

        override fun onLoadCancelled(view: WebView) {
            view.stopLoading()
            finish()
        }

        override fun onLoadTimeout() {
            findViewById<WebViewEx>(AppResIds.id.webview)?.stopLoading()
            finish()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true stops the WebView from loading the URL; returning false lets it load
            // normally.
            super.shouldOverrideUrlLoading(view, url)

            if (url == null) {
                return true //url가 없으면 넘어간다. //when null
            }

            // Intercepted URLs are consumed before any scheme handling.
            if (UrlFilter.shouldIntercept(url)) {
                return true
            }

            when {
                url.startsWith("auction://") -> { //안드로이드 로그인완료 처리 url
                    when {
                        // Names are matched case-insensitively and the first match wins, so a URL
                        // containing both loginresult and logoutresult is treated as a login.
                        url.toLowerCase().contains("loginresult") -> { //로그인 결과를 response parameter로 부여해 준다.
                            val uri = Uri.parse(url)

                            var userTicket = (uri.getQueryParameter("ticket") ?: "")
                            isAutoLogin = (uri.getQueryParameter("auto")?.toUpperCase(Locale.ROOT) == "Y")
                            isGetPush = (uri.getQueryParameter("push")?.toUpperCase(Locale.ROOT) == "Y")
                            isGetSystemPush = (uri.getQueryParameter("sPush")?.toUpperCase(Locale.ROOT) == "Y")
                            // The flags and returnUrl are stored before the blank-ticket check, so
                            // they stay set even when the ticket is empty.
                            returnUrl = (uri.getQueryParameter("redirectUrl") ?: "")

                            if (userTicket.isBlank()) {
                                return true //빈값이면 넘어간다.
                            }

                            try {
                                // getQueryParameter has already decoded the value once; this
                                // decodes it again as UTF-8, and on failure the earlier value is
                                // kept.
                                userTicket = URLDecoder.decode(userTicket, "UTF-8")
                            } catch (e: UnsupportedEncodingException) {
                            }

                            showProgress()

                            val ticketRef = Ref.ObjectRef<String>()
                            ticketRef.element = userTicket
                            // The ticket goes to the task wrapped in a Ref.ObjectRef together with
                            // this activity.
                            AppExecutors.background().execute(TicketValidationTask(ticketRef, this@SignIn))
                        }
                        url.toLowerCase().contains("logoutresult") -> { //로그아웃 결과를 response parameter로 부여해 준다.
                            // Logout is handed to UrlRouter and the screen closes without touching
                            // the login callback.
                            UrlRouter.processLogout(this@SignIn, url)
                            finish()

                        }
                        url.toLowerCase().contains("webviewclose") -> {
                            finish()
                        }
                        else -> {
                        }
                    }
                    return true
                }

                url.startsWith("intent:") -> {
                    try {
                        val intent = IntentParser.parse(url, Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing the component and selector and adding BROWSABLE limits
                            // resolution to implicit matching against browsable activities.
                            intent.component = null
                            intent.selector = null
                        }
                        // The intent starts only if some activity resolves it; otherwise a
                        // browser_fallback_url extra, if present, is loaded in the current view.
                        if (intent != null && intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                            return true
                        } else if (intent != null) {
                            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                            if (fallbackUrl != null) {
                                view?.loadUrl(fallbackUrl)
                            }
                        }
                    } catch (e: URISyntaxException) {
                    }
                }
            }

            return false //그 외의 url은 웹뷰에서 그대로 로드한다.
        }

    }

    inner class SignInChromeClient : WebChromeClient() {   //새창을 열기위해서...

        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean { //웹창 팝업 열기 //when open web window
            // Opens a pop-up as a new WebView with the same set-up and clients as the main page,
            // so its URLs and nested pop-ups go through the same handling.
            val childWebView = WebView(view.context)
            val settings = childWebView.settings
            //기본 설정을 수행한다.
            d_2.T(childWebView)
            settings.setSupportMultipleWindows(true)
            // The parent's layout params are reused so the pop-up covers the same area inside the
            // root ConstraintLayout.
            childWebView.layoutParams = view.layoutParams

            mWebviewClient?.let {
                childWebView.webViewClient = it
            }
            childWebView.webChromeClient = mChromeClient


            findViewById<ConstraintLayout>(AppResIds.id.root)?.addView(childWebView)
            childWebViewList.add(childWebView)

            // Passing the child through the WebViewTransport and sending the message is what makes
            // the requested page load in the child.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = childWebView
            resultMsg.sendToTarget()
            // True tells the WebView that a window was created.
            return true
        }


        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean { //one button dialog
            // The dialog is shown only when the main WebView exists. Touching outside does not
            // close it, and closing it any other way cancels the JsResult.
            findViewById<WebViewEx>(AppResIds.id.webview)?.run {
                AppAlertDialogBuilder(view.context).apply {
                    setMessage(message)
                    setPositiveButton(android.R.string.ok) { dialog, which -> result.confirm() }
                    setOnDismissListener { result.cancel() }
                }.show().apply {
                    setCanceledOnTouchOutside(false)
                }
            }
            return true
        }


        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            findViewById<ConstraintLayout>(AppResIds.id.root)?.run {
                // The window is detached from the layout and removed from the list before it is
                // destroyed, so back handling never reaches a destroyed view.
                removeView(window)
            }
            childWebViewList.remove(window)
            window.destroy()
        }

        /**
         * Gives the page a two-button confirm: OK confirms the JsResult, while Cancel or any other
         * dismissal cancels it.
         */
        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult): Boolean { //웹 확인창 띄우기. //web Confirm Window
            findViewById<WebViewEx>(AppResIds.id.webview)?.run {
                AppAlertDialogBuilder(view.context).apply {
                    setMessage(message)
                    setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, which -> result.confirm() })
                    setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which -> result.cancel() })
                    setOnDismissListener(DialogInterface.OnDismissListener { result.cancel() })
                }.show().apply {
                    setCanceledOnTouchOutside(false)
                }
            }
            return true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.signin_web)   //layout setting

        // The simple header titled "로그인" is shown above the WebView.
        getAppHeader().run {
            setHeaderType("HEADER_TYPE_SIMPLE")
            setTitle("로그인")
            setVisibility(View.VISIBLE)
        }

        val webView = findViewById<WebViewEx>(AppResIds.id.webview)
        // The screen closes when the layout has no WebView or the WebView has no settings.
        if (webView == null || webView.settings == null) {
            finish()
        } else {
            mWebviewClient = SignInWebViewClient()
            mChromeClient = SignInChromeClient()
            webView.run {
                d_2.T(this)
                settings.setSupportMultipleWindows(true)

                // Both clients are kept in fields so pop-ups created later can share them.
                mWebviewClient?.let {
                    this.webViewClient = it //webViewClient 등록함
                }

                this.webChromeClient = mChromeClient
            }
        }
        webView?.run {
            // Loads whatever URL a launcher last stored in the companion.
            loadUrl(signInUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mLoadingDialog?.dismiss()
        // Leaving without a login counts as a cancellation for any waiting callback.
        if (!LoginManager.isLoggedIn()) {
            LoginManager.getLoginCallback()?.onCancel()
        }

        // The callback and listener are cleared so LoginManager no longer holds objects from this
        // sign-in screen.
        LoginManager.setLoginCallback(null)
        LoginManager.setLoginResultListener(null)

        // Pop-ups still open are destroyed along with the main WebView.
        childWebViewList.forEach { it.destroy() }
        childWebViewList.clear()

        findViewById<WebViewEx>(AppResIds.id.webview)?.destroy()
    }
}

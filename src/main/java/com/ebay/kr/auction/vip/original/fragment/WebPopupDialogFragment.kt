/*
 * Shows a URL in a full-screen dialog web view and turns special in-page links into app actions.
 * onViewCreated configures the web view, writes cookies for the URL, loads it, and installs
 * clients whose URL hooks all lead to handleShouldOverrideUrlLoading. Pop-up windows the page
 * opens get their own web view, which routes links the same way. That handler can close the
 * dialog, optionally refreshing a DetailViewModel, open a target URL through an executor, start
 * sign-in for login URLs, or pass any other URL to an executor. onDestroy stops and destroys the
 * main web view.
 */
package com.ebay.kr.auction.vip.original.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.WebViewBinding2
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.webkit.SafeWebViewClient

/**
 * VM can be any type; only a DetailViewModel instance is refreshed by a close link, and any other
 * value is ignored.
 */
class WebPopupDialogFragment<VM : Any>(
    private val mUrl: String,
    private val viewModel: VM? = null,
) : AppCompatDialogFragment() {

    /**
     * Null until onCreateView inflates the layout, so every view access goes through safe calls.
     */
    var binding: WebViewBinding2? = null

    override fun getTheme(): Int {
        return R.style.fullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<WebViewBinding2>(inflater, R.layout.web_popup_dialog_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            webview.run {
                configureSettings()
                // Cookies are written before loadUrl, so the cookie calls finish before the first
                // load of mUrl starts.
                setCookies(this, mUrl)
                loadUrl(mUrl)
                webViewClient = object : SafeWebViewClient() {

                    // Removes the view from any ViewGroup parent first, so a destroyed web view is
                    // not left in the layout.
                    override fun destroyWebView(view: WebView) {
                        if (view.parent != null && view.parent is ViewGroup) {
                            (view.parent as ViewGroup).removeView(view)
                        }
                        view.destroy()
                    }

                    override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(webview, url, favicon)
                        IacCookieManager.clearExpiredCookies()
                    }

                    // String-URL hook: on API 23 (M) and below it routes through the shared
                    // handler; newer versions return false here because the request-based overload
                    // below handles those versions.
                    override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
                        // The super call's result is ignored; the return value comes only from the
                        // branch below.
                        super.shouldOverrideUrlLoading(webview, url)
                        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                            handleShouldOverrideUrlLoading(url)
                        else false
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        super.shouldOverrideUrlLoading(view, request)
                        // With a null request, the safe call yields null and toString() turns it
                        // into the text "null", which is then handled like any other URL.
                        return handleShouldOverrideUrlLoading(request?.url.toString())
                    }

                    // Losing the render process, whether by crash or by running out of memory,
                    // triggers no action here.
                    override fun onRenderProcessGoneByCrash() {
                    }

                    override fun onRenderProcessGoneByOom() {
                    }
                }

                webChromeClient = object : WebChromeClient() {
                    // Handles a page's request for a new window: builds a second WebView, hands it
                    // back through the message's WebViewTransport and sends the message so the new
                    // window loads into it; returning true reports that a window was created.
                    override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message
                    ): Boolean {
                        // The cast relies on the platform supplying a WebViewTransport as the
                        // message object for this callback.
                        val transport = resultMsg.obj as WebView.WebViewTransport
                        val newWebView = WebView(requireContext())

                        newWebView.webViewClient = object : SafeWebViewClient() {
                            override fun destroyWebView(view: WebView) {
                                if (view.parent != null && view.parent is ViewGroup) {
                                    (view.parent as ViewGroup).removeView(view)
                                }
                                view.destroy()
                            }
                            // The child window writes cookies on each page start that has a
                            // non-null URL, not once before loading as the main view does.
                            override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
                                super.onPageStarted(webview, url, favicon)
                                if (url != null) {
                                    setCookies(newWebView, url)
                                }
                            }

                            override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
                                super.shouldOverrideUrlLoading(webview, url)
                                return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                                    handleShouldOverrideUrlLoading(url)
                                else false
                            }

                            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                super.shouldOverrideUrlLoading(view, request)
                                return handleShouldOverrideUrlLoading(request?.url.toString())
                            }

                            override fun onRenderProcessGoneByCrash() {
                            }

                            override fun onRenderProcessGoneByOom() {
                            }
                        }
                        // The transport must hold the new view before sendToTarget delivers the
                        // message back to the page.
                        transport.webView = newWebView
                        resultMsg.sendToTarget()
                        return true
                    }
                }
            }
        }
    }

    /**
     * Stops any load, clears only the in-memory cache (false keeps disk files), and then destroys
     * the main web view.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.webview?.run {
            stopLoading()
            clearCache(false)
            destroy()
        }
    }

    /**
     * An empty URL does nothing; otherwise the method allows third-party cookies on the given
     * view, then calls the cookie manager's purge and write steps for the URL, in that order.
     */
    fun setCookies(webView: WebView, url: String) {
        if (url.isNonEmpty()) {
            IacCookieManager.enableThirdPartyCookies(webView)
            IacCookieManager.purgeExpiredImmcCookies(url)
            IacCookieManager.writePdsCookies(url, true)
        }
    }

    /**
     * Returns true when the app consumed the URL and false when the web view should load it
     * itself. The checks run in order: close link, open-window link, login URLs, then everything
     * else through an executor.
     */
    private fun handleShouldOverrideUrlLoading(url: String?): Boolean {
        url?.run {
            // Only the close and login checks use the lowercased text; the open-window check uses
            // the original URL, so an upper-case open-window link falls through to the later
            // branches.
            val lowerUrl = url.lowercase()
            if (lowerUrl.contains("auction://webviewclose")) {
                // act is read from the original-case URL; only "refresh" triggers an extra step,
                // and any other value or a missing one just closes the dialog.
                when(Uri.parse(url).getQueryParameter("act")) {
                    "refresh" -> {
                        // A null view model or one that is not a DetailViewModel fails the
                        // is-check, so nothing is refreshed.
                        viewModel.let {
                            if (it is DetailViewModel)
                                it.refresh(true)
                        }
                    }
                    else -> {

                    }
                }
                // dismissAllowingStateLoss closes the dialog even after its state has been saved,
                // instead of throwing at that point.
                dismissAllowingStateLoss()
                return true
            }

            if (!TextUtils.isEmpty(url) && url.contains("auction://openwindow")) {
                val targetUrl = Uri.parse(url).getQueryParameter("targetUrl")
                if (!targetUrl.isNullOrEmpty()) {
                    val executor = ExecutorFactory.create(context, targetUrl)
                    context?.run {
                        executor.execute(this)
                    }
                }
                return true
            }

            // Login and sign-in URLs start native sign-in with a CookieUrlLoader holding this
            // dialog and the URL, then return true so the web view does not load the page.
            if (lowerUrl.contains(AuctionUrlConstants.URL_MEMBER_LOGIN.lowercase())
                || lowerUrl.contains(AuctionUrlConstants.URL_SIGNIN.lowercase())
            ) {
                SignInManager.signInWithListener(context, CookieUrlLoader(this@WebPopupDialogFragment, url))
            }
            else {
                // For every other URL, the result of execute decides whether loading is
                // overridden; a detached fragment yields false, so the web view loads the URL
                // itself.
                val executor = ExecutorFactory.create(context, url, false)
                return context?.run {
                    executor.execute(this)
                } ?: false
            }
            return true
        }
        // A null URL is never consumed.
        return false
    }
}

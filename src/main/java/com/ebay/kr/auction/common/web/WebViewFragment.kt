package com.ebay.kr.auction.common.web

import android.content.Context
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
import androidx.fragment.app.Fragment
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.common.web.executors.ExecutorActivityLogin
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.WebViewBinding4
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.webkit.SafeWebViewClient
import gds.viewdata.SheetViewData

class WebViewFragment(private val pageUrl: String = "") : Fragment(), SheetViewData.SheetContent {

    /**
     * Non-null only from onCreateView until destroyContent.
     */
    private var binding : WebViewBinding4? = null
    /**
     * Created with the fragment, so setContentListener can reach it before the view exists.
     */
    private val innerWebViewClient = InnerWebViewClient()
    private var contentListener : SheetViewData.ContentListener? = null

    class InnerWebViewClient(private var contentListener: SheetViewData.ContentListener? = null) : SafeWebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.post {
                contentListener
            }
        }

        /**
         * The cookie steps run only for a non-null url, and they run before the superclass sees
         * the page start.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            url?.let {
                IacCookieManager.enableThirdPartyCookies(view)
                IacCookieManager.purgeExpiredImmcCookies(it)
                IacCookieManager.writePdsCookies(it, true)
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The superclass result is ignored, and the return value is decided below.
            super.shouldOverrideUrlLoading(view, url)

            // Without a view there is no context for login handling, so false lets the WebView
            // load the URL itself.
            if (view == null) {
                return false
            }

            return when {
                (url ?: "").contains("auction://close") || (url ?: "").contains("auction://webviewclose") -> {
                    contentListener?.onContentEvent()
                    true
                }

                (url ?: "").contains("auction://webview") -> {
                    val uri = Uri.parse(url ?: "")

                    if (!TextUtils.isEmpty(uri.getQueryParameter("action")) && uri.getQueryParameter("action") == "close") {
                        contentListener?.onContentEvent()
                    }

                    true
                }

                else -> {
                    // The login handler's result decides whether the WebView still loads the URL.
                    ExecutorActivityLogin.handleIfLoginUrl(view.context, url)
                }
            }
        }

        /**
         * This only drops the listener. The fragment's destroyContent destroys the WebView right
         * after calling it.
         */
        override fun destroyWebView(webView: WebView) {
            contentListener = null
        }

        fun getContentListener(): SheetViewData.ContentListener? = contentListener

        fun setContentListener(value: SheetViewData.ContentListener?) {
            contentListener = value
        }

        override fun onRenderProcessGoneByCrash() {
        }

        override fun onRenderProcessGoneByOom() {
        }
    }

    /**
     * Answers the page's requests for new windows with a new WebView.
     */
    class InnerWebChromeClient : WebChromeClient() {

        /**
         * For an openwindow URL, the URL-decoded targetUrl parameter goes to an executor. The URL
         * is consumed even when targetUrl is missing, and any other URL goes to the login handler.
         */
        private fun handleShouldOverrideUrlLoading(context: Context?, url: String?): Boolean {
            return when {
                url.isNonEmpty() && (url ?: "").contains("auction://openwindow") -> {
                    val targetUrl = Uri.parse(url ?: "").getQueryParameter("targetUrl")
                    if (!targetUrl.isNullOrEmpty()) {
                        // create receives a context that may be null, and execute runs only when
                        // one exists.
                        val executor = ExecutorFactory.create(context, targetUrl)
                        context?.let { executor.execute(it) }
                    }

                    true
                }

                else -> {
                    return ExecutorActivityLogin.handleIfLoginUrl(context, url)
                }

            }
        }

        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            view?.context?.let { context ->
                val transport = resultMsg.obj as WebView.WebViewTransport
                // The new WebView is handed to the transport but never added to a layout here.
                val webView = WebView(context)
                webView.webViewClient = object : SafeWebViewClient() {
                    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                        super.shouldOverrideUrlLoading(webView, url)

                        // WebView calls this string overload on API 23 and lower. Above that it
                        // returns false, so routing happens only in the request overload.
                        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            handleShouldOverrideUrlLoading(context, url)
                        } else {
                            false
                        }
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        super.shouldOverrideUrlLoading(view, request)

                        return handleShouldOverrideUrlLoading(
                            view?.context,
                            request?.url.toString(),
                        )
                    }

                    // The view is detached from any parent before destroy, so the destroyed view
                    // is not left in a layout.
                    override fun destroyWebView(webView: WebView) {
                        if (webView.parent != null && webView.parent is ViewGroup) {
                            (webView.parent as ViewGroup).removeView(webView)
                        }
                        webView.destroy()
                    }

                    override fun onRenderProcessGoneByCrash() {
                    }

                    override fun onRenderProcessGoneByOom() {
                    }
                }

                transport.webView = webView
            }

            // Sending the message hands the transport's WebView back to the opener, and true tells
            // WebView that a window is being created.
            resultMsg.sendToTarget()
            return true
        }
    }

    override fun destroyContent() {
        // Loading stops before the memory cache is cleared (false keeps the disk files). The
        // children and the client's listener are dropped before destroy. Because binding is then
        // set to null, a second call skips all of this.
        binding?.wbView?.run {
            stopLoading()
            clearCache(false)
            removeAllViews()
            innerWebViewClient.destroyWebView(this)
            destroy()
        }
        binding = null
        // Clears the listener on both the fragment and the client.
        setContentListener(null)
        (view as? ViewGroup)?.removeAllViews()
    }

    fun getContentListener(): SheetViewData.ContentListener? = contentListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, and the returned root is attached by the fragment framework.
        val binding = WebViewBinding4.inflate(inflater)

        this.binding = binding

        binding.wbView.apply {
            // The shared client is used, so a listener set before this point still receives
            // events.
            webViewClient = innerWebViewClient
            webChromeClient = InnerWebChromeClient()
            configureSettings()

            // Together these fit a page with a wide viewport to the screen width by zooming out.
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                loadsImagesAutomatically = true
            }

            loadUrl(pageUrl)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is torn down together with the view, so a later destroyContent from the
        // sheet finds binding null.
        destroyContent()
    }

    /**
     * Both copies are kept in step, so getContentListener and the client callbacks always see the
     * same listener.
     */
    override fun setContentListener(value: SheetViewData.ContentListener?) {
        contentListener = value
        innerWebViewClient.setContentListener(value)
    }
}

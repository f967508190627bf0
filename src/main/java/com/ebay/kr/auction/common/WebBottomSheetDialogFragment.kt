package com.ebay.kr.auction.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.AppEnvironment
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.webkit.SafeWebViewClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WebBottomSheetDialogFragment(
    private val pageUrl: String = "",
) : BottomSheetDialogFragment() {

    private var webView: WebView? = null

    /**
     * Starts as the constructor argument. onCreate overwrites it from saved state, so a fragment
     * rebuilt by the system with the default empty argument still reloads the same page.
     */
    private var currentPageUrl: String = pageUrl

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, message: Message): Boolean {
            // Answers a window.open request by passing a new WebView back through the message's
            // transport; returning true reports that a window was created. The new view is not
            // added to any layout here.
            val transport = message.obj as WebView.WebViewTransport
            val newWebView = WebView(requireContext()).apply {
                webViewClient = PopupWebViewClient(this@WebBottomSheetDialogFragment)
            }
            transport.webView = newWebView
            message.sendToTarget()
            return true
        }
    }

    private val webViewClient: SafeWebViewClient = object : SafeWebViewClient() {
        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            // Cookie setup runs only for a non-null URL and happens before the superclass sees the
            // page start.
            s?.let { // 서드파티 쿠키 허용
                IacCookieManager.enableThirdPartyCookies(this@WebBottomSheetDialogFragment.webView)
                // 만료된 쿠키 삭제 시도
                IacCookieManager.purgeExpiredImmcCookies(it)
                // pds 관련 쿠키 초기화
                IacCookieManager.writePdsCookies(it, true)
            }
            super.onPageStarted(view, s, bitmap)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
            super.shouldOverrideUrlLoading(view, s)
            if (view == null) {
                return false
            } else if ((s ?: "").contains("auction://close") || (s ?: "").contains("auction://webviewclose")) {
                dismissAllowingStateLoss()
                return true
            } else if ((s ?: "").contains("auction://webview")) {
                val uri = Uri.parse(s)
                if (!TextUtils.isEmpty(uri.getQueryParameter("action"))) {
                    val action = uri.getQueryParameter("action")
                    if (action == "close") {
                        dismiss()
                    }
                }
                return true
            }
            return false
        }

        override fun destroyWebView(view: WebView) {
        }

        override fun onRenderProcessGoneByCrash() {
        }

      override fun onRenderProcessGoneByOom() {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens expanded with the collapsed state skipped, and KeepExpandedSheetCallback returns
        // it to expanded whenever a drag begins.
        val dialog = BottomSheetDialog(requireContext(), R.style.WebBottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.addBottomSheetCallback(KeepExpandedSheetCallback(this))
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(KEY_PAGE_URL)?.let { currentPageUrl = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PAGE_URL, currentPageUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_webview, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A local copy allows the smart cast, and loading is stopped before the view is destroyed.
        val wv = webView
        if (wv != null) {
            wv.stopLoading()
            wv.clearCache(false)
            wv.destroy()
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled", "SetWorldReadable", "SetWorldWritable")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the sheet's parent container transparent.
        view.parent.let {
            (it as View).setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }

        val url = currentPageUrl
        val webViewContainerHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        val viewWebView: WebViewEx = view.findViewById(R.id.webView)
        // Height wraps the page content rather than using the layout's value.
        viewWebView.layoutParams.height = webViewContainerHeight
        webView = viewWebView

        this.webView?.apply {
            settings.run {
                // The app's user agent is appended after a space to the WebView's default string.
                var webUserAgent = "$userAgentString ${AppEnvironment.getAppUserAgent()}"
                javaScriptEnabled = true
                // Together with setSupportMultipleWindows, this routes window.open calls to
                // onCreateWindow above.
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                userAgentString = webUserAgent
                setSupportMultipleWindows(true)
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_DEFAULT
                loadWithOverviewMode = true
                useWideViewPort = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
            }
            isVerticalScrollBarEnabled = true
            setVerticalScrollbarOverlay(true)
            webChromeClient = this@WebBottomSheetDialogFragment.webChromeClient
            webViewClient = this@WebBottomSheetDialogFragment.webViewClient

        }

        // The page loads only while the fragment is attached to an activity.
        if(isAdded){
            webView?.loadUrl(url)
        }

    }

    private companion object {
        const val KEY_PAGE_URL = "pageUrl"
    }

}

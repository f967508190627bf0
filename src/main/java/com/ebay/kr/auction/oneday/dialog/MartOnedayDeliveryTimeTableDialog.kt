/*
 * Presents a scrollable dialog with a shared header (title and close icon) and a WebView that
 * loads the given url. onCreate inflates both layouts and caches the container, WebView and
 * progress bar in nullable fields. setupWebView then attaches the two inner clients and starts
 * loading, and setDialogViews places the views. The progress client hides the bar at completion
 * and closes the dialog if nothing loaded. The recovering client rebuilds the WebView when its
 * renderer is killed for memory, and closes the dialog on a crash. dismiss stops and destroys
 * whichever WebView is current.
 */
package com.ebay.kr.auction.oneday.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.R
import com.ebay.kr.auction.WebViewHelper
import com.ebay.kr.auction.common.dialog.CustomScrollDialog
import com.ebay.kr.auction.common.web.executors.ExecutorActivityLogin
import com.ebay.kr.mage.webkit.RecoverableWebViewClient

/**
 * 이베이 마트 도착 시간표 다이얼로그
 */
@StabilityInferred(parameters = 0)
class MartOnedayDeliveryTimeTableDialog(context: Context, private val url: String) :
    CustomScrollDialog(context) {

    /**
     * Container that a replacement WebView is inserted into after an out-of-memory renderer loss.
     */
    private var root: ViewGroup? = null
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null

    /**
     * The isShowing guard makes a tap on an already closed dialog do nothing.
     */
    private val onClickListener: (View) -> Unit = { view ->
        when (view.id) {
            R.id.close -> {
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Works on whatever webView currently holds and does nothing when it is null. It is called
     * again after recovery, and each call installs new client instances and reloads url from the
     * start.
     */
    fun setupWebView() {
        webView?.let { web ->
            WebViewHelper.prepare(web)
            web.webViewClient = RecoveringWebViewClient()
            web.webChromeClient = ProgressWebChromeClient()
            web.loadUrl(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            val titleView = LayoutInflater.from(context).inflate(R.layout.cmm_dlg_header, null).also {
                val titleText = it.findViewById<TextView>(R.id.title)
                titleText.setText(R.string.mart_oneday_delivery_time_table_title)

                val closeButton = it.findViewById<ImageView>(R.id.close)
                closeButton.setOnClickListener { view -> onClickListener(view) }
            }
            val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_mart_oneday_delivery_time_table, null).also {
                root = it.findViewById(R.id.layout_webview)
                webView = it.findViewById(R.id.webview)
                progressBar = it.findViewById(R.id.progress)
            }
            // Loading starts before the views are handed to setDialogViews; setupWebView only
            // needs webView to have been found.
            setupWebView()
            setDialogViews(titleView, contentView, null)
        }.onFailure {
            dismiss()
        }

    }

    /**
     * The WebView is stopped and destroyed after the dialog closes, so the cached instance must
     * not be reused afterwards.
     */
    override fun dismiss() {
        super.dismiss()
        webView?.run {
            stopLoading()
            destroy()
        }
    }

    // 자원복구형 WebViewClient
    inner class RecoveringWebViewClient : RecoverableWebViewClient() {

        override fun onRenderProcessGoneByCrash() {
            dismiss()
        }

        /**
         * Builds a new WebView with the old one's layout params, inserts it at child index 1 and
         * reloads it through setupWebView. Index 1 requires root to already hold at least one
         * child, or addView throws.
         */
        override fun onRenderProcessGoneByOom() {
            val oldWebView = webView
            val root = root
            if (oldWebView != null && root != null) {
                val layoutParams = oldWebView.layoutParams
                webView = WebView(context).apply {
                    this.layoutParams = layoutParams
                }
                root.addView(webView, 1)
                setupWebView()
            }
        }

        /**
         * Removes the view from root before destroying it, so the container no longer holds it.
         */
        override fun destroyWebView(webView: WebView) {
            root?.removeView(webView)
            webView.destroy()
        }

        /**
         * Always returning true means the WebView never follows a link itself; every requested URL
         * only reaches ExecutorActivityLogin.handleIfLoginUrl.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(view, url)
            ExecutorActivityLogin.handleIfLoginUrl(context, url)
            return true
        }
    }

    // WebChromeClient를 상속받아 구현
    inner class ProgressWebChromeClient : WebChromeClient() {

        /**
         * The bar mirrors progress, for example 40 sets it to 40. At 100 it is hidden, and if the
         * current webView still has no url the dialog closes.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressBar?.run {
                progress = newProgress
                if (newProgress == 100) {
                    visibility = View.GONE
                    if (webView?.url == null) {
                        this@MartOnedayDeliveryTimeTableDialog.dismiss()
                    }
                }
            }
        }

        /**
         * Page alerts are confirmed at once without being shown; returning true marks them as
         * handled.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Every page confirm is answered with cancel, so a script's confirm() receives false.
            result?.cancel()
            return true
        }
    }
}

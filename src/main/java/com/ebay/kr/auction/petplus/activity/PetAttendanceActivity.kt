package com.ebay.kr.auction.petplus.activity

import android.os.Bundle
import android.os.Message
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.auction.WebViewConfigurer
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.NumberFormatUtil
import com.ebay.kr.auction.common.dialog.CustomProgressDialog
import com.ebay.kr.auction.common.web.executors.ExecutorActivityLogin
import com.ebay.kr.auction.databinding.ActivityPetAttendanceBinding
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.mage.webkit.BaseWebViewClient
import logging.ExceptionLogger
import uiutil.setContentViewWithSystemBarsPadding
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class PetAttendanceActivity : AuctionBaseActivity() {
    private lateinit var binding: ActivityPetAttendanceBinding
    private var progressDialog: CustomProgressDialog? = null

    /**
     * Sent back as the "ATTENDANCE" extra on every path that sets a result; stays false until the
     * page sends a type=attendance call.
     */
    private var isAttendance = false

    // Handles auction://petplus_event calls; the parameters are read from the decoded url
    private fun parseScheme(url: String) {
        // Decoding turns percent-escaped parameters into plain text so getParameterValue can match
        // them; if decoding throws, the raw url is used instead.
        val urlStr = try {
            URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            ExceptionLogger.log(e)
            url
        }

        // The scheme prefix is checked on the raw url, while the parameters are read from the
        // decoded urlStr.
        if (url.contains("auction://petplus_event")) {
            when (NumberFormatUtil.getParameterValue(urlStr, "type=")) {
                "attendance" -> {
                    // Only the text "true" in any letter case sets the flag; any other value, such
                    // as "Y" or "1", clears it again.
                    isAttendance = NumberFormatUtil.getParameterValue(urlStr, "isattend=").toBoolean()
                }
                "close" -> {
                    // The launching intent is reused as the result, so any extras the caller
                    // passed in travel back along with "ATTENDANCE".
                    intent.apply {
                        putExtra("ATTENDANCE", isAttendance)
                        setResult(RESULT_OK, this)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * super is not called, so back always ends the screen through finish with a result instead of
     * the default behaviour.
     */
    override fun onBackPressed() {
        intent.apply {
            putExtra("ATTENDANCE", isAttendance)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content is set, so this precedes
        // setContentViewWithSystemBarsPadding.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = ActivityPetAttendanceBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)
        progressDialog = CustomProgressDialog(this@PetAttendanceActivity)

        // A touch outside the window does not close it, so the screen only ends through the result
        // paths below or a renderer failure.
        setFinishOnTouchOutside(false)

        binding.wvPetAttendanceWebview.apply {
            WebViewConfigurer.configure(this)
            webViewClient = PetAttendanceWebViewClient()
            webChromeClient = PetAttendanceChromeClient()
            // Shown before loadUrl and dismissed by onProgressChanged when progress hits 100.
            progressDialog?.show()
            loadUrl(PetPlusApi.getAttendanceUrl())
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before the window is torn down, and only when it is still
        // showing.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroy()
        // The WebView is stopped and destroyed after super.onDestroy, when the activity no longer
        // uses it.
        binding.wvPetAttendanceWebview.apply {
            stopLoading()
            destroy()
        }
    }

    inner class PetAttendanceWebViewClient : BaseWebViewClient() {

        /**
         * The view is detached from its parent before destroy so the layout holds no reference to
         * a destroyed WebView.
         */
        override fun destroyWebView(view: WebView) {
            if (view.parent != null && view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
            view.destroy()
        }

        /**
         * Neither renderer failure path calls setResult, so the caller receives the default
         * cancelled result without the "ATTENDANCE" extra.
         */
        override fun onRenderProcessGoneByCrash() {
            Toast.makeText(this@PetAttendanceActivity, R.string.error_message, Toast.LENGTH_SHORT).show()
            this@PetAttendanceActivity.finish()
        }

        override fun onRenderProcessGoneByOom() {
            this@PetAttendanceActivity.finish()
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The result of super is ignored; this method always returns true, so the WebView
            // never loads a url on its own.
            super.shouldOverrideUrlLoading(view, url)
            if (url != null) {
                if (url.contains("auction://")) { // 파라미터로 호출
                    parseScheme(url)
                } else {
                    // A login url is handed to ExecutorActivityLogin and nothing is loaded here,
                    // so the progress dialog is not shown for it.
                    if (ExecutorActivityLogin.handleIfLoginUrl(this@PetAttendanceActivity, url)) return true
                    progressDialog?.show()
                    // Loading the url manually keeps it in this WebView and reuses the progress
                    // dialog shown just above.
                    view?.loadUrl(url)
                }
            }
            return true
        }
    }

    inner class PetAttendanceChromeClient : WebChromeClient() {

        /**
         * Closing any window, including a popup made by onCreateWindow that shares this client,
         * ends the whole activity with the result.
         */
        override fun onCloseWindow(window: WebView) {
            intent.apply {
                putExtra("ATTENDANCE", isAttendance)
                setResult(RESULT_OK, this)
                finish()
            }
        }

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message,
        ): Boolean {
            // The popup WebView is added to no layout and has no WebViewClient; it shares this
            // chrome client, so its progress and close events reach the same handlers.
            val newWebView = WebView(this@PetAttendanceActivity)
            val webSettings: WebSettings = newWebView.settings

            newWebView.webChromeClient = this
            webSettings.run {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                setSupportMultipleWindows(true)
            }
            (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
            resultMsg.sendToTarget()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Intermediate progress values are ignored; only a fully loaded page dismisses the
            // dialog.
            if (100 == newProgress) {
                progressDialog?.takeIf { it.isShowing }?.dismiss()
            }
        }
    }
}

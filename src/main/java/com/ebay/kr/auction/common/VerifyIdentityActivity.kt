/*
 * Shows a web page whose URL comes from the launching Intent, with a header style picked from
 * other extras, and cleans up when it closes. onCreate reads the extras, sets up the header, then
 * calls loadTrackUrl, which writes login cookies, configures the WebView and attaches
 * TrackWebViewClient and ChromeClient. Each URL the page navigates to is URL-decoded and run
 * through an executor from ExecutorFactory. Two result types are hooked: a member TS result that
 * can close the screen, and a header update that goes through updateAppHeader. ChromeClient keeps
 * at most one popup window, drives the progress bar and shows JS alert and confirm dialogs. finish
 * clears the WebView cache and, unless login was allowed, requests a logout.
 */
package com.ebay.kr.auction.common

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.JsResultClickListener
import com.ebay.kr.auction.R
import com.ebay.kr.auction.WebViewConfigurator
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.web.executors.ExecutorNonStandardScheme
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.common.web.result.MemberTsResult
import com.ebay.kr.auction.common.web.result.UpdateAppHeaderResult
import com.ebay.kr.auction.databinding.ShippingTrackBinding
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.webkit.SafeWebViewClient
import java.net.URLDecoder
import java.util.Locale
import log.AppLogger
import uiutil.setContentViewWithSystemBarsPadding

class VerifyIdentityActivity : AuctionBaseActivity() {

    /**
     * Read from KEY_URL. If it is null or empty, onCreate finishes at once; otherwise every reload
     * uses it again.
     */
    private var recvUrl: String? = ""
    /**
     * Bundle.getBoolean gives false when the extra is missing, so by default finish requests a
     * logout.
     */
    private var allowLogin: Boolean = false
    private lateinit var binding: ShippingTrackBinding
    /**
     * Holds the latest confirm dialog so onJsConfirm can refuse a second confirm while one is
     * still on screen.
     */
    var myAlertDialog: AlertDialog? = null
    /**
     * Replaced in onRenderProcessGoneByOom, so code must read this field each time rather than
     * keep its own reference.
     */
    private lateinit var wvTrack: WebView
    /**
     * Holds at most one popup; onCreateWindow destroys the previous popup, and onDestroy destroys
     * the last one.
     */
    private var popupWebView: WebView? = null
    private var headerTitle: String? = ""

    companion object {
        private const val KEY_URL = "GO_URL"
        private const val KEY_ALLOW_LOGIN = "ALLOW_LOGIN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ShippingTrackBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)
        // Must be assigned before the early finish below, because the overridden finish calls
        // wvTrack.clearCache.
        wvTrack = binding.shippingTrackWv

        var appHeaderType: String? = ""
        intent?.extras?.let {
            recvUrl = it.getString(KEY_URL)
            allowLogin = it.getBoolean(KEY_ALLOW_LOGIN)
            appHeaderType = it.getString("APP_HEADER_TYPE")
            headerTitle = it.getString("headerTitle")
        }

        if (TextUtils.isEmpty(recvUrl)) {
            finish()
            return
        }

        // Empty or missing types default to hybrid, so the final else branch covers both hybrid
        // and any unrecognised type.
        if (TextUtils.isEmpty(appHeaderType)) {
            appHeaderType = "HEADER_TYPE_HYBRID"
        }

        // Matching ignores case, so "header_type_simple" also selects this branch, which hides the
        // bottom navigation.
        if (appHeaderType.equals("HEADER_TYPE_SIMPLE", ignoreCase = true)) {
            findHeaderView()?.let {
                val title = headerTitle ?: ""
                it.inflateHeaderLayout("HEADER_TYPE_SIMPLE")
                it.setTitle(title)
                it.visibility = View.VISIBLE
            }
            findBottomNavigation()?.visibility = View.GONE
        } else if (appHeaderType.equals("HEADER_TYPE_NO_TITLE", ignoreCase = true)) {
            // With no title, the whole header is hidden and the bottom navigation is left as it
            // is.
            findHeaderView()?.visibility = View.GONE
        } else if (appHeaderType.equals("HEADER_TYPE_IMAGE_SMILE_DELIVERY", ignoreCase = true)) {
            findHeaderView()?.let {
                it.inflateHeaderLayout("HEADER_TYPE_IMAGE_SMILE_DELIVERY")
                it.visibility = View.VISIBLE
            }
        } else {
            findHeaderView()?.let {
                it.visibility = View.VISIBLE
                it.inflateHeaderLayout("HEADER_TYPE_HYBRID")
                val title = headerTitle ?: ""
                it.setTitle(title)
            }
        }

        // Runs after whichever branch was taken, so the underline is hidden for every header type.
        findHeaderView()?.headerUnderLine?.visibility = View.GONE
        loadTrackUrl()
    }

    /**
     * Called from onCreate, onNewIntent and the out-of-memory recovery. Each call sets both
     * clients again, loads recvUrl from scratch and shows the progress bar, which
     * onProgressChanged hides at 100.
     */
    fun loadTrackUrl() {
        if (LoginManager.isLoggedIn()) {
            IacCookieManager.enableThirdPartyCookies(wvTrack)
            IacCookieManager.purgeExpiredImmcCookies(recvUrl)
            IacCookieManager.writePdsCookies(recvUrl, true)
        }

        WebViewConfigurator.configureWebView(wvTrack)
        wvTrack.webViewClient = TrackWebViewClient()
        wvTrack.webChromeClient = ChromeClient()
        wvTrack.loadUrl(recvUrl ?: "")

        binding.shippingTrackPb.visibility = View.VISIBLE
    }

    /**
     * Reached through onCreate's early exit, needCallerDestroy, a render crash and onCloseWindow.
     * A successful member TS result skips this override.
     */
    override fun finish() {
        wvTrack.clearCache(true)
        if (!allowLogin) SignInManager.requestLogout(this, null, true, false)
        super.finish()
    }

    /**
     * The main view is stopped and destroyed only after the base class has run; the popup is
     * destroyed and its field cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        wvTrack.stopLoading()
        wvTrack.destroy()
        popupWebView?.destroy()
        popupWebView = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads the recvUrl stored from the first intent; the new intent's extras are not read
        // here.
        loadTrackUrl()
    }

    private fun updateAppHeader(result: UpdateAppHeaderResult) {
        try {
            val type = result.type
            val title = result.title
            val titleImage = result.titleImage
            val sellerTitle = result.sellerTitle
            val landingUrl = result.landingUrl

            if (type.isNonEmpty()) {
                findHeaderView()?.inflateHeaderLayout(type)
                // headerType is read after the new layout is inflated. Types other than these two
                // leave the bottom navigation untouched.
                if (findHeaderView()?.headerType == "HEADER_TYPE_NO_TITLE") {
                    findBottomNavigation()?.visibility = View.VISIBLE
                } else if (findHeaderView()?.headerType == "HEADER_TYPE_SIMPLE") {
                    findBottomNavigation()?.visibility = View.GONE
                }
            }

            if (!TextUtils.isEmpty(titleImage) && titleImage?.lowercase(Locale.getDefault())?.contains("http") == true) {
                if (findHeaderView()?.headerType.equals("HEADER_TYPE_IMAGE_SMILE_DELIVERY", ignoreCase = true)) {
                    findHeaderView()?.setHeaderTitleSmileDelivery(titleImage)
                } else {
                    // The third argument is true only when landingUrl is non-empty.
                    findHeaderView()?.updateTitle(titleImage, true, !TextUtils.isEmpty(landingUrl))
                }
            } else if (!TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(sellerTitle) && sellerTitle?.lowercase(Locale.getDefault()) == "true") {
                    findHeaderView()?.updateTitle(title, false, !TextUtils.isEmpty(landingUrl))
                } else if (title != null) {
                    findHeaderView()?.setTitle(title)
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    inner class TrackWebViewClient : SafeWebViewClient() {
        /**
         * The view is removed from the layout before it is destroyed.
         */
        override fun destroyWebView(view: WebView) {
            binding.root.removeView(view)
            view.destroy()
        }

        /**
         * Returns true for a null URL, which stops the load. Otherwise the executor's boolean
         * decides whether the WebView loads the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(view, url)
            return url
                ?.let { e ->
                    var ue = e
                    try {
                        // For example, "a%3Db+c" becomes "a=b c". If decoding throws, the raw URL
                        // is used.
                        ue = URLDecoder.decode(e, "UTF-8")
                    } catch (ex: Exception) {
                        AppLogger.logException(ex)
                    }
                    ExecutorFactory.create(this@VerifyIdentityActivity, ue, false, listOf(ExecutorNonStandardScheme)).apply {
                        // Only ExecutorGetResult instances get a custom action; other executors
                        // run as the factory built them.
                        if (this is ExecutorGetResult) {
                            if (ExecutorGetResult.isAuctionMemberTs(ue)) {
                                action = {
                                    if (it is MemberTsResult) {
                                        // Closes without clearing the cache or signing out
                                        if (it.tsOk) super@VerifyIdentityActivity.finish() else needCallerDestroy = true
                                        true
                                    } else false
                                }
                            } else if (ExecutorGetResult.isUpdateAppHeader(ue)) {
                                // Returns false if the result is not an UpdateAppHeaderResult, and
                                // true once the header is updated.
                                action = {
                                    (it as? UpdateAppHeaderResult)?.let { headerResult ->
                                        updateAppHeader(headerResult)
                                        true
                                    } ?: false
                                }
                            }
                        }
                    }.let {
                        val result = it.execute(this@VerifyIdentityActivity)
                        // Closes only when execution succeeded and the executor asked for it.
                        if (result && it.needCallerDestroy) finish()
                        result
                    }
                } ?: true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every page load, popups included, since they share this activity.
            IacCookieManager.clearExpiredCookies()
        }

        override fun onRenderProcessGoneByCrash() {
            Toast.makeText(this@VerifyIdentityActivity, R.string.debug_webview_crash, Toast.LENGTH_SHORT).show()
            // A crashed renderer ends the screen through the overridden finish.
            finish()
        }

        override fun onRenderProcessGoneByOom() {
            // Puts a fresh WebView in place of the lost one and loads the page again
            val layoutParams = wvTrack.layoutParams
            // The old view's layout params are read before wvTrack is reassigned. loadTrackUrl
            // then writes cookies, configures the new view, attaches both clients and reloads
            // recvUrl.
            wvTrack = WebView(this@VerifyIdentityActivity).apply {
                this.layoutParams = layoutParams
            }
            binding.root.addView(wvTrack, 1)
            loadTrackUrl()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Shows the raw error description as a toast; the page stays open.
            Toast.makeText(this@VerifyIdentityActivity, description, Toast.LENGTH_SHORT).show()
        }
    }

    inner class ChromeClient : WebChromeClient() {
        /**
         * The popup has JavaScript and nested windows on, no caching and no mixed content. It
         * shares this ChromeClient but has no WebViewClient of its own. It is laid out with
         * wvTrack's params, the WebView is handed back through the transport in resultMsg, and
         * returning true reports that the window was created.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val newWebView = WebView(this@VerifyIdentityActivity).apply {
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.setSupportMultipleWindows(true)
                clearCache(true)
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                webChromeClient = this@ChromeClient
            }

            binding.root.addView(newWebView, wvTrack.layoutParams)
            popupWebView?.let {
                binding.root.removeView(it)
                it.destroy()
            }
            popupWebView = newWebView
            (resultMsg.obj as? WebView.WebViewTransport)?.webView = newWebView
            resultMsg.sendToTarget()
            return true
        }

        /**
         * Closing any window, popup or main, finishes the whole activity.
         */
        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            finish()
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.shippingTrackPb.progress = newProgress
            // The bar hides only at exactly 100; the next loadTrackUrl shows it again.
            if (newProgress == 100) binding.shippingTrackPb.visibility = View.GONE
        }

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            SafeAlertDialogBuilder(this@VerifyIdentityActivity)
                .setTitle(getString(R.string.notice))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_ok), JsResultClickListener(result, 3))
                .show()
            // Returning true means the page waits until the dialog's listener completes the
            // JsResult.
            return true
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // A confirm that arrives while another is showing is cancelled at once instead of
            // stacking a second dialog.
            if (myAlertDialog?.isShowing == true) {
                result.cancel()
                return true
            }
            myAlertDialog = SafeAlertDialogBuilder(this@VerifyIdentityActivity)
                .setTitle(getString(R.string.confirm))
                .setMessage(message)
                .setPositiveButton(getString(R.string.dialog_ok), JsResultClickListener(result, 4))
                .setNegativeButton(getString(R.string.dialog_cancel), JsResultClickListener(result, 5))
                .setCancelable(false)
                .show()
            return true
        }
    }
}

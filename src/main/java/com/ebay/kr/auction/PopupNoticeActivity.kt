/*
 * Shows a notice popup in one of two modes, chosen in onCreate from values read first from the
 * saved bundle and then from the launching intent. With no notice item, a WebView loads the
 * tracking URL; before that, item-page URLs are sent to the native item screen, and any other
 * non-empty URL gets extra query parameters. With a notice item, its image is shown, and a tap
 * opens its landing URL. Both page navigation and image taps go through openUrl, which asks
 * ExecutorFactory for an executor, adjusts its action and whether the popup should close, and
 * finishes the activity when execution reports success. The two inner classes handle JavaScript
 * dialogs, new windows, progress, renderer loss and load errors for that page.
 */
package com.ebay.kr.auction

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.web.executors.ExecutorActionViewUrl
import com.ebay.kr.auction.common.web.executors.ExecutorActionViewVideo
import com.ebay.kr.auction.common.web.executors.ExecutorActivityVip
import com.ebay.kr.auction.common.web.executors.ExecutorActivityWebBrowser
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority
import com.ebay.kr.auction.common.web.executors.ExecutorToastMsg
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.MobileAppInfo
import com.ebay.kr.auction.databinding.EventPopupBinding
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.webkit.SafeWebViewClient
import uiutil.ColorParser
import uiutil.setContentViewWithSystemBarsPadding
import java.util.Locale

class PopupNoticeActivity : AuctionBaseActivity() {
    /**
     * Holds the most recent confirm dialog, so onJsConfirm can refuse a second confirm while this
     * one is still showing.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Starts as the incoming URL and is rewritten in place with the appended parameters, so
     * onSaveInstanceState stores the rewritten form.
     */
    private var url: String? = null
    internal var popUpNoticeItem: MobileAppInfo.PopUpNoticeList? = null
    private var eventSeq: String? = null
    /**
     * Inflated on first access; if the initializer throws, the next access runs it again.
     */
    val binding :EventPopupBinding by lazy{
        EventPopupBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is requested only on devices below API 26; newer devices keep whatever
        // orientation the manifest or the system gives.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // If inflating the binding throws, the error handler decides what happens. When it returns
        // false, the activity finishes before any view is touched. Otherwise the binding is
        // inflated again and set, so the views set up below are the ones on screen.
        try {
            setContentViewWithSystemBarsPadding(binding.root)
        } catch(e : Throwable) {
            if(!WebViewErrorHandler.handleWebViewError(this, e as Exception)) {
                finish()
                return
            }
            setContentViewWithSystemBarsPadding(binding.root)
        }

        binding.btnNevershow.run {
            // The tag starts as false, and each click flips it just before the popup closes.
            tag = false
            setOnClickListener {
                tag = !(tag as Boolean)
                finish()
            }
        }

        url = savedInstanceState?.getString("TRACK_URL")
            ?: intent.extras?.getString("TRACK_URL")

        // The safe cast means a missing value or one of another type leaves popUpNoticeItem null,
        // which selects the web page mode below.
        popUpNoticeItem = (savedInstanceState?.getSerializable("POP_UP_NOTICE_ITEM")
            ?: intent.extras?.getSerializable("POP_UP_NOTICE_ITEM")) as? MobileAppInfo.PopUpNoticeList
        eventSeq = savedInstanceState?.getString("TRACK_EVENT_SEQ")
            ?: intent.extras?.getString("TRACK_EVENT_SEQ")

        if (popUpNoticeItem == null) {
            binding.rlImage.visibility = View.GONE
            binding.vWebview.visibility = View.VISIBLE

            // The label lets the item-screen redirects leave this block early, skipping query
            // parameters, WebView setup and loading, while the event tracking after the block
            // still runs.
            run loadPage@{
                // VIP 주소는 바로 VIP 화면으로 열고, 그 외에는 파라미터를 추가함
                if (url != null) {
                    // The lowercased copy is used only for substring matching; the extractors
                    // still receive the URL in its original case.
                    val lowerUrl = url!!.lowercase(Locale.ROOT)
                    if (lowerUrl.isNotEmpty()) {

                        if (lowerUrl.contains("http://mw.shop.example/mw/item/viewitem.jsp".lowercase(Locale.ROOT))) {
                            val itemNo = AuctionExecutorHelper.extractParam(
                                url,
                                "ItemID".lowercase(Locale.ROOT)
                            )
                            // If the ID parameter is absent or empty, nothing is redirected, and
                            // the URL falls through to get the query parameters and load in the
                            // WebView.
                            if (!itemNo.isNullOrEmpty()) {
                                VipActivity.open(this, itemNo)
                                finish()
                                return@loadPage
                            }
                        } else if (lowerUrl.contains(AuctionUrlConstants.URL_AUCTION_VIP.lowercase(Locale.ROOT))
                            || lowerUrl.contains("http://itempage3.shop.example/DetailView.aspx".lowercase(Locale.ROOT))
                            || lowerUrl.contains("http://itempage.shop.example/DetailView.aspx".lowercase(Locale.ROOT))
                            || lowerUrl.contains(AuctionUrlConstants.URL_MY_A_VIP_MVC.lowercase(Locale.ROOT))
                            || lowerUrl.contains(AuctionUrlConstants.URL_MITEM_VIP.lowercase(Locale.ROOT) + "?")
                            || lowerUrl.contains(AuctionUrlConstants.URL_MITEM_VIP_SSL.lowercase(Locale.ROOT) + "?")
                        ) {
                            var itemNo: String? = null
                            try {
                                // The item number is taken from the path form first, with the
                                // query parameter as a fallback; any exception from either leaves
                                // itemNo null, and the page loads in the WebView.
                                itemNo = ExecutorActivityVip.extractParamMVCWebVipItemNo(url)
                                if (itemNo == null) {
                                    itemNo = AuctionExecutorHelper.extractParam(
                                        url,
                                        "itemNo".lowercase(Locale.ROOT)
                                    )
                                }
                            } catch (ignore: Throwable) {
                            }
                            if (itemNo != null && itemNo.isNotEmpty()) {
                                // Even with an item number, the native screen opens only when this
                                // check accepts the URL and number; otherwise the page loads
                                // normally.
                                if (ExecutorActivityVip.isMVCWebVipUrlPass(url, itemNo)) {
                                    VipActivity.open(this, itemNo)
                                    finish()
                                    return@loadPage
                                }
                            }
                        }

                        // Reached only for a non-empty URL that was not redirected, so each loaded
                        // page carries WF=A and a VERSION parameter.
                        url = AuctionTextUtils.appendQueryParam(url, "WF=A")
                        AuctionTextUtils.checkVersion()
                        url = AuctionTextUtils.appendQueryParam(
                            url,
                            "VERSION=8.7.80"
                        )
                    }
                }


                // 웹 부가 설정
                run {
                    val settings = binding.vWebview.getSettings()
                    // 자바스크립트 setting
                    settings.setJavaScriptEnabled(true)
                    // Zoom and overview mode let content wider than the view be scaled down to fit
                    // the screen.
                    settings.setSupportZoom(true)
                    settings.setLoadWithOverviewMode(true) //컨텐츠가 웹뷰보다 클 경우 스크린 크기에 맞게 조정 - 이미지 등
                    settings.setUseWideViewPort(false)
                    settings.setDomStorageEnabled(true)
                    // Compatibility mode lets a secure page load some insecure sub-resources, such
                    // as images, instead of blocking them all.
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)


                    // The app's own agent string is appended after the stock one, so the page can
                    // tell it runs inside the app while the browser tokens stay in place.
                    settings.userAgentString =
                        settings.userAgentString + " " + AuctionApplication.getInstance().getAppUserAgent()
                    val popupWebViewClient = PopupWebViewClient()

                    // With this client set, each link the page follows is passed to openUrl
                    // instead of loading in place, unless openUrl returns false.
                    binding.vWebview.setWebViewClient(popupWebViewClient)
                    //setWebChromeClient - 자바스크립트 alert, confirm, 새 창 처리
                    val webChromeClient: WebChromeClient = PopupChromeClient()
                    binding.vWebview.setWebChromeClient(webChromeClient)
                }

                // The local copy is needed because url is a mutable property and cannot be
                // smart-cast to non-null.
                val loadUrl = url
                if (loadUrl != null && loadUrl.isNotEmpty()) {
                    binding.vWebview.loadUrl(loadUrl)
                    // The bar is shown at load start, and PopupChromeClient hides it once progress
                    // reaches 100.
                    binding.vProgress.visibility = View.VISIBLE
                }
            }
            if (eventSeq != null && eventSeq!!.isNotEmpty()) {
                // This is false only when eventSeq is exactly "null"; any other non-empty value,
                // including "NULL", sends the page view "/popup/M_" followed by the sequence.
                if (eventSeq != "null" || eventSeq!!.lowercase(Locale.ROOT) != "null") {
                    Tracker.getInstance().sendGet("/popup/M_" + eventSeq)
                }
            }


        } else {
            binding.vWebview.visibility = View.GONE
            binding.vProgress.visibility = View.GONE
            // In image mode the WebView is hidden and never configured or loaded, so the web
            // clients below stay unused.
            binding.rlImage.visibility = View.VISIBLE

            val bgColorCode = popUpNoticeItem?.bgColorCode
            // The background is changed only for a non-empty code; the parser supplies its own
            // default for a code it cannot read.
            if (bgColorCode?.isNotEmpty() == true) {
                binding.rlImage.setBackgroundColor(
                    ColorParser.parseHexColorOrDefault(bgColorCode)
                )
            }

            ImageLoader.displayImageSimple(
                applicationContext,
                popUpNoticeItem?.imageUrl,
                binding.ivImage
            )

            binding.rlImage.contentDescription = popUpNoticeItem?.title
            // A tap with an empty or missing landing URL does nothing, not even click tracking;
            // otherwise the click is tracked before navigating, and openUrl may close the popup.
            binding.rlImage.setOnClickListener {
                val landingUrl = popUpNoticeItem?.landingUrl
                if (!landingUrl.isNullOrEmpty()) {
                    Tracker.getInstance()
                        .trackAts(popUpNoticeItem?.getClickCheckTrackingUrlWithImpressionId())
                    openUrl(landingUrl)
                }
            }

            // 노출 트래킹
            if (popUpNoticeItem?.viewCheckTrackingUrl?.isNotEmpty() == true) {
                // The item's own impression URL wins; only when it is empty does the
                // event-sequence page view get sent, with the same "null" check as in web mode.
                Tracker.getInstance().trackAts(popUpNoticeItem?.viewCheckTrackingUrl)
            } else if (eventSeq != null && eventSeq!!.isNotEmpty()) {
                if (eventSeq != "null" || eventSeq!!.lowercase(Locale.ROOT) != "null") {
                    Tracker.getInstance().sendGet("/popup/M_" + eventSeq)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores url in its rewritten form, with the appended parameters, so a restore passes that
        // string through the same matching and appending again.
        outState.putString("TRACK_URL", url)
        outState.putSerializable("POP_UP_NOTICE_ITEM", popUpNoticeItem)
        outState.putString("TRACK_EVENT_SEQ", eventSeq)
    }



    fun openUrl(url: String): Boolean {
        // The false flag is passed straight to the factory; the executor's type decides which of
        // the branches below adjusts it.
        val executor = ExecutorFactory.create(this@PopupNoticeActivity, url, false)
        if (executor is AuctionUrlViewActionExecutor) {
            if (executor is ExecutorToastMsg && ExecutorToastMsg.isAuctionErrorUrl(Uri.parse(url))) {
                // For an error URL, the executor's action is replaced by a toast, and
                // needCallerDestroy is set only inside that action, so it takes effect only once
                // the action has run.
                executor.action = {
                    Toast.makeText(this, getString(R.string.browser_error_message, 9), Toast.LENGTH_SHORT).show()
                    executor.needCallerDestroy = true
                    true
                }
            } else if (executor is ExecutorActionViewUrl && ExecutorActionViewUrl.isMemberAuthIdScheme(url)) {
                // A member-auth scheme URL only reports RESULT_OK with an empty intent to the
                // caller; it does not set needCallerDestroy itself.
                executor.action = {
                    setResult(Activity.RESULT_OK, Intent())
                    true
                }
            } else if (executor is ExecutorLowPriority) {
                if (ExecutorLowPriority.isHandleSetCookie(url)) {
                    executor.needCallerDestroy = true
                    // A cookie-setting URL opens in the separate web browser activity with WF=A
                    // appended and an empty title, and the popup closes once that succeeds.
                    executor.action = {
                        ExecutorActivityWebBrowser.startWebActivity(
                            applicationContext,
                            AuctionTextUtils.appendQueryParam(url, "WF=A"),
                            getString(R.string.empty_title)
                        )
                        true
                    }
                } else if (ExecutorLowPriority.isNormalUrl(url)) {
                    // An ordinary URL keeps the executor's default action but marks the popup to
                    // close after it runs.
                    executor.needCallerDestroy = true
                }
            }
        }
        if (executor is ExecutorActionViewVideo
            || ExecutorActivityWebBrowser.isHandleMessage(url)
            || ExecutorActivityWebBrowser.isHandleFavorite(url)
        ) {
            // Video, message and favorite URLs also close the popup, whatever action they were
            // given above.
            executor!!.needCallerDestroy = true
        }
        val check: Boolean = executor!!.execute(this)
        if (check) {
            // Closing needs both a true result and the flag; for example, a video URL that
            // executes with true finishes the activity, while the same URL returning false leaves
            // the popup open.
            if (executor.needCallerDestroy) finish()
        }
        // The result goes back to shouldOverrideUrlLoading, where true stops the WebView from
        // loading the URL itself.
        return check
    }


    inner class PopupChromeClient : WebChromeClient() {

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // The new window gets a fresh WebView with caching off and this same chrome client, so
            // its alerts, confirms and nested windows are handled the same way.
            val popWebView = WebView(this@PopupNoticeActivity)
            popWebView.clearCache(true)
            popWebView.setWebChromeClient(this)
            val settings: WebSettings = popWebView.getSettings()
            settings.setJavaScriptEnabled(true)
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            settings.setSupportMultipleWindows(true)
            settings.setTextZoom(100)
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            if (resultMsg != null) {
                val transport: WebView.WebViewTransport? =
                    resultMsg.obj as? WebView.WebViewTransport
                transport?.setWebView(popWebView)
                // Sending the message hands the new WebView to the page that asked for the window;
                // this is skipped when no message is given.
                resultMsg.sendToTarget()
            }
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        /**
         * Returning true tells the WebView the alert is handled here; the page's script stays
         * paused until the confirm button calls result.confirm().
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            try {
                AlertDialog.Builder(this@PopupNoticeActivity)
                    .setTitle(R.string.dialog_title_error)
                    .setMessage(message)
                    .setPositiveButton(R.string.dialog_btn_confirm) { _, _ -> result?.confirm() }
                    .setCancelable(false)
                    .show()
            } catch (e: Throwable) {
            }
            return true
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            // Only one confirm dialog shows at a time. A confirm that arrives while one is showing
            // is cancelled and not shown.
            if (alertDialog != null && alertDialog!!.isShowing) {
                result?.cancel()
                return true
            }
            // A non-cancelable dialog means the page's confirm() resolves only through one of the
            // two buttons.
            alertDialog = AlertDialog.Builder(this@PopupNoticeActivity)
                .setTitle(R.string.dialog_title_confirm)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_btn_confirm) { _, _ -> result?.confirm() }
                .setNegativeButton(R.string.dialog_btn_cancel) { _, _ -> result?.cancel() }
                .setCancelable(false)
                .create()
            try {
                alertDialog?.show()
            } catch (e: Throwable) {
            }
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.vProgress.progress = newProgress
            // At 100 the bar is hidden; earlier values just update its progress.
            if (newProgress == 100) {
                binding.vProgress.visibility = View.GONE
            }
        }
    }

    inner class PopupWebViewClient : SafeWebViewClient() {
        /**
         * If the page's renderer dies, whether by crash or out of memory, the popup closes, since
         * the WebView can no longer show anything.
         */
        override fun onRenderProcessGoneByCrash() {
            finish()
        }

        override fun onRenderProcessGoneByOom() {
            finish()
        }

        override fun destroyWebView(webView: WebView) {
            // The WebView is detached from its parent before destroy(), because the platform
            // expects a WebView to be removed from the view tree before it is destroyed.
            val parent: ViewParent? = webView.parent
            if (parent is ViewGroup) {
                parent.removeView(webView)
            }
            webView.destroy()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Expired cookies are cleared after every finished page load, including redirects
            // inside the popup.
            IacCookieManager.clearExpiredCookies()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(view, url)
            // A null URL is treated as handled, which cancels the navigation; any other URL is
            // allowed to load in place only when openUrl returns false.
            return if (url == null) {
                true
            } else {
                openUrl(url)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // The toast shows the error description after a "[]" prefix and leaves the popup open.
            Toast.makeText(applicationContext, "[]$description", Toast.LENGTH_SHORT).show()
        }
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations turns off the closing transition, and every finish()
        // call in this class comes through this override.
        overridePendingTransition(0, 0)
    }
}

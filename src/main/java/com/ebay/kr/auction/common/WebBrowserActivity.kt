/*
 * Shows web pages in one main WebView and sets up the header, bottom navigation, page transitions
 * and back behavior from the launch intent extras. handleIntent sends item-page URLs to
 * VipActivity, lets an executor take over a URL that should close this screen, or else loads the
 * URL, either directly, by POST, or after syncing cookies. While a URL is loading, ViewClient
 * passes it to ExecutorFactory and gives each kind of executor its own action object. ChromeClient
 * handles file choosing, JavaScript dialogs, geolocation and pop-up windows, which it tracks in
 * childWebViewList. When an access token exists but its cookie has expired, the intent is held in
 * initDataIntent until onLoginStateChanged runs it, and the companion helpers write
 * WebBrowserActivityExtraData into the intents that start this activity.
 */
package com.ebay.kr.auction.common

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.JsResultClickListener
import com.ebay.kr.auction.R
import com.ebay.kr.auction.WebViewConfigurator
import com.ebay.kr.auction.WebViewErrorHandler
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.preferences.AppPreferences
import com.ebay.kr.auction.common.web.executors.ExecutorActivityAuctionMain
import com.ebay.kr.auction.common.web.executors.ExecutorActivityVip
import com.ebay.kr.auction.common.web.executors.ExecutorActivityWebBrowser
import com.ebay.kr.auction.common.web.executors.ExecutorForIntentScheme
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority
import com.ebay.kr.auction.common.web.executors.ExecutorStartAuctionScheme
import com.ebay.kr.auction.common.web.executors.ExecutorToastMsg
import com.ebay.kr.auction.common.web.executors.ExecutorUpdateCookie
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.common.isNeedFirstExecuteFinish
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.common.web.executors.view.ExecutorSendBroadcast
import com.ebay.kr.auction.common.web.executors.view.ExecutorUpdateAdultState
import com.ebay.kr.auction.common.web.executors.view.ExecutorWebViewScheme
import com.ebay.kr.auction.common.web.result.UpdateAppHeaderResult
import com.ebay.kr.auction.common.web.result.WebRefreshResult
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.MobileAppInfo
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.permission.PermissionActivity
import com.ebay.kr.mage.ui.googletag.WebAnalyticsBridge
import com.ebay.kr.mage.webkit.FileChooserHelper
import com.ebay.kr.mage.webkit.SafeWebViewClient
import com.ebay.kr.mage.webkit.WebViewDownloadHandler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.logging.AppLogger
import java.util.Locale
import uiutil.setContentViewWithSystemBarsPadding

/**
 * The main WebView is wvTrack, and each pop-up WebView is added to root on top of it. The header
 * starts from the intent extras and can change later through UpdateAppHeaderResult calls from the
 * page or through the per-URL header table read in onPageStarted.
 */
open class WebBrowserActivity : AuctionBaseActivity() {
    private var root: ViewGroup? = null
    /**
     * Shown each time handleIntent runs and hidden once ChromeClient reports progress 100, so it
     * stays hidden during later navigation inside the same screen.
     */
    var pbLoading: ProgressBar? = null
    private var webViewImageHelper: FileChooserHelper? = null
    /**
     * Can be replaced by setTrackWebView when the render process is lost to low memory, so code
     * should read it through the getters rather than keep an old reference.
     */
    private var wvTrack: WebView? = null
    /**
     * Comes from the TRACK_URL extra and may have WF=A and a version parameter added. It is also
     * updated by setTrackUrl, the dev URL box and low-priority executor URLs, and onStart compares
     * it with the cart URLs.
     */
    internal var currentTrackUrl: String? = null
    private var goBack: String? = null
    private var headerType: String? = null
    /**
     * Starts as an empty string, but the headerTitle extra can set it to null. onCreate turns null
     * back into "" only for the hybrid header branch.
     */
    private var headerTitle: String? = ""
    /**
     * Set by updateAppHeader and read by onHeaderClick, together with headerClickLandingType, when
     * the second header button is tapped.
     */
    private var headerClickLandingUrl1: String? = null
    private var headerClickLandingType: String? = null
    private var returnUrl: String? = null
    /**
     * True only when the IS_PC_URL extra equals "true", ignoring case. When true, handleIntent
     * adds no query parameters to the URL.
     */
    private var isPcUrl: Boolean = false
    private var isVertical: Boolean = false
    private var isVisibilityAppNavBar: Boolean = true
    /**
     * History back stays on unless the GOBACK extra is exactly "false". When false, a back press
     * closes the screen instead of moving back through web history.
     */
    private var isGoBack: Boolean = true
    /**
     * Set in onPause and cleared in onResume after OnAppRestart has been called on the page, so
     * that call happens only when the screen returns from a pause and not on the first resume.
     */
    private var onPaused = false
    /**
     * Kept in a field so that, if show() throws, onJsAlert can still dismiss the dialog after
     * confirming the JavaScript result.
     */
    private var jsAlertDialog: AlertDialog? = null
    private var webViewDownloadListener: WebViewDownloadHandler? = null
    /**
     * Pop-up WebViews from onCreateWindow, in the order they were created. The last one is the
     * topmost view on root, and onBackPressed acts on it first.
     */
    private val childWebViewList = mutableListOf<WebView>()
    /**
     * Holds an intent while the login state is checked. onLoginStateChanged runs it through
     * handleIntent once and then clears it.
     */
    private var initDataIntent: Intent? = null
    /**
     * handleWebRefresh sets this to false after a redirect. The receiver then skips the next
     * matching refresh broadcast, and its finally block sets the flag back to true, so only that
     * one broadcast is ignored.
     */
    private var enableBroadCastRefresh = true

    /**
     * Reloads the main WebView when a refresh broadcast names a target that appears in the current
     * URL. For example, a target of "order" matches ".../order/list", so cookies are synced for
     * that URL and the page reloads, while a null target or a null page URL leaves the page alone.
     */
    private val webBrowserRefreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && !TextUtils.isEmpty(intent.action) && TextUtils.equals(intent.action, "android.intent.action.ccwebrefresh")) {
                try {
                    // The extra key is BROADCAST_TARGET_KET, which is also the constant senders
                    // must use.
                    val target = intent.getStringExtra(BROADCAST_TARGET_KET)
                    getTrackWebView()?.let {
                        if (null != target && null != it.url && it.url!!.contains(target) && enableBroadCastRefresh) {
                            syncCookie(it.url)
                            it.reload()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs whether or not a reload happened, so one suppressed broadcast never
                    // leaves later broadcasts blocked.
                    enableBroadCastRefresh = true
                }
            }
        }
    }

    /**
     * ViewClient passes this title to ExecutorActivityWebBrowser, so a new browser screen opened
     * from a link can see the current title.
     */
    fun getHeaderTitle(): String? {
        return headerTitle;
    }

    fun getTrackWebView(): WebView? = wvTrack
    val trackWebView: WebView?
        @JvmName("trackWebViewValue") get() = wvTrack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating the layout creates the WebView, which can throw. WebViewErrorHandler then
        // decides whether to try once more, and if it returns false the activity finishes before
        // any field is set.
        try {
            if (AuctionUrlConstants.isDev && AuctionUrlConstants.isWebViewUrlOpen) {
                setContentViewWithSystemBarsPadding(R.layout.browser_activity_main_dev)
            } else {
                setContentViewWithSystemBarsPadding(R.layout.browser_activity_main)
            }
        } catch (e: Exception) {
            if (!WebViewErrorHandler.handleWebViewError(this, e)) {
                finish()
                return
            }
            // This second attempt is not wrapped in a try block, so an exception thrown here
            // leaves onCreate.
            if (AuctionUrlConstants.isDev && AuctionUrlConstants.isWebViewUrlOpen) {
                setContentViewWithSystemBarsPadding(R.layout.browser_activity_main_dev)
            } else {
                setContentViewWithSystemBarsPadding(R.layout.browser_activity_main)
            }
        }

        // Created before any WebView client is attached, because both onShowFileChooser and
        // onActivityResult depend on it.
        webViewImageHelper = FileChooserHelper(getString(R.string.settings_item_prompt_camera))

        // The transition is chosen by matching the extra's int against each
        // OverrideTransition.type. A missing key reads as NONE.type, and a value that matches no
        // entry gives null, so both end in the else branch with no animation change.
        intent.extras?.let { extra ->
           when (WebBrowserActivityExtraData.OverrideTransition.entries.firstOrNull {
               it.type == extra.getInt(KEY_OVERRIDE_PENDING_TRANSITION, WebBrowserActivityExtraData.OverrideTransition.NONE.type)
           }) {
               WebBrowserActivityExtraData.OverrideTransition.ALL -> {
                   overridePendingTransition(R.anim.fade_in, R.anim.fade_in)
                   setNoAnimationIn()
                   setAnimOut(R.anim.fade_in)
               }
               WebBrowserActivityExtraData.OverrideTransition.START -> {
                   overridePendingTransition(R.anim.fade_in, R.anim.fade_in)
               }
               WebBrowserActivityExtraData.OverrideTransition.FINISH -> {
                   setNoAnimationIn()
                   setAnimOut(R.anim.fade_in)
               }
               else -> {

               }
           }

            headerType = extra.getString("APP_HEADER_TYPE")
            headerTitle = extra.getString("headerTitle")
            goBack = extra.getString("GOBACK")
            isVisibilityAppNavBar = extra.getBoolean("APP_NAVI_BAR", true)

            // Only the exact text "true", in any case, turns on PC mode. Any other value,
            // including "1" or "yes", leaves isPcUrl false.
            if (!TextUtils.isEmpty(extra.getString("IS_PC_URL"))) {
                val strIsPc = extra.getString("IS_PC_URL")
                if (strIsPc?.lowercase(Locale.getDefault()) == "true") {
                    isPcUrl = true
                }
            }

            currentTrackUrl = extra.getString("TRACK_URL")

            // A track URL starting with the promotion prefix, ignoring case, replaces whatever
            // headerTitle extra was passed with the event-info title string.
            if (!TextUtils.isEmpty(currentTrackUrl)) {
                if (currentTrackUrl?.lowercase(Locale.getDefault())?.startsWith("http://promotion.shop.example".lowercase(Locale.getDefault())) == true) {
                    headerTitle = getString(R.string.auction_event_info_title)
                }
            }
        }

        // When no header type is given, the screen falls through to the hybrid header branch
        // below.
        if (TextUtils.isEmpty(headerType)) {
            headerType = "HEADER_TYPE_HYBRID"
        }

        // toBoolean accepts "true" in any case, but the false check matches exactly. For example,
        // GOBACK="FALSE" makes toBoolean false and also fails the "false" check, so isGoBack stays
        // at its default of true.
        if ((goBack?.toBoolean()) == true) {
            isGoBack = true
        } else if ("false".equals(goBack)) {
            isGoBack = false
        }

        // These lookups have to come after setContentView. Until then the layout has not been
        // inflated and findViewById returns null.
        root = findViewById(R.id.container)
        pbLoading = findViewById(R.id.progress_loading)
        wvTrack = findViewById(R.id.wv_track)

        // Only the extra sets the first visibility here. A simple header hides the navigation
        // below no matter what APP_NAVI_BAR said.
        if (isVisibilityAppNavBar) {
            findBottomNavigation()?.visibility = View.VISIBLE
        }else{
            findBottomNavigation()?.visibility = View.GONE
        }

        // A simple header is inflated only when headerTitle is not null. The header view is made
        // visible in either case, and the bottom navigation is always hidden for this type.
        if (headerType.equals("HEADER_TYPE_SIMPLE", ignoreCase = true)) {
            findHeaderView()?.let {
                headerTitle?.let { title ->
                    it.inflateHeaderLayout("HEADER_TYPE_SIMPLE")
                    it.title = title
                }

                it.visibility = View.VISIBLE
            }

            findBottomNavigation()?.visibility = View.GONE

        } else if (headerType.equals("HEADER_TYPE_NO_TITLE", ignoreCase = true)) {
            // The no-title type hides the whole header and does not touch the bottom navigation.
            findHeaderView()?.visibility = View.GONE
        } else if (headerType.equals(
                "HEADER_TYPE_IMAGE_SMILE_DELIVERY",
                ignoreCase = true
            )
        ) {
            findHeaderView()?.let {
                it.inflateHeaderLayout("HEADER_TYPE_IMAGE_SMILE_DELIVERY")
                it.visibility = View.VISIBLE
            }
        }else {
            // Turns a null title into an empty string so the hybrid header always gets a title
            // set.
            if ("" == headerTitle || null == headerTitle) {
                headerTitle = ""
            }

            findHeaderView()?.let {
                it.visibility = View.VISIBLE
                it.inflateHeaderLayout("HEADER_TYPE_HYBRID")
                headerTitle?.let { title ->
                    it.title = title
                }
            }
        }

        // Hidden for every header type. updateAppHeader hides it again because inflating a new
        // header layout can bring it back.
        findHeaderView()?.headerUnderLine?.visibility = View.GONE

        // This single handler is used three ways: as the WebView download listener, as the
        // JavaScript object "Android", and through its download-complete receiver, which is
        // registered below and unregistered in onDestroy.
        webViewDownloadListener = WebViewDownloadHandler(WebDownloadBridge(this), this)

        // With a token but an expired cookie, the launch intent is held and checkLoginState runs.
        // The page loads only later, from onLoginStateChanged.
        if (LoginManager.hasAccessToken() && LoginManager.isCookieExpired()) {
            initDataIntent = getIntent()
            checkLoginState()
        } else {
            handleIntent(getIntent())
        }

        // The refresh receiver is not exported, so only this app's broadcasts reach it. The
        // download-complete receiver is exported because DownloadManager completion broadcasts
        // come from the system download provider, not from this app.
        ContextCompat.registerReceiver(this, webBrowserRefreshReceiver, IntentFilter("android.intent.action.ccwebrefresh"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver( this, webViewDownloadListener?.getOnDownloadComplete(), IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * setIntent is not called here, so getIntent() still returns the original launch intent. That
     * matters to onRenderProcessGoneByOom, which reruns handleIntent with it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (LoginManager.hasAccessToken() && LoginManager.isCookieExpired()) {
            initDataIntent = intent
            checkLoginState()
        } else {
            handleIntent(intent)
        }
    }

    /**
     * Intents without extras close the screen. Otherwise the URL is checked, in order, for an
     * item-page redirect, for an executor that should run first and close this screen, and for the
     * special header path. Only after those does the WebView get its clients and load the page.
     */
    fun handleIntent(intent: Intent) {
        val extra = intent.extras ?: run {
            finish()
            return
        }

        currentTrackUrl = extra.getString("TRACK_URL")

        currentTrackUrl?.let { url ->

            if (url.startsWith("http://mw.shop.example/mw/item/viewitem.jsp", true)) {
                // Only a non-empty item number moves the user to VipActivity. If none is found,
                // the URL falls through and loads in this screen.
                val itemNo = AuctionExecutorHelper.extractParam(url, "ItemID".lowercase(Locale.ROOT))
                if (!TextUtils.isEmpty(itemNo)) {
                    val url2VipActivity = Intent(this, VipActivity::class.java)
                    url2VipActivity.putExtra("ITEMNO", itemNo)
                    startActivity(url2VipActivity)
                    finish()
                    return
                }
            } else if (url.startsWith(AuctionUrlConstants.URL_AUCTION_VIP, true) ||
                url.startsWith("http://itempage3.shop.example/DetailView.aspx", true) ||
                url.startsWith("http://itempage.shop.example/DetailView.aspx", true) ||
                url.startsWith(AuctionUrlConstants.URL_MY_A_VIP_MVC, true) ||
                url.startsWith(AuctionUrlConstants.URL_MITEM_VIP + "?", true) ||
                url.startsWith(AuctionUrlConstants.URL_MITEM_VIP_SSL + "?", true)
            ) {

                var itemNo: String? = null
                var pushCode: String? = null

                // A parsing exception is swallowed here, so itemNo and pushCode can stay null and
                // the URL then loads in the WebView.
                runCatching {
                    itemNo = ExecutorActivityVip.extractParamMVCWebVipItemNo(url)
                    if (TextUtils.isEmpty(itemNo)) {
                        itemNo = AuctionExecutorHelper.extractParam(url, "itemNo".lowercase(Locale.ROOT))
                    }
                    pushCode = AuctionExecutorHelper.extractParam(url, "push".lowercase(Locale.ROOT))
                }

                // Moving to the native item screen needs both a non-empty item number and a pass
                // from isMVCWebVipUrlPass. The original URL is sent along as ITEM_WEB_URL.
                if (!TextUtils.isEmpty(itemNo) && ExecutorActivityVip
                        .isMVCWebVipUrlPass(url, itemNo)
                ) {
                    val url2VipActivity = Intent(this, VipActivity::class.java)
                    url2VipActivity.putExtra("ITEMNO", itemNo)
                    url2VipActivity.putExtra("PUSHCODE", pushCode)
                    url2VipActivity.putExtra("ITEM_WEB_URL", url)
                    startActivity(url2VipActivity)
                    finish()
                    return
                }
            }

            // If parsing fails, uri is null and this step is skipped. The screen finishes only
            // when the URI is marked as needing execution first and ExecutorFactory reports that
            // it ran.
            val uri = runCatching { Uri.parse(url) }.getOrNull()
            if (uri != null && uri.isNeedFirstExecuteFinish() && with(ExecutorFactory) { uri.execute(this@WebBrowserActivity, false) }) {
                finish()
                return
            }

            // When the host matches M_HTTP's host and the path starts with either smile-delivery
            // prefix, the image header replaces whatever header onCreate chose.
            val localResult = Uri.parse(url)
            val uriHost = localResult.host
            val uriPath = localResult.path
            if (uriHost != null && uriPath != null &&
                uriHost.equals(Uri.parse(AuctionUrlConstants.M_HTTP).host, ignoreCase = true) &&
                (uriPath.startsWith("/smiledelivery", true)
                        || uriPath.startsWith("/n/smiledelivery", true))
            ) {
                findHeaderView()?.inflateHeaderLayout("HEADER_TYPE_IMAGE_SMILE_DELIVERY")
            }

            // URLs containing "#" and PC URLs are left as they are. For any other URL, WF=A is
            // added first and the version parameter is added to that result, with checkVersion
            // called in between.
            if (!isPcUrl && !url.contains("#")) {
                val wfUrl = AuctionTextUtils.appendQueryParam(url, "WF=A")
                currentTrackUrl = wfUrl
                AuctionTextUtils.checkVersion()
                currentTrackUrl = AuctionTextUtils.appendQueryParam(wfUrl, "VERSION=8.7.80")
            }
        }

        val useAuctionCookie = extra.getString("USE_AUCTION_COOKIE")

        isVertical = "true" == extra.getString("VERTICAL")

        // These settings run on every handleIntent call, including from onNewIntent and after an
        // out-of-memory WebView replacement, so each call installs new clients on the current
        // wvTrack.
        WebViewConfigurator.configureWebView(wvTrack)
        wvTrack?.webViewClient = ViewClient()
        wvTrack?.webChromeClient = ChromeClient()

        pbLoading?.visibility = View.VISIBLE

        // CCweb 사용 유무
        if (useAuctionCookie != null && "true".equals(useAuctionCookie, ignoreCase = true)) {
            // setTrackUrl syncs cookies before loading. If currentTrackUrl is null, nothing loads
            // and syncCookie returns early.
            setTrackUrl(currentTrackUrl)
        } else {
            currentTrackUrl?.let { url ->
                val postBody = extra.getString(POST_BODY)
                // A non-empty postBody is sent as a POST body using Kotlin's default UTF-8
                // encoding. Otherwise the page loads with a plain GET.
                if (postBody.isNonEmpty()) {
                    wvTrack?.postUrl(url, postBody!!.toByteArray())
                } else {
                    wvTrack?.loadUrl(url)
                }
            }
        }

        // Dev builds with URL-open turned on show a box with the current URL. OK loads whatever
        // non-empty text is typed in, and it also replaces currentTrackUrl.
        if (AuctionUrlConstants.isDev && AuctionUrlConstants.isWebViewUrlOpen) {
            val llTestInputUrl = findViewById<LinearLayout>(R.id.ll_dev_test_input_url)
            val tvTestCurrentUrl = findViewById<EditText>(R.id.tv_dev_test_current_url)
            tvTestCurrentUrl.setText(currentTrackUrl)
            val btnOk = findViewById<View>(R.id.btn_dev_current_url)
            val btnHide = findViewById<View>(R.id.btn_dev_test_current_hide)
            btnOk.setOnClickListener {
                if (!TextUtils.isEmpty(tvTestCurrentUrl.text.toString())) {
                    val inputUrl = tvTestCurrentUrl.text.toString()
                    currentTrackUrl = inputUrl
                    wvTrack?.loadUrl(inputUrl)
                }
            }
            btnHide.setOnClickListener { llTestInputUrl.visibility = View.GONE }
        }

        // The JavaScript interfaces "Android" and "AnalyticsWebInterface" added here are removed
        // by name in onDestroy.
        wvTrack?.let { wv ->
            with(wv.settings) {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                databaseEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            wv.setDownloadListener(webViewDownloadListener)
            if (webViewDownloadListener != null) {
                wv.addJavascriptInterface(webViewDownloadListener!!, "Android")
            }

            wv.addJavascriptInterface(WebAnalyticsBridge(), "AnalyticsWebInterface")
        }

    }

    @JvmOverloads
    fun setTrackUrl(url: String?, loadUrl: Boolean = true) {
        syncCookie(url)
        if (loadUrl && url != null) {
            wvTrack?.loadUrl(url)
        }
        currentTrackUrl = url
    }

    /**
     * Does nothing for a null or empty URL. Otherwise it turns on third-party cookies for the
     * current main WebView, then purges expired cookies and writes new ones for that URL, in that
     * order.
     */
    fun syncCookie(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val cookieManager = IacCookieManager
        cookieManager.enableThirdPartyCookies(wvTrack)
        cookieManager.purgeExpiredImmcCookies(url)
        cookieManager.writePdsCookies(url, true, null, true)
    }

    /**
     * Only swaps the reference. The caller has to lay out and configure the new view;
     * onRenderProcessGoneByOom does this by adding it to root and rerunning handleIntent.
     */
    fun setTrackWebView(wvTrack: WebView?) {
        this.wvTrack = wvTrack
    }

    /**
     * Everything runs inside runCatching, so an exception partway through keeps the header changes
     * already made and skips the landing fields. headerType takes the value returned by
     * inflateHeaderLayout, which is null when there is no header view.
     */
    fun updateAppHeader(result: UpdateAppHeaderResult) {
        runCatching {
            if (!TextUtils.isEmpty(result.type)) {
                headerType = result.type?.let { type -> findHeaderView()?.inflateHeaderLayout(type) }
                if (findHeaderView()?.headerType == "HEADER_TYPE_NO_TITLE") {
                    findBottomNavigation()?.visibility = View.VISIBLE
                } else if (findHeaderView()?.headerType == "HEADER_TYPE_SIMPLE") {
                    findBottomNavigation()?.visibility = View.GONE
                }
            }

            // A title image starting with "http", which also covers https, takes priority over a
            // text title. Its updateTitle third argument is true only when a landing URL is
            // present.
            if (result.titleImage.isNonEmpty() && result.titleImage.lowercase(Locale.ROOT).startsWith("http")) {
                if (findHeaderView()?.headerType.equals("HEADER_TYPE_IMAGE_SMILE_DELIVERY", ignoreCase = true)) {
                    findHeaderView()?.setHeaderTitleSmileDelivery(result.titleImage)
                } else if (TextUtils.isEmpty(result.landingUrl)) {
                    findHeaderView()?.updateTitle(result.titleImage, true, false)
                } else {
                    findHeaderView()?.updateTitle(result.titleImage, true, true)
                }
            } else if (result.title.isNonEmpty()) {
                // Text titles go through updateTitle only when sellerTitle equals "true". Any
                // other text title is set directly on the header.
                if (result.sellerTitle.isNonEmpty() && result.sellerTitle.lowercase(Locale.getDefault()) == "true") {
                    if (TextUtils.isEmpty(result.landingUrl)) {
                        findHeaderView()?.updateTitle(result.title, false, false)
                    } else {
                        findHeaderView()?.updateTitle(result.title, false, true)
                    }
                } else {
                    findHeaderView()?.title = result.title
                }
            }

            findHeaderView()?.headerUnderLine?.visibility = View.GONE

            // Both fields are always overwritten, even with null, so a later header update with no
            // landing URL turns off the header button's landing action.
            headerClickLandingType = result.landingType
            headerClickLandingUrl1 = result.landingUrl
        }
    }

    /**
     * Only the file-chooser and permission request codes are passed to the helper. super runs
     * exactly once on every path, and the early return only stops it from running a second time.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (webViewImageHelper != null) {
            if (requestCode == FileChooserHelper.INPUT_FILE_REQUEST_CODE || requestCode == PermissionActivity.PERMISSION_REQUEST_CODE) {
                if (webViewImageHelper!!.onActivityResult(requestCode, resultCode, data)) {
                    super.onActivityResult(requestCode, resultCode, data)
                    return
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class ChromeClient : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // Returning true tells the WebView that filePathCallback will be called later through
            // the helper. Returning false, when there is no helper, lets the WebView cancel the
            // request itself.
            webViewImageHelper?.let {
                it.onShowFileChooser(
                    this@WebBrowserActivity,
                    filePathCallback,
                    fileChooserParams,
                    object : FileChooserHelper.FileChooserGrantListener {

                        override fun onGranted() {
                        }
                    }
                )

                return true
            }

            return false
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            pbLoading?.progress = newProgress
            // The bar hides only at exactly 100, and ChromeClient never shows it again. Only
            // handleIntent makes it visible again.
            if (newProgress == 100) {
                pbLoading?.visibility = View.GONE
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            // The dialog is built before the isFinishing check. When the activity is finishing,
            // the method returns true without showing the dialog or answering the JavaScript
            // result.
            jsAlertDialog = SafeAlertDialogBuilder(this@WebBrowserActivity)
                .setTitle(getString(R.string.javascript_alert_title))
                .setMessage(message)
                .setPositiveButton(
                    getString(R.string.javascript_alert_confirm),
                    JsResultClickListener(result, 8)
                )
                .setCancelable(false)
                .setOnDismissListener(JsDismissListener(result, 0))
                .create()

            if (isFinishing) {
                return true
            }

            // If show() throws, the result is confirmed so the page's script does not stay blocked
            // waiting for an answer, and a dialog that is somehow still showing is dismissed.
            try {
                jsAlertDialog?.show()
            } catch (e: Exception) {
                result?.confirm()

                jsAlertDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

                AppLogger.exception(e)
            }
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            // The finishing check comes first here, so no dialog is built. The confirm dialog is
            // not stored in a field and cannot be dismissed later from this class.
            if (isFinishing) {
                return true
            }
            SafeAlertDialogBuilder(this@WebBrowserActivity)
                .setTitle(getString(R.string.ok_cancel_dialog_title))
                .setMessage(message)
                .setPositiveButton(
                    getString(R.string.ok),
                    JsResultClickListener(result, 6)
                )
                .setNeutralButton(
                    getString(R.string.cancel),
                    JsResultClickListener(result, 7)
                )
                .setOnKeyListener(JsResultKeyListener(result, 0))
                .setCancelable(false)
                .show()
            return true
        }

        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            // The window is removed and destroyed before the list check. If it was not one of the
            // pop-ups, it was the main WebView, so the whole screen finishes.
            root?.removeView(window)
            window?.destroy()
            if (childWebViewList.contains(window)) {
                childWebViewList.remove(window)
            } else {
                finish()
            }
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?,
        ): Boolean {
            // Each pop-up gets the same configuration as the main view, supports multiple windows,
            // copies its opener's layout params, and uses new ViewClient and ChromeClient
            // instances, so it can open pop-ups of its own.
            val childWebView = WebView(this@WebBrowserActivity)
            WebViewConfigurator.configureWebView(childWebView)
            childWebView.settings.setSupportMultipleWindows(true)
            view?.layoutParams?.let { lp ->
                childWebView.layoutParams = lp
            }
            childWebView.webViewClient = ViewClient()
            childWebView.webChromeClient = ChromeClient()
            // Added to root and to childWebViewList in the same order, so the last list entry is
            // always the view drawn on top.
            root?.addView(childWebView)
            childWebViewList.add(childWebView)
            // The new WebView is handed to WebKit through the message's WebViewTransport, and
            // sendToTarget completes the window creation. Returning true confirms that a window
            // was made.
            val transport = resultMsg?.obj
            if (transport is WebView.WebViewTransport) {
                transport.setWebView(childWebView)
            }
            resultMsg?.sendToTarget()
            return true
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?,
        ) {
            // From API 31 on, fine and coarse location are requested together, so the user can
            // choose approximate location. GeolocationPermissionCallback then answers the WebView
            // callback for this origin.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            requestPermissions(
                permissions,
                GeolocationPermissionCallback(callback, origin, this@WebBrowserActivity)
            )
        }
    }

    inner class ViewClient : SafeWebViewClient() {

        fun handleWebRefresh(result: WebRefreshResult): Boolean {
            // The flag is reset to true before the result is checked. Only a successful redirect
            // sets it to false, which skips the next refresh broadcast once.
            enableBroadCastRefresh = true
            // "close" finishes the screen. "redirect" needs a non-empty redirectUrl, and any other
            // type does nothing. The method always returns true.
            if (result.type.equals("close", ignoreCase = true)) {
                finish()
            } else if (result.type.equals("redirect", ignoreCase = true) &&
                !TextUtils.isEmpty(result.redirectUrl) &&
                result.redirectUrl.isNonEmpty()
            ) {
                getTrackWebView()?.let { webView ->
                    syncCookie(result.redirectUrl)
                    webView.loadUrl(result.redirectUrl!!)
                    enableBroadCastRefresh = false
                }
            }
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(view, url)

            // Returning true for a null URL means the WebView does not try to load anything.
            if (url == null) {
                return true
            }

            val uri = Uri.parse(url)

            // 쿠키 만료 체크 후 나머지 처리는 factory에서 진행한다.
            if (url.contains(".shop.example")) {
                // For URLs under the app's own domain suffix, an expired cookie starts a login
                // check while the URL is still being handled. The result comes back later through
                // onLoginStateChanged.
                if (LoginManager.hasAccessToken() && LoginManager.isCookieExpired()) {
                    checkLoginState()
                }
            }

            // Every URL gets an executor, and SocialAuthExecutor is passed as an extra candidate
            // so social sign-in URLs can be matched too.
            val urlViewExecutor = ExecutorFactory.create(
                this@WebBrowserActivity,
                uri,
                false,
                listOf(SignInManager.SocialAuthExecutor)
            )

            if (urlViewExecutor is AuctionUrlViewActionExecutor) {
                // Only action-view executors get an action object. ExecutorGetResult URLs are
                // checked against each predicate in order, the first match wins, and a URL that
                // matches none gets a null action.
                val funcAction = when (urlViewExecutor) {
                    is ExecutorWebViewScheme -> WebSettingsFunction(urlViewExecutor, this@WebBrowserActivity)

                    is ExecutorToastMsg -> AuctionErrorToastFunction(uri, this@WebBrowserActivity)

                    is ExecutorLowPriority -> SetCookieLoadFunction(this@WebBrowserActivity, url)
                    is ExecutorSendBroadcast -> WebRefreshFunction(this@ViewClient)
                    is ExecutorUpdateCookie -> CookieRefreshFunction(this@WebBrowserActivity, url)
                    is ExecutorForIntentScheme -> LoadUrlFunction(view)
                    is ExecutorUpdateAdultState -> CloseResultFunction(this@WebBrowserActivity)

                    is SignInManager.SocialAuthExecutor -> GoogleLoginFunction(uri, this@WebBrowserActivity, view)
                    is ExecutorGetResult -> when {
                        ExecutorGetResult.isLoginResultSimple(url) -> SignInFunction(this@WebBrowserActivity, url)
                        ExecutorGetResult.isCheckInstall(url) -> CheckInstallFunction(view, this@WebBrowserActivity)
                        ExecutorGetResult.isUpdateAppHeader(url) -> UpdateAppHeaderFunction(this@WebBrowserActivity)
                        ExecutorGetResult.isReportWebViewClose(url) -> ReviewTabCloseFunction(this@WebBrowserActivity)
                        ExecutorGetResult.isWebViewClose(url) -> VipRefreshCloseFunction(this@WebBrowserActivity)
                        ExecutorGetResult.isCloseAndRefresh(url) -> CloseAndRefreshFunction(this@WebBrowserActivity)
                        else -> null
                    }
                    else -> null
                }
                urlViewExecutor.action = funcAction
            }

            // The current header title is passed along so a new browser screen started from this
            // link can use it.
            if (urlViewExecutor is ExecutorActivityWebBrowser) {
                urlViewExecutor.currentWebHeaderTitle = getHeaderTitle()
            }

            val isExecuted = urlViewExecutor.execute(this@WebBrowserActivity)
            if (isExecuted) {
                // finish() only schedules the activity to close, so the checks below still run and
                // the method still returns its result.
                if (urlViewExecutor.needCallerDestroy) {
                    finish()
                }

                // A start-scheme URL that the main-screen executor would handle also closes this
                // screen.
                if (urlViewExecutor is ExecutorStartAuctionScheme) {
                    val urlFrom = urlViewExecutor.intentUri
                    if (urlFrom != null &&
                        ExecutorActivityAuctionMain.isHandle(
                            urlFrom,
                            urlFrom.scheme ?: "",
                            urlFrom.authority ?: ""
                        )
                    ) {
                        finish()
                    }
                }
                // For these two kinds of URL, returning false lets the WebView load the URL
                // itself. A normal URL also becomes the new currentTrackUrl, but a set-cookie URL
                // does not.
                if (urlViewExecutor is ExecutorLowPriority) {
                    if (ExecutorLowPriority.isHandleSetCookie(url)) {
                        return false
                    } else if (ExecutorLowPriority.isNormalUrl(url)) {
                        currentTrackUrl = url
                        return false
                    }
                }
            }

            // true means the executor took over the URL and the WebView does not navigate.
            return isExecuted
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The stored JSON is parsed on every page start, and the first entry whose url appears
            // in the lowercased page URL decides the header. For example, an entry with url
            // "/cart" and type HEADER_TYPE_SIMPLE matches ".../Cart/list", so the simple header is
            // inflated. Entries with a null url are skipped, and a parse failure leaves the header
            // unchanged.
            if (url != null && findHeaderView() != null) {
                findHeaderView()?.let { header ->
                    val currentUrl = url.lowercase(Locale.ROOT)
                    // URL 별 헤더 타입 정보를 저장된 JSON 에서 찾는다.
                    val headType: String? =
                        AppPreferences.getInstance().getString("header.info")
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { json ->
                                runCatching {
                                    Gson().fromJson<List<MobileAppInfo.HeaderTypeByUrlResult>>(
                                        json,
                                        object : TypeToken<List<MobileAppInfo.HeaderTypeByUrlResult>>() {}.type
                                    )
                                }.getOrNull()
                            }?.firstOrNull { item ->
                                item.url?.let { currentUrl.contains(it.lowercase(Locale.ROOT)) } ?: false
                            }?.type

                    if (!headType.isNullOrEmpty()) {
                        header.inflateHeaderLayout(headType)
                    }
                }
            }
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)

            // Shows the description after a "[]" prefix. A null description shows as the text
            // "null".
            Toast.makeText(this@WebBrowserActivity, "[]$description", Toast.LENGTH_SHORT).show()
        }

        override fun destroyWebView(view: WebView) {
            // Removes the view from root before destroying it, so no destroyed WebView stays in
            // the layout.
            root?.removeView(view)
            view.destroy()
        }

        override fun onRenderProcessGoneByCrash() {
            Toast.makeText(this@WebBrowserActivity, this@WebBrowserActivity.getString(R.string.render_process_crash_warn), Toast.LENGTH_SHORT).show()
            finish()
        }

        override fun onRenderProcessGoneByOom() {
            // A new WebView with the old layout params is inserted into root at index 1.
            // handleIntent then gives it configuration and clients and reloads the launch intent's
            // URL. Nothing happens if either the main view or root is missing.
            if (getTrackWebView() != null && root != null) {
                val lp = getTrackWebView()?.layoutParams
                setTrackWebView(WebView(this@WebBrowserActivity))
                getTrackWebView()?.layoutParams = lp
                root?.addView(getTrackWebView(), 1)
                handleIntent(intent)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Clears expired cookies after every page finishes, including pages in pop-up windows,
            // since they use this client too.
            IacCookieManager.clearExpiredCookies()
        }
    }

    override fun onHeaderClick(item: View) {
        // Only the second header button uses the landing values, and an empty landing URL makes
        // the tap do nothing. A URL with the app's custom scheme is opened as an ACTION_VIEW
        // intent, landing type "current" loads it in this WebView, and any other type opens a new
        // browser screen.
        if (item.id == R.id.ibtnHeader02) {
            if (!headerClickLandingUrl1.isNullOrEmpty()) {
                if (headerClickLandingUrl1!!.lowercase(Locale.getDefault()).startsWith("auction://")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(headerClickLandingUrl1)))
                } else {
                    if ("current".equals(headerClickLandingType, ignoreCase = true)) {
                        wvTrack?.loadUrl(headerClickLandingUrl1!!)
                    } else {
                        startWebBrowser(
                            this,
                            WebBrowserActivityExtraData(
                                headerClickLandingUrl1!!, LoginManager.isLoggedIn(), ""
                            )
                        )
                    }
                }
            }
        } else {
            super.onHeaderClick(item)
        }
    }

    override fun onBottomNavClick(view: View) {
        // The title read here decides several of the branches below. When it equals the wishlist
        // string, the category, my-menu and search buttons behave differently.
        val title = headerTitle

        if (view.id == R.id.custo_bottom_navi_back_layout) {
            onBackPressed()
        } else if (view.id == R.id.custo_bottom_navi_forward_layout) {
            // The forward button's enabled state is read again right after goForward.
            if (wvTrack?.canGoForward() == true) {
                wvTrack?.goForward()

                findBottomNavigation()?.let { navigation ->
                    navigation.forwardBtn?.isEnabled = wvTrack?.let { return@let it.canGoForward() } ?: false
                }
            }
        } else if (view.id == R.id.custo_bottom_navi_category_layout) {
            // With the wishlist title, the category button opens AuctionServiceMenuActivity with
            // the push-right animation instead of the base class behavior.
            if (title?.trim() == getString(R.string.wishlist_my_a)) { // 찜목록에서만 재처리
                val sIntent = Intent(this, AuctionServiceMenuActivity::class.java)
                sIntent.putExtra("AuctionBaseActivity.ANIM_TYPE", "ANIM_TYPE_PUSH_RIGHT")
                startActivity(sIntent)
            } else {
                super.onBottomNavClick(view)
            }
        } else if (view.id == R.id.custo_bottom_navi_myauction_layout) {
            if (title?.trim() == getString(R.string.wishlist_my_a)) {

                // A signed-out user is asked to sign in first. The my-home page opens only from
                // onSuccess, and a failed sign-in does nothing.
                if (LoginManager.isLoggedIn()) {
                    startWebBrowser(
                        this,
                        WebBrowserActivityExtraData(
                            AuctionUrlConstants.URL_MY_A_HOME, true,
                            getString(R.string.wishlist_mymenu)
                        )
                    )
                } else {
                    val callback = object : SignInCallback {
                        override fun onFail() {}
                        override fun onSuccess() {
                            startWebBrowser(
                                this@WebBrowserActivity,
                                WebBrowserActivityExtraData(
                                    AuctionUrlConstants.URL_MY_A_HOME, true,
                                    getString(R.string.wishlist_mymenu)
                                )
                            )
                        }
                    }
                    SignInManager.signInWithListener(this, callback)
                }
            } else {
                super.onBottomNavClick(view)
            }
        } else if (view.id == R.id.custo_bottom_navi_search_layout) {
            // With the wishlist title, the search button is ignored.
            if (title?.trim() != getString(R.string.wishlist_my_a)) {
                super.onBottomNavClick(view)
            }
        } else {
            super.onBottomNavClick(view)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Any Throwable from pausing the WebView is swallowed, but onPaused is set before that
            // call, so the next onResume still sends OnAppRestart.
            onPaused = true

            wvTrack?.onPause()

        } catch (ignore: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()

        // checkPm runs before any WebView calls, and the page-view script runs on every resume,
        // including the first one.
        checkPm()

        try {
            wvTrack?.let { it ->
                it.onResume()
                it.loadUrl("javascript:window['Montelena'].montelenaPageViewForApp()")
            }
        } catch (ignore: Throwable) {
        }

        // OnAppRestart is sent only after a pause, once per pause.
        if (onPaused) {
            wvTrack?.loadUrl("javascript:OnAppRestart();")
            onPaused = false
        }
    }

    override fun onStart() {
        super.onStart()

        // The cart path is used only when currentTrackUrl matches one of the two cart URLs
        // exactly, ignoring case. Any other value, including the cart URL with extra query
        // parameters, counts as a generic web page.
        val cartUrl = com.ebay.kr.auction.common.AppPreferences.getCartUrl(false)
        val cartMobileUrl = com.ebay.kr.auction.common.AppPreferences.getCartUrl(true)

        if (cartUrl.equals(currentTrackUrl, ignoreCase = true) ||
            cartMobileUrl.equals(currentTrackUrl, ignoreCase = true)) {
            pdsPagePath = "/page/cart"
        } else {
            // If the WebView has no URL yet, string templating writes "url=null".
            pdsPagePath = "/page/webview?url=${wvTrack?.url}"
        }
    }

    override fun onStop() {
        super.onStop()
        // Recent items are refreshed on stop only when this screen shows the wishlist title.
        if (TextUtils.equals(headerTitle, getString(R.string.wishlist_my_a))) {
            refreshRecentItemIfSignedIn()
        }
    }

    override fun onDestroy() {
        // Everything in this block is inside one try block, so a Throwable from one step skips the
        // steps after it. The pop-up cleanup and super.onDestroy still run.
        try {
            wvTrack?.let { it ->
                it.removeJavascriptInterface("Android")
                it.removeJavascriptInterface("AnalyticsWebInterface")
                it.stopLoading()
                it.destroy()
            }
            unregisterReceiver(webBrowserRefreshReceiver)
            unregisterReceiver(webViewDownloadListener?.getOnDownloadComplete())
        } catch (t: Throwable) {
        }
        // Each pop-up is destroyed inside its own runCatching, so one failure does not stop the
        // rest from being destroyed.
        childWebViewList.forEach { runCatching { it.destroy() } }
        childWebViewList.clear()
        super.onDestroy()
    }

    override fun onLoginStateChanged() {
        updateRecentItemViews()
        // Without a main WebView the method returns after updating recent items, and a held
        // initDataIntent stays in place.
        val tracker = wvTrack ?: return
        val pending = initDataIntent
        // A held intent from onCreate or onNewIntent runs exactly once. Without one, the current
        // page syncs cookies and reloads so it picks up the new login state.
        if (pending != null) {
            handleIntent(pending)
            initDataIntent = null
        } else {
            tracker.url?.let { syncCookie(it) }
            tracker.reload()
        }
    }

    override fun onBackPressed() {
        // The topmost pop-up goes back in its own history if it can. Otherwise it is removed and
        // every other pop-up is closed too, which brings the user straight back to the main
        // WebView.
        if (childWebViewList.size > 0) {
            val index = childWebViewList.size - 1
            if (childWebViewList[index].canGoBack()) {
                childWebViewList[index].goBack()
            } else {
                root?.removeView(childWebViewList[index])
                childWebViewList[index].destroy()
                childWebViewList.removeAt(index)
                childWebViewList.forEach { root?.removeView(it); it.destroy() }
                childWebViewList.clear()
            }
        } else if (wvTrack == null || !(wvTrack!!.canGoBack() && isGoBack)) {
            // The screen closes when there is no main view, no back history, or history back is
            // turned off. The cache is cleared first, with true so disk cache is cleared as well.
            wvTrack?.clearCache(true)
            finish()
        } else {
            val host = Uri.parse(wvTrack?.url).host
            // On chat hosts, back calls the page's close function instead of moving through web
            // history.
            if (host != null && AuctionUrlConstants.talk.contains(host)) {
                wvTrack?.loadUrl("javascript:funAppCallChatClose()")
            } else {
                wvTrack?.let { webView ->
                    if (webView.canGoBack()) {
                        val curDocUrl = webView.url?.lowercase(Locale.getDefault()) ?: ""
                        AppLogger.debug("[WebBrowserActivity]GO BACK[$curDocUrl]")
                        val list = webView.copyBackForwardList()
                        val currentIndex = list.currentIndex
                        val listSize = list.size
                        val viewUrl = list.getItemAtIndex(list.currentIndex).url
                        AppLogger.debug("[WebBrowserActivity]CURRENT[$currentIndex] SIZE[$listSize] URL[$viewUrl]")
                        // Only when the current URL ends in its only "?" and equals the lowercased
                        // reLoadContractList does back jump to the first history entry. For
                        // example, with currentIndex 3, goBackOrForward(-3) moves to index 0.
                        val curDocUrlQmaIndex = curDocUrl.indexOf("?", 0)
                        if (curDocUrlQmaIndex > -1 &&
                            curDocUrlQmaIndex == curDocUrl.length - 1 &&
                            curDocUrl == reLoadContractList.lowercase()
                        ) {
                            webView.goBackOrForward(-list.currentIndex)
                            AppLogger.debug("[WebBrowserActivity]HOME MOVE")
                        } else {
                            // 제목이 있는 마지막 히스토리 항목을 기준으로, 같은 URL 이 이어진 구간을 건너뛰어 돌아갈 위치를 계산한다.
                            var addIndex: Int
                            // Worked example: URLs [A,B,C,C,C], currentIndex 4, all titled. The
                            // first loop gives 3 with oldIndex C. The second loop stops at B,
                            // giving 2, and since the current URL is C it ends at 1. backCount
                            // 4-1=3 lands on B.
                            val webBackForwardList = wvTrack?.copyBackForwardList()

                            if (webBackForwardList != null) {
                                // The first loop keeps the last index before the current one whose
                                // title is non-null and non-empty. If no entry qualifies, it stays
                                // 0.
                                addIndex = 0
                                for (i in 0 until webBackForwardList.currentIndex) {
                                    val item = webBackForwardList.getItemAtIndex(i)
                                    if (item.title != null && item.title != "") {
                                        addIndex = i
                                    }
                                }
                                val url = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex).url
                                val oldIndex = webBackForwardList.getItemAtIndex(addIndex).url
                                // If every entry from addIndex down to 0 has the same URL, the
                                // loop never breaks and addIndex stays where it was.
                                for (i in addIndex downTo 0) {
                                    if (!webBackForwardList.getItemAtIndex(i).url.equals(oldIndex, ignoreCase = true)) {
                                        addIndex = i + 1
                                        break
                                    }
                                }

                                // For each earlier entry with the same URL or a null title,
                                // addIndex goes down by one, which keeps moving the target
                                // earlier.
                                for (i in (addIndex - 1) downTo 0) {
                                    val item = webBackForwardList.getItemAtIndex(i)
                                    if (item.url.equals(oldIndex, ignoreCase = true) || item.title == null) {
                                        addIndex--
                                    }
                                }
                                // When the current page has the same URL as the target, one more
                                // step back is taken so the user does not land on a copy of the
                                // page already shown. For example, history [A,A] with currentIndex
                                // 1 ends at -1.
                                if (url.equals(oldIndex, ignoreCase = true)) {
                                    addIndex--
                                }
                            } else {
                                addIndex = 0
                            }

                            // A negative target means there is no earlier page to go to, so the
                            // screen closes. Zero goes back to the first history entry.
                            if (addIndex < 0) {
                                webView.stopLoading()
                                finish()
                            } else if (addIndex == 0) {
                                AppLogger.debug(
                                    "[WebBrowserActivity]WEB SIZE["
                                            + -list.currentIndex
                                            + "]"
                                )
                                webView.goBackOrForward(-list.currentIndex)
                            } else {
                                // The jump distance is measured from the current index. For
                                // example, with currentIndex 4 and addIndex 1, the WebView moves
                                // back 3 entries.
                                val backCount = list.currentIndex - addIndex
                                val addUrl = list.getItemAtIndex(addIndex).url
                                AppLogger.debug(
                                    "BACK INDEX[" + addIndex + "] URL[" + addUrl + "]"
                                )
                                webView.goBackOrForward(-backCount)
                            }
                        }
                    } else {
                        webView.stopLoading()
                        finish()
                    }
                }
            }
        }

        // Refreshed after every back press, including when the screen closes or a pop-up closes.
        findBottomNavigation()?.forwardBtn?.isEnabled =
            wvTrack != null && wvTrack!!.canGoForward()

    }

    companion object {
        /**
         * Extra key that the refresh receiver reads for the URL substring to match.
         */
        const val BROADCAST_TARGET_KET = "target"

        /**
         * Int extra that onCreate matches against OverrideTransition.type.
         */
        const val KEY_OVERRIDE_PENDING_TRANSITION = "overridePendingTransition"

        /**
         * Extra that handleIntent reads. When it is non-empty, the first load is a POST with this
         * body.
         */
        const val POST_BODY = "postBody"

        private const val TAG = "[WebBrowserActivity]"

        /**
         * Compared in onBackPressed, after lowercasing, with the current URL to decide whether
         * back jumps to the first history entry.
         */
        private const val reLoadContractList = "http://www.g-pin.go.kr/center/join/join_agreement_junior.gpin?"

        /**
         * Does nothing for a null context or a null or empty URL. Android needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity from an Application or Service context, so
         * it is added there unless writeToIntent has already set it.
         */
        fun startWebBrowser(context: Context?, data: WebBrowserActivityExtraData) {
            context ?: return
            val url = data.url ?: return
            if (url.isNotEmpty()) {
                val intent = Intent(context, WebBrowserActivity::class.java)
                data.writeToIntent(intent)
                if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK == 0 &&
                    (context is Application || context is Service)
                ) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun open(context: Context?, data: WebBrowserActivityExtraData) {
            startWebBrowser(context, data)
        }

        @JvmStatic
        fun open(context: Context?, url: String?) {
            openUrl(context, url)
        }

        /**
         * Uses WebBrowserActivityExtraData's one-argument constructor, so every other option keeps
         * that class's defaults.
         */
        fun openUrl(context: Context?, url: String?) {
            startWebBrowser(context, WebBrowserActivityExtraData(url))
        }

        @Deprecated(
            message = "Use openWithResultLauncher instead",
            replaceWith = ReplaceWith("openWithResultLauncher(context, url, resultLauncher)"),
        )
        fun openUrlForResult(context: Context?, requestCode: Int, url: String?) {
            openForResult(context, WebBrowserActivityExtraData(url), requestCode)
        }

        /**
         * Only an Activity context can receive a result. Any other context gets a plain NEW_TASK
         * start, and requestCode is then ignored.
         */
        fun openForResult(context: Context?, data: WebBrowserActivityExtraData, requestCode: Int) {
            context ?: return
            val url = data.url ?: return
            if (url.isNotEmpty()) {
                val intent = Intent(context, WebBrowserActivity::class.java)
                data.writeToIntent(intent)
                if (context is Activity) {
                    context.startActivityForResult(intent, requestCode)
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }

        fun openWithResultLauncher(
            context: Context?,
            url: String?,
            resultLauncher: ActivityResultLauncher<Intent>,
        ) {
            // A null or empty URL does nothing. The result comes back through the launcher's
            // registered callback, not through onActivityResult.
            url?.takeIf { it.isNotEmpty() }?.let { it1 ->
                val data = WebBrowserActivityExtraData(it1)

                val intent = Intent(context, WebBrowserActivity::class.java)
                data.writeToIntent(intent)

                resultLauncher.launch(intent)
            }
        }
    }
}

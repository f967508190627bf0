/*
 * Hosts a checkout page in a WebView and connects it to native features. An incoming intent
 * becomes an order URL in loadOrderFromIntent, which may first send the user through sign-in and
 * then starts ItemOrderCookieCoroutine on the IO dispatcher. When the access token exists but the
 * login cookie has expired, the intent is parked in initDataIntent until onLoginStateChanged
 * replays it. Each navigation goes through ItemOrderWebViewClient.shouldOverrideUrlLoading, which
 * gets an executor from ExecutorFactory and attaches an action that updates the header, cookies,
 * contact callback or other screens. Pop-up windows are stacked in childWebViewList, and back
 * handling and onDestroy unwind that stack before touching wvOrder.
 */
package com.ebay.kr.auction.item

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.lifecycle.lifecycleScope
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.JsResultClickListener
import com.ebay.kr.auction.R
import com.ebay.kr.auction.WebViewConfigurator
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.CartUrls
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.JsResultKeyListener
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.ExecutorActionPick
import com.ebay.kr.auction.common.web.executors.ExecutorDeliveryInnerInfo
import com.ebay.kr.auction.common.web.executors.ExecutorLogOut
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority
import com.ebay.kr.auction.common.web.executors.ExecutorOrderPage
import com.ebay.kr.auction.common.web.executors.ExecutorUpdateCookie
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.common.web.executors.view.ExecutorWebViewScheme
import com.ebay.kr.auction.common.web.result.CheckInstallResult
import com.ebay.kr.auction.common.web.result.RefreshCookieResult
import com.ebay.kr.auction.common.web.result.UpdateAppHeaderResult
import com.ebay.kr.auction.common.web.result.WebSettingsResult
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.constant.TotalConstant
import com.ebay.kr.auction.databinding.ItemOrderDevBinding2
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.permission.PermissionHelper
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.webkit.SafeWebViewClient
import permission.ActionClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uiutil.setContentViewWithSystemBarsPadding
import java.net.URLDecoder
import java.util.Locale

/**
 * Zero default for adType, kept until loadOrderFromIntent reads AD_TYPE.
 */
private const val INITIAL_INDEX = 0

class ItemOrderActivity : AuctionBaseActivity() {

    /**
     * Stack of pop-up WebViews created by onCreateWindow. The last element is the topmost window,
     * and back presses act on it first. Each entry is destroyed when it is popped, when its window
     * closes, or in onDestroy.
     */
    private val childWebViewList = mutableListOf<WebView>()
    /**
     * Main checkout WebView. It is assigned from the binding in onCreate and replaced in
     * onRenderProcessGoneByOom, so code must read it fresh each time rather than keep an old
     * reference.
     */
    lateinit var wvOrder: WebView

    /**
     * Cart numbers from the CART_NO extra. When present, they take precedence over returnUrl in
     * building the order URL. They are also one of the three values setCookies needs for its cpc
     * fragment.
     */
    private var cartNos: String? = null

    /**
     * Read from REMOTE_ORDER. It decides whether a signed-out user must sign in before anything
     * loads, and whether cookies are reset in onDestroy.
     */
    private var isRemoteOrder = false

    /** 상품 화면에서 진입한 경우 */
    var isFromVIP = false
    /**
     * itemNo, adCode and adType come from the intent and are used only by setCookies to build the
     * cpc cookie fragment.
     */
    private var itemNo: String? = null
    private var adCode: String? = null
    private var adType: Int = INITIAL_INDEX

    /**
     * Order page URL chosen by loadOrderFromIntent. An intent with neither CART_NO nor returnUrl
     * leaves the previous value in place.
     */
    var url: String? = null
    /**
     * Filled from the first row of the contact picker result. A pick with no cursor leaves the
     * previous pick's values.
     */
    private var contactName: String? = null
    private var contactPhone: String? = null

    // 콜백 함수 이름 (연락처 관련)
    var contractCallFuncName: String? = null

    // null 이 아닐 때만 쿠키 세팅을 진행
    var auctionCookie: String? = null

    /**
     * Landing type and URL from the most recent header update; onHeaderClick reads them when the
     * banner is tapped.
     */
    private var headerClickLandingType: String? = null
    private var headerClickLandingUrl: String? = null

    internal lateinit var binding: ItemOrderDevBinding2

    /**
     * Intent held back while an expired login cookie is refreshed. onLoginStateChanged loads it
     * once and then clears it, so a later state change does not reload the order.
     */
    private var initDataIntent: Intent? = null

    internal fun setCookies(url: String?) {
        // The cpc fragment is built only when item number, ad code and cart numbers are all
        // non-empty; otherwise null is passed on. Example: itemNo "123", cartNos "9", adCode "A"
        // and adType 2 give "&itemno=123&cartno=9&cpcad_code=A&cpcad_type=2". The fragment is then
        // handed to writePdsCookies, after third-party cookies are enabled on wvOrder and expired
        // cookies for the URL are purged.
        var cpcValues: String? = null
        if (itemNo.isNullOrEmpty().not() && adCode.isNullOrEmpty().not() && cartNos.isNullOrEmpty().not()) {
            cpcValues = "&itemno=$itemNo&cartno=$cartNos&cpcad_code=$adCode&cpcad_type=$adType"
        }
        IacCookieManager.enableThirdPartyCookies(wvOrder)
        IacCookieManager.purgeExpiredImmcCookies(url)
        IacCookieManager.writePdsCookies(url, false, cpcValues, true)
    }

    /**
     * Applies a header description sent by the page. The header type changes only when the new
     * value is non-empty and differs from the current one. NO_TITLE shows the bottom navigation,
     * SIMPLE hides it, and other types leave it as it is. Any exception is printed and skips the
     * landing assignment, so the old landing values stay.
     */
    private fun updateAppHeader(appHeader: UpdateAppHeaderResult) {
        try {
            val headerType = appHeader.type.orEmpty()
            val headerTitle = appHeader.title ?: ""
            val headerTitleUrl = appHeader.titleImage ?: ""
            val headerSTTxt = appHeader.sellerTitle ?: ""
            val landingUrl = appHeader.landingUrl
            val landingType = appHeader.landingType

            findHeaderView()?.let { headerView ->
                if (headerType.isNonEmpty() && headerType != headerView.headerType) {
                    headerView.setHeaderType(headerType)

                    if (headerView.headerType == "HEADER_TYPE_NO_TITLE") {
                        findBottomNavigation()?.visibility = View.VISIBLE
                    } else if (headerView.headerType == "HEADER_TYPE_SIMPLE") {
                        findBottomNavigation()?.visibility = View.GONE
                    }
                }
            }
            // The title source is chosen in this order: an image URL containing "http" (in any
            // case), then a text title, and otherwise the title is cleared.
            if (!TextUtils.isEmpty(headerTitleUrl) &&
                headerTitleUrl.lowercase(Locale.getDefault()).contains("http")
            ) {
                // SETTING HEADER TITLE IMAGE
                if (findHeaderView()?.headerType
                        ?.equals("HEADER_TYPE_IMAGE_SMILE_DELIVERY", ignoreCase = true) == true
                ) {
                    // The smile-delivery header uses its own setter. Other types pass true as the
                    // third argument only when a landing URL exists.
                    findHeaderView()?.setHeaderTitleSmileDelivery(headerTitleUrl)
                } else if (TextUtils.isEmpty(landingUrl)) {
                    findHeaderView()?.applyHeaderTitle(headerTitleUrl, true, false)
                } else {
                    findHeaderView()?.applyHeaderTitle(headerTitleUrl, true, true)
                }
            } else if (!TextUtils.isEmpty(headerTitle)) {
                // SETTING HEADER TITLE TEXT
                if (!TextUtils.isEmpty(headerSTTxt) &&
                    headerSTTxt.lowercase(Locale.getDefault()) == "true"
                ) {
                    if (TextUtils.isEmpty(landingUrl)) {
                        findHeaderView()?.applyHeaderTitle(headerTitle, false, false)
                    } else {
                        findHeaderView()?.applyHeaderTitle(headerTitle, false, true)
                    }
                } else {
                    findHeaderView()?.setTitle(headerTitle)
                }
            } else {
                findHeaderView()?.setTitle("")
            }
            headerClickLandingType = landingType
            headerClickLandingUrl = landingUrl
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides wvOrder while the sign-in flow runs and shows it again on either outcome. Only on
     * success does it re-run the page-view JavaScript hook. It always returns true, which becomes
     * the logout executor action's result.
     */
    private fun processLogout(): Boolean {
        wvOrder.visibility = View.GONE
        SignInManager.signInWithListener(this, object : SignInCallback {
            override fun onSuccess() {
                wvOrder.visibility = View.VISIBLE
                wvOrder.loadUrl("javascript:window['Montelena'].montelenaPageViewForApp()")
            }

            override fun onFail() {
                wvOrder.visibility = View.VISIBLE
            }
        })
        return true
    }

    /**
     * Decodes the percent-encoded returnUrl as UTF-8 and runs CheckSignInLambda with it on the IO
     * dispatcher. It returns true even when returnUrl is empty and nothing is launched. It returns
     * false only when decoding throws, for example on a malformed escape such as "%zz".
     */
    private fun updateCookie(cookieResult: RefreshCookieResult): Boolean {
        try {
            val returnUrl = cookieResult.returnUrl
            if (returnUrl?.isNotEmpty() == true && !TextUtils.isEmpty(returnUrl)) {
                val returnUrlDecoded = URLDecoder.decode(returnUrl, "UTF-8")
                lifecycleScope.launch(Dispatchers.IO) {
                    CheckSignInLambda(this@ItemOrderActivity, returnUrlDecoded)()
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    override fun onHeaderClick(v: View) {
        when (v.id) {
            R.id.ivHeaderMainBanner -> {
                if (headerClickLandingUrl.isNonEmpty()) {
                    // APP SCHEME
                    if (headerClickLandingUrl!!.lowercase(Locale.getDefault())
                            .contains("auction://")
                    ) {
                        val schemeUri = Uri.parse(headerClickLandingUrl)
                        startActivity(Intent(Intent.ACTION_VIEW, schemeUri))
                    } else if (!TextUtils.isEmpty(headerClickLandingType)) {
                        if (headerClickLandingType?.lowercase(Locale.getDefault()) == "new") {
                            val isLoggedInUser = LoginManager.isLoggedIn
                            WebBrowserActivity.open(
                                this, WebBrowserActivityExtraData(
                                    headerClickLandingUrl,
                                    isLoggedInUser,
                                    "",
                                )
                            )
                        } else {
                            wvOrder.loadUrl(headerClickLandingUrl!!)
                        }
                    }
                }
            }

            else -> {
                super.onHeaderClick(v)
            }
        }
    }

    override fun onBottomNavClick(v: View) {
        when (v.id) {
            R.id.btnNavBackward -> { onBackPressed() }
            R.id.btnNavForward -> {
                if (wvOrder.canGoForward()) {
                    wvOrder.goForward()
                    // After moving forward, the button state is refreshed from the new history
                    // position. When there was nothing to go forward to, the button is left
                    // untouched.
                    if (wvOrder.canGoForward()) {
                        findBottomNavigation()?.forwardBtn?.isEnabled = true
                    } else {
                        findBottomNavigation()?.forwardBtn?.isEnabled = false
                    }
                }
            }
            else -> { super.onBottomNavClick(v) }
        }
    }

    /**
     * Replays an intent parked by onCreate or onNewIntent once the login state has been refreshed.
     */
    override fun onLoginStateChanged() {
        updateRecentItemViews()
        initDataIntent?.let {
            loadOrderFromIntent(it)
            initDataIntent = null
        }
    }

    /**
     * Must run on the main thread because it touches wvOrder and shows Toasts. It returns at once
     * when the intent has no extras. All fields are read before the URL is chosen, so setCookies
     * sees this intent's ad values.
     */
    @MainThread
    fun loadOrderFromIntent(intent: Intent) {
        val bundle = intent.extras ?: return

        //cartNos 값을 가져옴
        cartNos = bundle.getString("CART_NO")

        //returnUrl 값을 가져옴
        val returnUrl = bundle.getString("returnUrl")
        isRemoteOrder = bundle.getBoolean("REMOTE_ORDER")
        isFromVIP = bundle.getBoolean("FROM_ITEM_ACTIVITY")

        adCode = bundle.getString("AD_CODE")
        // getInt yields 0 when AD_TYPE is absent.
        adType = bundle.getInt("AD_TYPE")
        itemNo = bundle.getString("ITEMNO")
        // 주문하기로 온 경우
        if (cartNos != null) {
            // Example: cartNos "1,2" gives URL_ORDER_MOBILE_SSL + "?cartnos=1,2&autoCoupon=true".
            // returnUrl is ignored in this case.
            url = AuctionUrlConstants.URL_ORDER_MOBILE_SSL + "?cartnos=" + cartNos + "&autoCoupon=true"
        } else if (returnUrl != null) {
            url = returnUrl
            // 원격 주문이면서 로그인하지 않은 경우
            if (isRemoteOrder && LoginManager.isLoggedIn.not()) {
                wvOrder.visibility = View.GONE
                // Returns before the cookie coroutine runs. OrderSignInCallback is given wvOrder
                // so it can take over after sign-in.
                SignInManager.signInWithListener(this, OrderSignInCallback(this, wvOrder))
                return
            }
            // 원격 주문이면서 로그인한 경우
            if (isRemoteOrder && LoginManager.isLoggedIn) {
                Toast.makeText(this, R.string.item_order_remote_open_message, Toast.LENGTH_LONG).show()
            }
        }
        // Launched in lifecycleScope, so it is cancelled if the activity is destroyed. It also
        // runs when neither CART_NO nor returnUrl was given, with url left unchanged.
        lifecycleScope.launch(Dispatchers.IO) {
            ItemOrderCookieCoroutine(this@ItemOrderActivity).run()
        }
    }

    /**
     * Shown by onBackPressed when wvOrder has no history left. The dialog cannot be cancelled, so
     * the user must choose one of the two buttons.
     */
    fun showConfirmDialog() {
        SafeAlertDialogBuilder(this)
            .setTitle(getString(R.string.alert))
            .setMessage(getString(R.string.item_order_back_message))
            .setPositiveButton(getString(R.string.ok), ActionClickListener(this, 1))
            .setNegativeButton(getString(R.string.cancel), DismissClickListener(0))
            .setCancelable(false)
            .show()
    }

    /**
     * Handles only a successful contact pick that carries data. Every other result falls through
     * to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 연락처 선택 결과 처리
        if (requestCode == TotalConstant.REQUEST_CODE_CONTACT && resultCode == RESULT_OK && data != null) {
            try {
                val uri = data.data
                if (uri != null) {
                    val cursor: Cursor? = contentResolver.query(
                        uri,
                        arrayOf(ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                        null,
                        null,
                        null
                    )

                    if (cursor != null) {
                        try {
                            // Only the first row is read. An empty cursor makes getString throw,
                            // which ends in the read_contacts toast below.
                            cursor.moveToFirst()
                            contactName = cursor.getString(0)
                            contactPhone = cursor.getString(1)
                        } finally {
                            cursor.close()
                        }
                    }
                    // Null values pass this check; only empty strings lead to the no_paid toast.
                    if (contactName != "" && contactPhone != "") {

                        // Keeps digits only. Example: "(555) 123-4567" becomes "5551234567".
                        val phoneDigits = contactPhone?.filter { c ->
                            Character.isDigit(c) }

                        // 이름에 포함된 따옴표가 스크립트를 깨뜨리지 않도록 이스케이프
                        val escapedName = contactName?.replace("\\", "\\\\")?.replace("'", "\\'")
                        // Calls the page function whose name ExecutorActionPick stored in
                        // contractCallFuncName, passing the name and the digits.
                        val formatUrl = "javascript:" + contractCallFuncName + "('" + escapedName + "','" + phoneDigits + "')"
                        log.AppLogger.e(formatUrl)
                        wvOrder.loadUrl(formatUrl)
                    } else {
                        Toast.makeText(applicationContext, R.string.no_paid, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(applicationContext, R.string.read_contacts, Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }

        // Always reached, so other request codes still reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The topmost pop-up is handled first: it goes back in its own history, or it is removed from
     * the layout, destroyed and popped. Only with no pop-ups does back act on wvOrder. A
     * confirmation-page URL finishes the activity, otherwise history goes back, and with no
     * history the confirm dialog appears. Any exception is logged and the activity finishes.
     */
    override fun onBackPressed() {
        try {
            if (childWebViewList.size > 0) {
                if (childWebViewList[childWebViewList.size - 1].canGoBack()) {
                    childWebViewList[childWebViewList.size - 1].goBack()
                } else {
                    binding.root.removeView(childWebViewList[childWebViewList.size - 1])
                    childWebViewList[childWebViewList.size - 1].destroy()
                    childWebViewList.removeAt(childWebViewList.size - 1)
                }
            } else {
                val currentUrl = wvOrder.url
                if (currentUrl != null && currentUrl.startsWith(AuctionUrlConstants.URL_ORDER_COMFIRM_MOBILE_SSL, ignoreCase = true)
                ) {
                    finish()
                } else if (wvOrder.canGoBack()) {
                    wvOrder.goBack()
                } else {
                    showConfirmDialog()
                }
            }
        } catch (e: Exception) {
            log.AppLogger.logException(e)
            finish()
        }
    }

    inner class ItemOrderChromeClient : WebChromeClient() {
        /**
         * The window is destroyed only if it was in childWebViewList, so a WebView not tracked
         * there is detached but not destroyed here.
         */
        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            binding.root.removeView(window)
            if (window != null && childWebViewList.remove(window)) {
                window.destroy()
            }
        }

        /**
         * Each pop-up copies the opener's layout params and uses fresh instances of both clients,
         * so nested pop-ups stack further. It is added on top of the root and registered in the
         * list. The WebView is handed back through WebViewTransport and the message is sent;
         * returning true tells the WebView the window was created.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val newWebView = WebView(this@ItemOrderActivity)
            WebViewConfigurator.configureWebView(newWebView)
            newWebView.settings.setSupportMultipleWindows(true)
            newWebView.layoutParams = view.layoutParams
            newWebView.webViewClient = ItemOrderWebViewClient()
            newWebView.webChromeClient = ItemOrderChromeClient()
            binding.root.addView(newWebView)

            childWebViewList.add(newWebView)
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
            return true
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback,
        ) {
            // From Android 12, a request for fine location must also include coarse location.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            // The retain argument is false, so the decision is not remembered and the page's next
            // request prompts again.
            this@ItemOrderActivity.requestPermissions(permissions, object : PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() {
                    callback.invoke(origin, true, false)
                }

                override fun onPermissionDenied(deniedPermissions: Array<out String>?) {
                    callback.invoke(origin, false, false)
                    val message = getString(R.string.geolocation_permission_denied_message) + " " + getString(R.string.permissions_display_location)
                    PermissionHelper.showPermissionDialog(
                        this@ItemOrderActivity,
                        message,
                        deniedPermissions,
                        null
                    )
                }
            })
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String?,
            result: JsResult,
        ): Boolean {
            // Returning true means the app handles the alert. The dialog cannot be cancelled, so
            // the result is settled only through the button listener.
            SafeAlertDialogBuilder(this@ItemOrderActivity)
                .setTitle(getString(R.string.alert))
                .setMessage(message)
                .setPositiveButton(
                    getString(R.string.confirm),
                    JsResultClickListener(result, 11)
                )
                .setCancelable(false)
                .show()
            return true
        }

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String?,
            result: JsResult,
        ): Boolean {
            // Yes and no resolve the same JsResult through separate listeners, and the key
            // listener also acts on it while the dialog cannot be cancelled.
            SafeAlertDialogBuilder(this@ItemOrderActivity)
                .setTitle(getString(R.string.ok))
                .setMessage(message)
                .setPositiveButton(
                    getString(R.string.yes),
                    JsResultClickListener(result, 9)
                )
                .setNeutralButton(
                    getString(R.string.no),
                    JsResultClickListener(result, 10)
                )
                .setOnKeyListener(JsResultKeyListener(result, 1))
                .setCancelable(false)
                .show()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // The bar is hidden at 100. Nothing in this client shows it again; the set-cookie
            // action in shouldOverrideUrlLoading does that.
            if (newProgress == 100) {
                binding.itemOrderPb.progress = newProgress
                binding.itemOrderPb.visibility = View.GONE
            } else {
                binding.itemOrderPb.progress = newProgress
            }
        }
    }

    inner class ItemOrderWebViewClient : SafeWebViewClient() {
        override fun destroyWebView(view: WebView) {
            binding.root.removeView(view)
            view.destroy()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every finished page, including pop-up pages, which share this client
            // type.
            IacCookieManager.clearExpiredCookies()
        }

        override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Shows the raw error description from the WebView.
            Toast.makeText(this@ItemOrderActivity, description, Toast.LENGTH_SHORT).show()
        }

        // 렌더 프로세스가 크래시로 종료되면 화면을 종료한다
        override fun onRenderProcessGoneByCrash() {
            Toast.makeText(this@ItemOrderActivity, R.string.web_server_error, Toast.LENGTH_SHORT).show()
            finish()
        }

        /**
         * A fresh WebView with the old layout params is inserted at index 1 of the root and
         * becomes wvOrder. The order is then reloaded from the activity's intent.
         */
        override fun onRenderProcessGoneByOom() {
            val lp = wvOrder.layoutParams
            wvOrder = WebView(this@ItemOrderActivity)
            wvOrder.layoutParams = lp
            // 새 웹뷰를 index 1 위치에 추가
            binding.root.addView(wvOrder, 1)
            // 웹뷰를 초기화하고 값을 다시 불러옴
            loadOrderFromIntent(intent)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(view, url)

            // A null URL returns true, so the WebView does not load anything.
            if (url == null) return true

            // When the token is present but the cookie has expired, checkLoginState starts here.
            // The navigation is not held while it runs.
            if (url.contains(".market.example")) {
                if (LoginManager.hasAccessToken() && LoginManager.isCookieExpired()) {
                    checkLoginState()
                }
            }

            val currentActivity = this@ItemOrderActivity

            val uri = Uri.parse(url)
            // The executor is chosen from the URI. Each branch below attaches an action only when
            // the URL passes that executor's own predicate. When none matches, no action is set
            // here.
            val sharedExecutor = ExecutorFactory.create(
                currentActivity,
                uri,
                false,
                listOf(
                    ExecutorOrderPage,
                    ExecutorActionPick,
                    ExecutorDeliveryInnerInfo
                )
            )

            if (sharedExecutor is AuctionUrlViewActionExecutor) {
                when (sharedExecutor) {
                    is ExecutorActionPick -> sharedExecutor.action = {
                        if (it is String) {
                            contractCallFuncName = it
                        }
                        true
                    }
                    is ExecutorLogOut -> {
                        if (ExecutorLogOut.isHandleLogoutUrl(url)) {
                            sharedExecutor.action = {
                                Tracker.getInstance().sendGet("/itemorder/logout")
                                Toast.makeText(this@ItemOrderActivity, R.string.main_web_logout_toast_message, Toast.LENGTH_LONG).show()
                                processLogout()
                            }
                        }
                    }
                    is ExecutorOrderPage -> {
                        if (ExecutorOrderPage.isHandleOpenCart(url)) {
                            // The cart opens only when this screen came from the item page and the
                            // user is logged in. The action returns true either way.
                            sharedExecutor.action = {
                                if (isFromVIP) {
                                    val isLoggedInUser = LoginManager.isLoggedIn
                                    if (isLoggedInUser) {
                                        val cartUrl = CartUrls.getCartUrl(false)
                                        WebBrowserActivity.open(
                                            this@ItemOrderActivity,
                                            WebBrowserActivityExtraData(
                                                cartUrl,
                                                isLoggedInUser,
                                                getString(R.string.similar_item_list_title),
                                                WebBrowserActivityExtraData.HeaderType.SIMPLE,
                                            )
                                        )
                                    }
                                }
                                true
                            }
                        }
                    }
                    is ExecutorGetResult -> {
                        if (ExecutorGetResult.isUpdateAppHeader(url)) {
                            sharedExecutor.action = {
                                if (it is UpdateAppHeaderResult) {
                                    updateAppHeader(it)
                                    true
                                } else {
                                    false
                                }
                            }
                        } else if (ExecutorGetResult.isCheckInstall(url)) {
                            sharedExecutor.action = {
                                checkInstall(it, view)
                                true
                            }
                        }
                    }
                    is ExecutorWebViewScheme -> {
                        // Settings are applied to wvOrder even when a pop-up made the request.
                        if (sharedExecutor.isSettingsAction) {
                            sharedExecutor.action = {
                                if (it is WebSettingsResult) {
                                    ExecutorWebViewScheme.processWebViewSettingScheme(it, wvOrder)
                                    true
                                } else {
                                    false
                                }
                            }
                        } else if (sharedExecutor.isJalvaToTrackingAction) {
                            // The tracking action always reports false.
                            sharedExecutor.action = { false }
                        }
                    }
                    is ExecutorUpdateCookie -> {
                        sharedExecutor.action = {
                            if (it is RefreshCookieResult) {
                                // updateCookie's result becomes the action's result.
                                updateCookie(it)
                            } else {
                                false
                            }
                        }
                    }
                    is ExecutorDeliveryInnerInfo -> {
                        sharedExecutor.action = {
                            view?.loadUrl(sharedExecutor.deliveryInnerInfo())
                            true
                        }
                    }
                    is ExecutorLowPriority -> {
                        sharedExecutor.action = setAction@{
                            // A set-cookie URL shows the progress bar and writes cookies only when
                            // auctionCookie is non-null, then returns false. Normal URLs also
                            // return false. Any other URL returns true.
                            if (ExecutorLowPriority.isHandleSetCookie(url)) {
                                binding.itemOrderPb.visibility = View.VISIBLE
                                auctionCookie?.let {
                                    setCookies(url)
                                }
                                return@setAction false
                            } else if (ExecutorLowPriority.isNormalUrl(url)) {
                                return@setAction false
                            } else {
                                return@setAction true
                            }
                        }
                    }
                }
            }
            // The execute result is this override's return value: true stops the WebView from
            // loading the URL itself. A true result with needCallerDestroy also finishes the
            // activity.
            return sharedExecutor.execute(currentActivity).also { result ->
                if (result == true) {
                    if (sharedExecutor.needCallerDestroy) {
                        finish()
                    }
                }
            }
        }

        /**
         * Reports true only when the package named in a CheckInstallResult exists. A missing name,
         * a lookup miss or any other exception reports false. The answer goes to the page through
         * window.postMessage, for example {method : "checkInstall", result : true}.
         */
        private fun checkInstall(data: Any?, webView: WebView?) {
            val apps: Boolean = try {
                val checkInstallResult = data as? CheckInstallResult
                val appName = checkInstallResult?.appName ?: ""

                if (appName.isNonEmpty()) {
                    packageManager.getPackageInfo(appName, PackageManager.GET_ACTIVITIES)
                    true
                } else {
                    false
                }
            } catch (e: PackageManager.NameNotFoundException) {
                false
            } catch (e: Exception) {
                false
            }

            webView?.loadUrl(
                java.lang.String.format(
                    "javascript:window.postMessage({method : \"%s\", result : %s}, \"*\")",
                    "checkInstall",
                    apps
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemOrderDevBinding2.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.getRoot())

        // The dev panel appears only when both dev flags are set.
        binding.llItemOrderDev.visibility =
                if (AuctionUrlConstants.isDev && AuctionUrlConstants.isWebViewUrlOpen) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

        findHeaderView()?.let {
            it.setHeaderType("HEADER_TYPE_SIMPLE")
            it.setTitle(it.resources.getString(R.string.item_order_title))
        }

        // wvOrder must be assigned before loadOrderFromIntent, which may hide it or hand it to
        // OrderSignInCallback.
        wvOrder = binding.itemOrderWv
        // With a token whose cookie has expired, the intent is parked and login is checked first.
        // onLoginStateChanged then loads the intent.
        if (LoginManager.hasAccessToken() && LoginManager.isCookieExpired()) {
            initDataIntent = this.intent
            checkLoginState()
        } else {
            loadOrderFromIntent(this.intent)
        }

    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so the page path is restored after returning from another screen.
        pdsPagePath = "/page/itemorder"
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the page-view hook on every resume, including the first one after onCreate.
        wvOrder.loadUrl("javascript:window['Montelena'].montelenaPageViewForApp()")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Uses the same gating as onCreate, so an expired cookie delays loading the new intent.
        if (LoginManager.hasAccessToken() && LoginManager.isCookieExpired()) {
            initDataIntent = intent
            checkLoginState()
        } else {
            loadOrderFromIntent(intent)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Returns true without changing the menu, so the base preparation is skipped.
        return true
    }

    /**
     * Teardown of wvOrder is wrapped so that a failure is logged and the rest of the cleanup still
     * runs. Remote orders reset cookies. Pop-ups are destroyed and the list is cleared before the
     * base class runs.
     */
    override fun onDestroy() {
        try {
            wvOrder.removeJavascriptInterface("AnalyticsWebInterface")
            wvOrder.stopLoading()
            wvOrder.destroy()
        } catch (t: Throwable) {
            log.AppLogger.logException(t)
        }
        if (isRemoteOrder) {
            IacCookieManager.resetCookies()
        }
        childWebViewList.forEach { it.destroy() }
        childWebViewList.clear()
        super.onDestroy()
    }
}

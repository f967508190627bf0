/*
 * Hosts the item detail screen. It reads an item number from the launching intent, asks the detail
 * view model to load it, and reacts to the view models' LiveData streams through observers
 * registered in onCreate. Loaded data reaches initUi and updateAppHeader, which build the tab
 * pager, the sold-out bar and the header. Overlays (the web detail layer, review viewer, popup
 * layer, dimmed layer and option layer) stack on top, and onBackPressed closes them in a fixed
 * priority. A job created in onCreate and cancelled in onDestroy scopes the launched tasks, and
 * showFragment saves side-menu visibilities that showDetailContent puts back.
 */
package com.ebay.kr.auction.vip.original

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.WebViewConfigurator
import com.ebay.kr.auction.WebViewErrorHandler
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.constant.TotalConstant
import com.ebay.kr.auction.databinding.DetailLayoutBinding
import com.ebay.kr.auction.item.option.ItemOptionContainerFragment
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.FullscreenChromeClient
import com.ebay.kr.auction.vip.WebViewFactory
import com.ebay.kr.auction.vip.WebViewWrapper
import com.ebay.kr.auction.vip.WebViewWrapperProvider
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.fragment.GroupItemDetailFragment
import com.ebay.kr.auction.vip.original.fragment.ItemOriginalDetailWebFragment
import com.ebay.kr.auction.vip.original.review.data.ImageViewerData
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.auction.vip.original.review.ui.ReviewViewerFragment
import com.ebay.kr.data.entity.item.VipTabIndicatorMenuItemM
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.widget.FragmentLoopStateViewPager
import com.ebay.kr.mage.webkit.SafeWebViewClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.viewmodel.provider.TargetQualifier
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uiutil.ColorHelper
import uiutil.setContentViewWithSystemBarsPadding
import vip.VipTabAdapter
import app.vip.VipDetail

class VipActivity :
    AuctionBaseActivity(),
    WebViewWrapperProvider,
    WebViewFactory,
    View.OnClickListener,
    EventKeyOwner,
    CoroutineScope,
    HasAndroidInjector {
    /**
     * Listeners keyed by page type. A tap on the dimmed area, a back press or a pager scroll hides
     * the dimmed layer and calls only the listener stored under currentPageType. put replaces any
     * earlier listener for the same key.
     */
    private val dimmedAreaClickListener: SparseArray<ActionCallback> by lazy { SparseArray() }

    /**
     * Assigned in onCreate only after the item-number check, so when onCreate finishes early for a
     * missing item number it stays unset and reading it throws.
     */
    lateinit var binding: DetailLayoutBinding

    /**
     * Created in onCreate before the early return, so onDestroy can cancel it even when the screen
     * closes right away; coroutineContext reads it on every access.
     */
    private lateinit var job: Job

    /**
     * Returned by androidInjector(), so children injected through this activity resolve their
     * dependencies from it.
     */
    @Inject
    protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Filled by AndroidInjection.inject at the top of onCreate; detailItem checks isInitialized so
     * it can be read before injection without throwing.
     */
    @field:TargetQualifier
    @Inject
    lateinit var detailViewModel: DetailViewModel

    @field:TargetQualifier
    @Inject
    lateinit var itemOptionViewModel: ItemOptionViewModel

    @field:TargetQualifier
    @Inject
    lateinit var reviewViewModel: ReviewViewModel

    /**
     * Set to null in onDestroy. Every use goes through a safe call, so page lookups fall back to 0
     * and getTabIndex to -1 once it is gone.
     */
    private var vipViewPagerAdapter: VipTabAdapter? = null

    var toast: Toast? = null

    /**
     * Read by initUi: while it stays true, the tabs are built only if the detail already carries
     * order options.
     */
    var isFirstLoad: Boolean = true

    /**
     * Lets initUi's refresh path jump to the group items page just once; it is cleared after the
     * first jump so later refreshes keep the user's current tab.
     */
    private var isTabCreated: Boolean = true

    /**
     * Built on first access and bound to this activity's lifecycle; the render-process callbacks
     * below restart or stop it.
     */
    override val webViewWrapper: WebViewWrapper by lazy {
        WebViewWrapper(lifecycle, this)
    }

    /**
     * A fresh random key for each activity instance, so two open detail screens never share one.
     */
    override val eventHandleKey: String = UUID.randomUUID().toString()

    /**
     * One client shared by every WebView this activity creates; link handling and back press both
     * check its custom view state first.
     */
    private val webChromeClient: FullscreenChromeClient = FullscreenChromeClient(this)

    private val customWebViewClient: SafeWebViewClient = object : SafeWebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // The result of the super call is dropped: this method always returns true, so the
            // WebView itself never loads a clicked URL.
            super.shouldOverrideUrlLoading(view, url)
            val urlRequest = url.orEmpty()
            // The executor gets the URL first. Only when it reports the URL unhandled and the URL
            // starts with "http" (which also matches "https") is any fullscreen custom view closed
            // and the item shared with that URL; other unhandled schemes are ignored.
            if (!ExecutorFactory.create(this@VipActivity, urlRequest, false).execute(this@VipActivity)) {
                if (urlRequest.startsWith("http")) {
                    if (webChromeClient.isCustomViewShowing) {
                        webChromeClient.onHideCustomView()
                    }
                    detailViewModel.shareItem2(urlRequest)
                }
            }
            return true
        }

        override fun onRenderProcessGoneByOom() {
            // After the renderer is killed for lack of memory, the wrapper restarts its WebView.
            webViewWrapper.startWebView()
        }

        override fun onRenderProcessGoneByCrash() {
            // Crash 시에는 WebView 처리하지 않음
        }

        override fun destroyWebView(view: WebView) {
            // Stops the wrapper instead of destroying the view here.
            webViewWrapper.stopWebView()
        }
    }

    /**
     * The four side-menu visibilities below are captured by showFragment and put back by
     * showDetailContent when the web layer closes; each stays GONE until the first capture.
     */
    private var lastTopVisibility = View.GONE

    private var lastFloatingShareBtnVisibility = View.GONE

    private var lastShareTooltipVisibility = View.GONE

    private var lastOriginalVisibility = View.GONE

    /**
     * Stops a second certification page from opening while one is pending; onActivityResult clears
     * it.
     */
    private var isAdultAuthOpened: Boolean = false

    /**
     * Main dispatcher plus the activity job, so launched coroutines run on the UI thread and end
     * when onDestroy cancels the job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The home button goes to the item's search URL when one is present and to the base behavior
     * otherwise. The title opens the seller shop URL through the executor, and falls back to the
     * in-app browser with that URL when the executor does not handle it; with no shop URL the
     * title tap does nothing.
     */
    override fun onHeaderClick(v: View) {
        when (v.id) {
            R.id.imgHome -> {
                val searchUrl = detailItem?.vipHeaderInfo?.searchUrl
                if (searchUrl.isNonEmpty()) {
                    searchUrl?.let {
                        ExecutorFactory.create(this, it).execute(this)
                    }
                } else {
                    super.onHeaderClick(v)
                }
            }

            R.id.tvTitle -> {
                detailItem?.vipHeaderInfo?.sellerShopUrl?.let {
                    if (!ExecutorFactory.create(this, it, false).execute(this)) {
                        WebBrowserActivity.open(
                            this,
                            WebBrowserActivityExtraData(it, true, "")
                        )
                    }
                }
            }

            else -> {
                super.onHeaderClick(v)
            }
        }
    }

    override fun trackHeaderClick(v: View) {
        val header = findHeaderView()
        // The header type is matched ignoring case; for that type all tracking is left to the base
        // class, otherwise each header button maps to its own code.
        if (header?.headerType
                ?.equals("HEADER_TYPE_IMAGE_SMILE_DELIVERY", true) == true
        ) {
            super.trackHeaderClick(v)
        } else {
            when (v.id) {
                R.id.imgBack -> {
                    sendClickTracking("100000131", "link")
                }

                R.id.tvTitle -> {
                    val header = findHeaderView()
                    // The title code depends on two checks: logo showing on a smile club deal,
                    // logo showing on any other item, or no logo showing, each sending a different
                    // code.
                    if (header?.titleLogoView != null && (header.titleLogoView as View).visibility == View.VISIBLE) {
                        if (detailItem?.isSmileClubDeal == true) {
                            sendClickTracking("100000355", "utility")
                        } else {
                            sendClickTracking("100000133", "link")
                        }
                    } else {
                        sendClickTracking("100000132", "link")
                    }
                }

                R.id.imgHome -> {
                    sendClickTracking("100000134", "utility")
                }

                R.id.imgMore -> {
                    sendClickTracking("100000135", "link")
                }

                else -> {
                    super.trackHeaderClick(v)
                }
            }
        }
    }

    /**
     * Each listed button sends its codes in order; some also send legacy Tracker events, and any
     * other id goes to the base tracking.
     */
    override fun trackClick(v: View) {
        val tracker = Tracker.instance
        when (v.id) {
            R.id.btnGoCart -> {
                tracker.sendTrackEvent("/vip", "click", "1C88", "original_button", null)
                sendClickTracking("100000152", "utility")
                sendClickTracking("100000295", "")
            }

            R.id.btnScrollUp -> {
                tracker.sendTrackEvent("/common/footer/1", "click", "1580", "top_button", null)
                tracker.sendTrackEvent("/vip", "click", "1BCA", "top_button", null)
                sendClickTracking("100000151", "utility")
                sendClickTracking("100000294", "")
            }

            R.id.btnBuyLog -> {
                tracker.sendTrackEvent("/vip", "click", "1C4D", "recent_button", null)
                sendClickTracking("100000153", "utility")
                sendClickTracking("100000296", "")
            }

            R.id.btnSideMenuCart -> {
                sendClickTracking("100000154", "utility")
                sendClickTracking("100000293", "")
            }

            R.id.btnSideMenuTooltip -> {
                sendClickTracking("100003752", "")
            }

            R.id.btnSideMenuShare -> {
                sendClickTracking("100003753", "")
            }

            else -> {
                super.trackClick(v)
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * The page type of the visible pager page, looked up by position in the adapter; 0 when the
     * adapter is null.
     */
    val currentPageType: Int
        get() = vipViewPagerAdapter?.getKeyAt(binding.vpVipViewPager.currentItem) ?: 0

    /**
     * Null before injection and until the view model publishes detail data.
     */
    val detailItem: VipDetail?
        get() = if (::detailViewModel.isInitialized) detailViewModel.detailViewData.value?.detail else null

    /**
     * Four tabs in a fixed order; the second and third carry counts from the detail and show "0"
     * when the detail or count is missing.
     */
    private fun createTabMenuItems(): ArrayList<VipTabIndicatorMenuItemM> {
        return ArrayList<VipTabIndicatorMenuItemM>().apply {
            add(
                VipTabIndicatorMenuItemM(
                    "상세설명",
                    "",
                    "100000247"
                )
            )
            add(VipTabIndicatorMenuItemM("구매후기", detailItem?.reviewCount ?: "0", "100001994", true, true))
            add(VipTabIndicatorMenuItemM("상품문의", detailItem?.qnaCount ?: "0", "100000249", true))
            add(VipTabIndicatorMenuItemM("교환/반품", "", "100000250"))
        }
    }

    /**
     * Falls back to 0 like currentPageType when the adapter is null.
     */
    private fun getPageTypeAt(position: Int): Int {
        return vipViewPagerAdapter?.getKeyAt(position) ?: 0
    }

    /**
     * The tab position of a page type, or -1 when no tab shows it.
     */
    fun getTabIndex(pageType: Int): Int =
        (0 until (vipViewPagerAdapter?.count ?: 0)).firstOrNull { getPageTypeAt(it) == pageType } ?: -1

    fun getItemNo(): String {
        // Prefers the loaded detail's number, then the "ITEMNO" extra written by createIntent,
        // then an empty string, which onCreate treats as a missing item.
        return detailItem?.itemNo ?: intent.extras?.getString("ITEMNO") ?: ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun createWebView(): WebView? {
        // If building throws, the error handler decides: when it returns true building is tried
        // once more, outside the try, so a second failure propagates; otherwise null is returned.
        return try {
            generateWebView()
        } catch (e: Exception) {
            if (WebViewErrorHandler.handleWebViewError(this, e)) {
                generateWebView()
            } else {
                null
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun generateWebView(): WebView {
        // Every generated view gets the same client pair, so link routing and fullscreen handling
        // behave alike across all of this screen's WebViews.
        return WebView(this).apply {
            WebViewConfigurator.configureWebView(this)
            isFocusableInTouchMode = false
            webViewClient = customWebViewClient
            webChromeClient = this@VipActivity.webChromeClient
        }
    }

    override val params: HashMap<String, Any>?
        get() = hashMapOf(MONT_KEY_ITEM_NO to getItemNo())

    val viewPager: FragmentLoopStateViewPager
        get() = binding.vpVipViewPager

    override fun finish() {
        detailItem?.let {
            // Runs before super.finish because saveRecentItem returns early once isFinishing is
            // true; an adult item the viewer has not certified for is stored as the adult marker
            // instead of its image.
            if (it.isAdultItem && LoginManager.isAdultCertified.not()) {
                saveRecentItem(true)
            }
        }
        super.finish()
    }

    /**
     * A logged-in user gets the certification page for a result, at most once until that result
     * arrives. Otherwise sign-in starts first: success calls this method again, now logged in, and
     * failure closes the screen.
     */
    fun requestAdultAuth() {
        if (LoginManager.isLoggedIn) {
            if (isAdultAuthOpened.not()) {
                isAdultAuthOpened = true
                WebBrowserActivity.openForResult(
                    this,
                    WebBrowserActivityExtraData(
                        AuctionUrlConstants.URL_ADULT_CERTIFICATION_SSL,
                        true,
                        getString(R.string.adult_authentication_title),
                        WebBrowserActivityExtraData.HeaderType.SIMPLE
                    ),
                    TotalConstant.REQUEST_ADULT_AUTH
                )
            }
        } else {
            SignInManager.signInWithListener(this, object : SignInCallback {
                override fun onFail() {
                    finish()
                }

                override fun onSuccess() {
                    requestAdultAuth()
                }
            })
        }
    }

    fun showFragment(fragment: AuctionBaseFragment) {
        // The content is masked and four side-menu visibilities are saved before the fragment
        // slides up into the web layer, replacing any fragment already there; showDetailContent
        // later restores the saved visibilities.
        binding.vWebMask.visibility = View.VISIBLE

        findSideMenuView()?.let {
            lastTopVisibility = it.scrollTopBtn?.visibility ?: View.GONE
            lastFloatingShareBtnVisibility = it.floatingShareBtn?.visibility ?: View.GONE
            lastShareTooltipVisibility = it.shareTooltip?.visibility ?: View.GONE
            lastOriginalVisibility = it.showOriginalBtn?.visibility ?: View.GONE
        }

        val fragTransaction = supportFragmentManager.beginTransaction()
        fragTransaction.setCustomAnimations(R.anim.slide_up, 0)
        fragTransaction.replace(R.id.flWebLayer, fragment)
        fragTransaction.commit()
    }

    fun removeDimmedAreaListener(position: Int) {
        // Removing a key that was never added leaves the array unchanged.
        dimmedAreaClickListener.remove(position)
    }

    fun sendClickTracking(
        pAction: String,
        pClick: String
    ) {
        // The param is a JSON object with the item number, sent under pdsPagePath set in onCreate;
        // item "123" gives {"itemno":"123"}.
        val param = "{\"itemno\":\"${getItemNo()}\"}"

        Tracker.instance.sendTrackEvent(
            pdsPagePath,
            "click",
            pAction,
            pClick,
            param
        )
    }

    fun setContentAccessible(accessible: Boolean) {
        binding.run {
            // NO_HIDE_DESCENDANTS hides the pager, tab strip and header together with their
            // children from accessibility services while an overlay is shown; AUTO returns them to
            // default.
            val importanceForAccessibility = if (accessible) {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
            vpVipViewPager.importantForAccessibility = importanceForAccessibility
            vipTabIndicator.importantForAccessibility = importanceForAccessibility
            findHeaderView()?.importantForAccessibility = importanceForAccessibility
        }
    }

    fun updateSoldOutInfo() {
        // Does nothing until the detail is loaded. With options visible the sold-out bar is hidden
        // and, when order options exist, the option model gets the detail with its layer kept
        // closed; otherwise the bar shows the server message or a fixed default text.
        detailItem?.let {
            if (it.isOptionVisible) {
                binding.flSoldOutInfoContainer.visibility = View.GONE
                if (it.orderOptions != null) {
                    itemOptionViewModel.setOptionItemInfo(it)
                    itemOptionViewModel.setOptionLayerOpen(false)
                }
            } else {
                binding.flSoldOutInfoContainer.visibility = View.VISIBLE
                binding.tvSoldOutText.text =
                    detailItem?.optionLayerMessage ?: "현재 구매가 불가능한 상품입니다."
            }
        }
    }

    fun addDimmedAreaListener(
        which: Int,
        listener: ActionCallback
    ) {
        // Stored by page type, so each page can hold one dimmed-area listener at a time.
        dimmedAreaClickListener.put(
            which,
            listener
        )
    }

    fun setDimmedLayoutVisible(isVisible: Boolean) {
        // Showing the dimmed layer also closes the option layer; hiding it leaves the option layer
        // as it is.
        binding.clFakeDimmedLayout.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            itemOptionViewModel.setOptionLayerOpen(false)
        }
    }

    private fun saveRecentItem(isAdultRestricted: Boolean) {
        // Nothing is written while finishing. A restricted item stores a fixed marker; otherwise
        // the first image URL is stored, and with no image the method returns without writing,
        // keeping the earlier value.
        if (isFinishing) {
            return
        }

        val uri = if (isAdultRestricted) {
            "RVI_IS_ADULT"
        } else {
            detailItem?.itemImages?.getOrNull(0)?.ldUrl ?: return
        }

        getSharedPreferences("setting_preference", Context.MODE_PRIVATE).edit {
            putString("latest_view_item_uri_pref", uri)
        }
    }

    internal fun initUi() {
        val redirectUrl = detailItem?.redirectUrl
        // A redirect URL takes precedence over building tabs; when the screen is already finishing
        // this branch does nothing.
        if (!redirectUrl.isNullOrBlank()) {
            // Items that must be shown on the web are opened in the browser and this screen closes.
            if (!isFinishing) {
                detailItem?.let {
                    if (!it.redirectMessage.isNullOrBlank()) {
                        Toast.makeText(this, detailItem?.redirectMessage, Toast.LENGTH_LONG).show()
                    }
                }
                // The browser opens with the current login state, and this screen closes right
                // after.
                WebBrowserActivity.open(
                    this,
                    WebBrowserActivityExtraData(
                        redirectUrl,
                        LoginManager.isLoggedIn,
                        getString(R.string.item_web_title),
                        isKeyOverridePendingTransition = WebBrowserActivityExtraData.OverrideTransition.START
                    )
                )
                finish()
            }
        } else {
            detailItem?.let { detail ->
                val hasExtraTab = detail.hasExtraTab
                val adapter = vipViewPagerAdapter
                // Refresh path: tabs already exist and are not fixed, so the menu is rebuilt in
                // place and the group item tab is added or removed to match hasExtraTab.
                if (adapter != null && adapter.hasItems() && !detail.isTabFixed) {
                    binding.vipTabIndicator.refreshTabMenu(createTabMenuItems(), detail.tabType, hasExtraTab)
                    if (hasExtraTab) {
                        vipViewPagerAdapter?.addGroupItemTab()
                    } else {
                        vipViewPagerAdapter?.removeGroupItemTab()
                    }
                    // The group items page is selected once per activity, and only when the screen
                    // was launched with IS_GROUP_ITEM_TAB.
                    if (isTabCreated && intent.extras?.getBoolean("IS_GROUP_ITEM_TAB", false) == true) {
                        isTabCreated = false
                        binding.vipTabIndicator.selectGroupItemsPage()
                    }
                } else if (!isFirstLoad || detail.orderOptions != null) {
                    // Re-checked so the tabs are set up a single time even if this path is reached
                    // again.
                    if (vipViewPagerAdapter?.hasItems() != true) {
                        vipViewPagerAdapter?.setupTabs(detail)
                        binding.vipTabIndicator.apply {
                            initTabMenu(createTabMenuItems(), detail.tabType, hasExtraTab)
                            visibility = View.VISIBLE
                        }
                        if (intent.extras?.getBoolean("IS_GROUP_ITEM_TAB", false) == true) {
                            binding.vipTabIndicator.selectGroupItemsPage()
                        } else {
                            // Without the group flag the pager lands on position 0 without
                            // animation; the placeholder is hidden afterwards.
                            binding.vpVipViewPager.setLoopCurrentItem(0, false)
                        }
                        binding.clPlaceholderContainer.visibility = View.GONE
                    }
                }
            }
            updateSoldOutInfo()
        }
        // Runs in both branches; after the redirect branch calls finish, isFinishing makes it
        // return without writing.
        saveRecentItem(false)
    }

    internal fun updateAppHeader() {
        // Without header info or a header view nothing changes; each color goes through
        // ColorHelper and is skipped when parsing yields null.
        val headerInfo = detailViewModel.headerInfo ?: return
        val header = findHeaderView() ?: return

        headerInfo.headerType?.let {
            header.inflateHeaderLayout(it)
        }
        header.headerUnderLine?.visibility = if (headerInfo.isUnderLineVisible) View.VISIBLE else View.GONE

        if (headerInfo.isSmileDelivery) {
            header.setHeaderTitleSmileDelivery(headerInfo.smileDeliveryTitle)
            updateCartCount()
        } else {
            header.applyHeaderTitle(headerInfo.headerTitle, headerInfo.headerTitleImage, headerInfo.headerTitleLink)
        }

        headerInfo.statusBarColor?.let { ColorHelper.parseColor(it) }?.let { color ->
            val isStatusBarDark = headerInfo.isStatusBarDark
            // From API 35 the color is painted as the decor view background from an insets
            // listener; earlier versions set the status bar color directly with the
            // system-bar-background flag. In both cases light-bar appearance (dark icons) is
            // requested unless isStatusBarDark is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                    view.setBackgroundColor(color)
                    insets
                }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = color
            }
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isStatusBarDark
        }

        headerInfo.logoAreaBackgroundColor?.let { ColorHelper.parseColor(it) }?.let {
            header.setAuctionLogoAreaBackground(it)
        }

        headerInfo.headerBackgroundColor?.let { ColorHelper.parseColor(it) }?.let {
            header.setHeaderBackground(it)
        }

        header.setHeaderImageContentDescription(headerInfo.headerImageContentDescription)
    }

    /**
     * Launched on this activity's scope, so it runs on the main thread and is cancelled with the
     * job in onDestroy.
     */
    internal fun validateAdultItem(): Job = launch {
        VipAdultCheckTask(this@VipActivity)()
    }

    internal fun onAdultValidateFailed() {
        // A logged-in user is sent to certification; otherwise the screen closes.
        if (LoginManager.isLoggedIn) {
            requestAdultAuth()
        } else {
            finish()
        }
    }

    internal fun onAdultValidateSuccess() {
        // Reveals the pager and records the item as recently viewed.
        binding.vpVipViewPager.visibility = View.VISIBLE
        saveRecentItem(false)
    }

    /**
     * These three run their helpers with this activity and suspend, so callers must already be in
     * a coroutine.
     */
    internal suspend fun sendVipTypeTracking() = VipPdsTrackingSender(this)()

    internal suspend fun sendFacebookEventLog() = VipFacebookContentViewLogger(this)()

    internal suspend fun sendJalvaToEvent() = VipProductViewEventSender(this)()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            // The certification result checks LoginManager.isAdultCertified rather than
            // resultCode: certified reveals the pager and saves the item, anything else closes the
            // screen.
            TotalConstant.REQUEST_ADULT_AUTH -> {
                isAdultAuthOpened = false
                if (LoginManager.isAdultCertified) {
                    binding.vpVipViewPager.visibility = View.VISIBLE
                    saveRecentItem(false)
                } else {
                    finish()
                }
            }

            9000 -> {
                // The two numeric request codes refresh the reviews only on RESULT_OK with the
                // flag set, or the detail whenever its flag is set, whatever the resultCode.
                if (resultCode == RESULT_OK && data?.getBooleanExtra("REVIEW_TAB_REFRESH", false) == true) {
                    reviewViewModel.refresh(true)
                }
            }

            7020 -> {
                if (data?.getBooleanExtra("VIP_REFRESH_SCHEME", false) == true) {
                    detailViewModel.refresh(true)
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        val supportFragmentManager = supportFragmentManager

        // Each press closes only the topmost open thing, in this order: fullscreen custom view,
        // dimmed layer, review viewer, popup fragment, selected extra options, option layer, then
        // the detail layer; plain back runs only when none of these applies.
        when {
            webChromeClient.isCustomViewShowing -> {
                webChromeClient.onHideCustomView()
            }

            binding.clFakeDimmedLayout.isVisible -> {
                binding.clFakeDimmedLayout.visibility = View.GONE
                // Hiding the dimmed layer here calls the current page's listener, as a tap on the
                // dimmed area does.
                dimmedAreaClickListener[currentPageType]?.onAction()
            }

            reviewViewModel.viewerData.value != null -> {
                reviewViewModel.viewerData.value = null
            }

            // When a fragment exists the let yields the commit result, an Int, so this branch is
            // taken exactly when a popup fragment was found and removed.
            supportFragmentManager.findFragmentById(R.id.flPopupLayer)?.let { fragment ->
                supportFragmentManager.beginTransaction().run {
                    remove(fragment)
                    commit()
                }
            } != null -> {
            }

            itemOptionViewModel.currentSelectedExtraOptions.value != null -> {
                itemOptionViewModel.currentSelectedExtraOptions.value = null
            }
            itemOptionViewModel.isOptionLayerOpen.value == true -> {
                itemOptionViewModel.setOptionLayerOpen(false)
            }

            else -> {
                when (detailViewModel.detailLayerEvent.value) {
                    is VipDetailWebEvent -> {
                        // The web detail fragment may consume the press itself; only when it does
                        // not, or it is not found by its tag, is the item detail refreshed.
                        val isHandledBackPress = (supportFragmentManager
                            .findFragmentByTag("TAG_ITEM_ORIGINAL_DETAIL_WEB") as? ItemOriginalDetailWebFragment)
                            ?.handleBackPress() ?: false

                        if (!isHandledBackPress) {
                            detailViewModel.refreshItemDetail()
                        }
                    }

                    is VipGroupDetailEvent -> {
                        detailViewModel.refreshItemDetail()
                    }

                    else -> {
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The header and bottom strips of the dimmed layer close it the same way back press
            // does.
            R.id.vHeaderArea, R.id.vBottomArea -> {
                binding.clFakeDimmedLayout.visibility = View.GONE
                dimmedAreaClickListener[currentPageType]?.onAction()
            }

            else -> {
                // Do nothing.
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Makes the pager rebind its pages after a configuration change.
        viewPager.adapter?.let {
            it.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected fields are set before the rest of
        // creation and the observers below run.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The trace covers only the start of the detail load, not the view setup below.
        val trace = FirebasePerformance.getInstance().newTrace("VipOnCreate")
        trace.putAttribute("itemNo", getItemNo())
        trace.start()

        // Set before anything can send click tracking, which reads it.
        pdsPagePath = "/page/vip?itemno=${getItemNo()}"

        job = Job()

        // Without an item number the screen closes before the layout is inflated, so nothing below
        // runs.
        if (getItemNo().isEmpty()) {
            Toast.makeText(this, "상품번호가 없습니다.", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        detailViewModel.loadItemDetail(itemNo = getItemNo())

        trace.stop()

        binding = DetailLayoutBinding.inflate(layoutInflater)

        setContentViewWithSystemBarsPadding(binding.root)

        binding.appSideMenu.setSideMenuType(1)
        binding.appSideMenu.setMenuVisibility(
            intArrayOf(1001, 1002),
            View.GONE,
            false
        )
        binding.appSideMenu.recentItemBtn?.visibility = View.GONE
        hideRecentViewItem()
        binding.vHeaderArea.setOnClickListener(this)
        binding.vBottomArea.setOnClickListener(this)
        // Launch extras can replace the opening transition and choose the first header layout
        // before data arrives; updateAppHeader later applies the header sent with the detail.
        if (intent.extras?.getBoolean("overridePendingTransition") == true) {
            overridePendingTransition(R.anim.anim_null_position_position, R.anim.anim_null_position_position)
        }
        if (intent.extras?.getBoolean("KEY_INIT_SMILE_DELIVERY") == true) {
            findHeaderView()?.inflateHeaderLayout("HEADER_TYPE_IMAGE_SMILE_DELIVERY")
        } else {
            findHeaderView()?.let {
                it.inflateHeaderLayout("HEADER_TYPE_HYBRID")
                it.headerUnderLine?.visibility = View.VISIBLE
            }
        }

        val popupHelper = PopupShowHandler(this)

        // All observers use this activity as lifecycle owner; the three VipActivityObserver
        // instances differ only in their integer argument, and one-shot streams are wrapped in
        // EventObserver.
        detailViewModel.detailViewData.observe(
            this,
            VipActivityObserver(this, 0)
        )
        detailViewModel.shareEvent.observe(
            this,
            EventObserver(this, ShareClickHandler(this, this))
        )
        detailViewModel.toastMessage.observe(
            this,
            EventObserver(this, ToastShowHandler(this, this))
        )
        detailViewModel.favoriteEvent.observe(this, popupHelper)
        detailViewModel.signInRequest.observe(
            this,
            EventObserver(this, CoroutineLaunchHandler(this, detailViewModel))
        )
        detailViewModel.detailLayerEvent.observe(
            this,
            VipActivityObserver(this, 1)
        )
        detailViewModel.optionInfoUpdate.observe(
            this,
            EventObserver(this, ItemBindHandler(this))
        )
        detailViewModel.strShareTooltip.observe(
            this,
            EventObserver(this, ShareTooltipHandler(this))
        )
        itemOptionViewModel.cartEventStatus.observe(
            this,
            EventObserver(this, VipCartSuccessObserver(this))
        )
        itemOptionViewModel.resetVip.observe(
            this,
            EventObserver(this, VipBooleanHandler(this))
        )
        reviewViewModel.viewerData.observe(
            this,
            VipActivityObserver(this, 2)
        )

        // The adapter is created after the observers are registered; page changes reach the
        // listener below through the tab indicator.
        vipViewPagerAdapter = VipTabAdapter(this@VipActivity, supportFragmentManager)
        binding.vpVipViewPager.adapter = vipViewPagerAdapter
        binding.vpVipViewPager
            .pageMargin = resources.getDimensionPixelSize(R.dimen.vip_view_page_margin)
        binding.vipTabIndicator.apply {
            setViewPager(binding.vpVipViewPager)
            setOnPageChangeListener(vipTabIndicatorPageChangeListener)
        }
        // Added only on a fresh start, since after recreation the fragment manager restores the
        // option container itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.flOptionLayer, ItemOptionContainerFragment())
            fragmentTransaction.commit()
        }

        viewPager.accessibilityDelegate = PagerAccessibilityDelegate()
    }

    override fun onDestroy() {
        // Dropping the adapter turns later page lookups into their fallbacks; cancelling the job
        // ends any coroutines this activity launched.
        super.onDestroy()

        vipViewPagerAdapter = null
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Tags crash reports with the item on each resume.
        FirebaseCrashlytics.getInstance().setCustomKey("VIP", getItemNo())
    }

    private val vipTabIndicatorPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // ViewPager 스크롤이 될때마다 투명레이어가 보이면 무조건 없애주고 닫히도록 함.
            if (binding.clFakeDimmedLayout.visibility == View.VISIBLE) {
                binding.clFakeDimmedLayout.visibility = View.GONE
                // The listener is called for the page type current when scrolling began, as in
                // onBackPressed.
                dimmedAreaClickListener[currentPageType]?.onAction()
            }
        }

        override fun onPageSelected(position: Int) {
            // The side menu follows the new page type, and the index goes to the view model
            // whether or not this runs on the main thread.
            findSideMenuView()?.setCurrentListener(getPageTypeAt(position))
            detailViewModel.pageIndex.postOrSetValue(position)

            val viewPager = viewPager
            // The description gets the page count and the 1-based position; position 2 of 4 pages
            // passes 4 and 3.
            viewPager.contentDescription = getString(
                R.string.page_indicator,
                vipViewPagerAdapter?.pagerItemCount,
                position + 1
            )
            viewPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Do nothing.
        }
    }

    private class PagerAccessibilityDelegate : View.AccessibilityDelegate() {
        override fun dispatchPopulateAccessibilityEvent(
            v: View,
            event: AccessibilityEvent
        ): Boolean {
            // Selected events return false without being filled in, leaving the announcement sent
            // by onPageSelected; all other events use default handling.
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_SELECTED) {
                return false
            }
            return super.dispatchPopulateAccessibilityEvent(v, event)
        }
    }

    companion object {
        /**
         * Key under which params carries the item number.
         */
        const val MONT_KEY_ITEM_NO = "itemno"

        fun open(
            context: Context,
            vipItemNo: String,
            itemUrl: String? = null,
            isGroupItemTab: Boolean = false,
            isSmileDelivery: Boolean = false
        ) =
            context.startActivity(createIntent(context, vipItemNo, itemUrl, isGroupItemTab, isSmileDelivery))

        private fun createIntent(
            context: Context,
            vipItemNo: String,
            itemUrl: String? = null,
            isGroupItemTab: Boolean = false,
            isSmileDelivery: Boolean = false
        ) = Intent(context, VipActivity::class.java).apply {
            putExtra("ITEMNO", vipItemNo)
            itemUrl?.let {
                putExtra("ITEM_WEB_URL", it)
            }
            if (isGroupItemTab) {
                putExtra("IS_GROUP_ITEM_TAB", isGroupItemTab)
            }
            if (isSmileDelivery) {
                putExtra("KEY_INIT_SMILE_DELIVERY", isSmileDelivery)
            }
        }

        /**
         * Each new detail runs the load task on the activity's scope.
         */
        @JvmStatic
        fun loadDetail(activity: VipActivity): Job = activity.launch { VipLoadTask(activity)(this) }

        @JvmStatic
        fun updateReviewViewer(
            activity: VipActivity,
            data: ImageViewerData?
        ) {
            // Non-null data shows the container and swaps in a new viewer fragment each time; null
            // hides it and removes any viewer present.
            if (data != null) {
                activity.binding.flReviewViewer.visibility = View.VISIBLE
                activity.supportFragmentManager.beginTransaction().apply {
                    replace(R.id.flReviewViewer, ReviewViewerFragment())
                    commit()
                }
            } else {
                activity.binding.flReviewViewer.visibility = View.GONE
                activity.supportFragmentManager.findFragmentById(R.id.flReviewViewer)?.let {
                    activity.supportFragmentManager.beginTransaction().apply {
                        remove(it)
                        commit()
                    }
                }
            }
        }

        @JvmStatic
        fun showDetailContent(
            activity: VipActivity,
            event: VipDetailEvent?
        ) {
            // Web and group events hide the content from accessibility and push their fragment:
            // the web one gets the URL under "ITEM_DETAIL_URL", the group one the item sequence
            // under selectedIndexKey. Both send a detail click.
            if (event is VipDetailWebEvent) {
                activity.setContentAccessible(false)
                val fragment = ItemOriginalDetailWebFragment().apply {
                    arguments = Bundle().apply {
                        putString("ITEM_DETAIL_URL", event.url)
                    }
                }
                activity.showFragment(fragment)
                activity.detailViewModel.trackDetailClick()
            } else if (event is VipGroupDetailEvent) {
                activity.setContentAccessible(false)
                val fragment = GroupItemDetailFragment().apply {
                    arguments = Bundle().apply {
                        putInt(selectedIndexKey, event.itemSeq)
                    }
                }
                activity.showFragment(fragment)
                activity.detailViewModel.trackDetailClick()
            } else {
                // Any other event, null included, reverses showFragment: the mask goes away, the
                // web layer fragment slides down and is removed, and the side menu gets back its
                // saved state.
                activity.setContentAccessible(true)
                activity.binding.run {
                    vWebMask.visibility = View.GONE

                    val supportFragmentManager = activity.supportFragmentManager
                    supportFragmentManager.findFragmentById(R.id.flWebLayer)?.let {
                        supportFragmentManager.beginTransaction().apply {
                            setCustomAnimations(0, R.anim.slide_down)
                            remove(it)
                            commit()
                        }
                    }

                    activity.findSideMenuView()?.let { view ->
                        view.setCurrentListener(activity.getPageTypeAt(vpVipViewPager.currentItem))
                        view.scrollTopBtn?.visibility = activity.lastTopVisibility
                        view.floatingShareBtn?.visibility = activity.lastFloatingShareBtnVisibility
                        view.shareTooltip?.visibility = activity.lastShareTooltipVisibility
                        view.showOriginalBtn?.visibility = activity.lastOriginalVisibility
                    }
                }
            }
        }
    }
}

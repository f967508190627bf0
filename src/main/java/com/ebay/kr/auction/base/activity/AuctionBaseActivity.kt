/*
 * Provides the common base for the app's screens: it picks open and close transitions from launch
 * extras, turns the back key into an optional press-twice-to-exit gesture, and keeps the header,
 * side menu and bottom navigation in step with login state. onCreate sets up animations, the back
 * callback, a LifecycleManager, tracker start-up and event observers. onResume then re-checks
 * login, logs a page view and re-arms the back callback. Login, recent-item and maintenance events
 * all lead into updateRecentItemViews, onLoginStateChanged or openPmUrl, which subclasses may
 * override. Header and bottom-bar clicks are routed by view id into navigation and into click
 * tracking keyed by header type.
 */
package com.ebay.kr.auction.base.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.icon.AppIconSwitcher
import app.cart.model.CartCountHeader
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.auction.signin.TokenException
import com.ebay.kr.auction.base.maintenance.MaintenanceState
import com.ebay.kr.auction.base.maintenance.ShutterManRepository
import com.ebay.kr.auction.common.AuctionAppBottomNavigation
import com.ebay.kr.auction.common.AuctionAppHeader
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionServiceMenuActivity
import com.ebay.kr.auction.common.BottomNavigationLoginListener
import com.ebay.kr.auction.common.HeaderRefreshLoginListener
import com.ebay.kr.auction.common.MyAuctionLoginListener
import com.ebay.kr.auction.common.RecentViewItemsLoginListener
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.CartCount
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.fcm.AppEventType
import com.ebay.kr.auction.fcm.FcmActiveStateManager
import com.ebay.kr.auction.recentview.MyRecentViewItemActivity
import com.ebay.kr.auction.search.page.SearchPageActivity
import com.ebay.kr.auction.settings.ui.SettingsActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.base.annotation.AutoSaveHelper
import com.ebay.kr.mage.base.annotation.SaveField
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.permission.PermissionHelper
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.concurrent.AppExecutors
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.lifecycle.LifecycleManager
import com.ebay.kr.montelena.DataMapProvider
import com.google.android.material.appbar.AppBarLayout
import melritix.MelriTixHub
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import launcher.LauncherAlias
import launcher.LauncherIconManager

/**
 * DataMapProvider is served through params and EventKeyOwner through eventHandleKey, a random id
 * per instance.
 */
abstract class AuctionBaseActivity : AppCompatActivity(), DataMapProvider, EventKeyOwner {
    /**
     * Created on the first requestPermissions call; until then onActivityResult has nothing to
     * forward results to.
     */
    private var permissionManager: PermissionHelper? = null
    /**
     * Set only by enableFinishTwiceBackKey; while false, every back press is handed on to the
     * dispatcher's next handler.
     */
    private var useFinishTwiceBackKey = false
    /**
     * Guards updateCartCount so only one cart-count request is in flight at a time; cleared when
     * that request's callback runs.
     */
    private var cartApiRetryFlag = false
    /**
     * With the twice-key mode on, the first press only shows a toast and arms backKeyPressed for
     * pressDelay (3000 ms), and a second press inside that window finishes; e.g. presses at 0 s
     * and 2 s exit, while presses at 0 s and 4 s just show the toast twice.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 뒤로가기 두번 호출.
            if (useFinishTwiceBackKey && !backKeyPressed) {
                // Resets the armed state on the main dispatcher once pressDelay has passed, which
                // closes the window for a finishing second press.
                CoroutineScope(AppDispatchers.Main).launch {
                    delay(pressDelay)
                    backKeyPressed = false
                }
                backKeyPressed = true
                // Marks that this press did not end the screen, so isFinishTwiceBackKey() reports
                // false until a confirming second press.
                isFinishTwiceBackKey = false
                Toast.makeText(this@AuctionBaseActivity, R.string.two_back_finish, Toast.LENGTH_SHORT).show()
                return
            }

            if (this@AuctionBaseActivity.useFinishTwiceBackKey)
                // Records that the exit came from the confirming second press; subclasses can read
                // this through isFinishTwiceBackKey().
                isFinishTwiceBackKey = true

            // Show parent activity and finish.
            isEnabled = false
            try {
                onFinishByUser()
            } catch (e: Exception) {
                // Any exception while finishing by the user still closes the screen.
                this@AuctionBaseActivity.finish()
            }
        }
    }

    @SaveField(name = "animationType")
    private var animType: String = ""

    @SaveField(name = "animationIn")
    private var animIn: Int = 0

    @SaveField(name = "animationOut")
    private var animOut: Int = 0

    private var pageParams: HashMap<String, Any>? = null

    /**
     * Cleared by hideRecentViewItem to keep the side menu's recent-item button hidden even for a
     * logged-in user.
     */
    private var isRecentViewItemShown: Boolean = true

    /**
     * Built lazily on first use; the switcher is keyed by the qualified name of
     * sydaRenAuctionActivity, or an empty string if the class has none.
     */
    val iconChanger: AppIconSwitcher<LauncherAlias> by lazy {
        AppIconSwitcher(sydaRenAuctionActivity::class.qualifiedName ?: "", LauncherIconManager)
    }

    /**
     * Called from the icon check in onFinishByUser with the previous and new launcher alias; the
     * base does nothing.
     */
    open fun onIconChanged(oldAlias: LauncherAlias?, newAlias: LauncherAlias?) {
        // Activity 종류에 따라 처리해야하는 로직을 작성.
    }

    override val params: HashMap<String, Any>?
        get() = pageParams

    /**
     * Applies the stored close pair after every finish, including those from the back key and the
     * header back and close buttons.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(animIn, animOut)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the helper only after requestPermissions has created it.
        permissionManager?.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Length in milliseconds of the window in which a second back press finishes the screen.
     */
    private val pressDelay = 3000L

    /**
     * Set in onCreate, receives named lifecycle events from the overrides below, and is cleared in
     * onDestroy.
     */
    var lifeCycleManager: LifecycleManager? = null
        private set

    private var backKeyPressed = false

    /**
     * Sent with the page view in onResume and with every click event; stays at this default unless
     * a subclass assigns it.
     */
    var pdsPagePath = "/page/unknown"
    open fun getPageName(): String = pdsPagePath

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh launch reads animation settings from the intent; a re-created activity
        // takes them from the saved state instead.
        if (savedInstanceState == null) {
            // getExtra로 들어오는 애니메이션 타입이 있으면서 기본값이 아니면 해당 Action Type을 이용한다.
            animType = intent.getStringExtra(EXTRA_ANIM_TYPE) ?: ""
            // 예외상황 처리
            if (this is sydaRenAuctionActivity)
                // sydaRenAuctionActivity gets the pop pair whatever the extra says, unless the
                // no-animation flag checked next overrides it.
                animType = ANIM_TYPE_POP
            // FLAG_ACTIVITY_NO_ANIMATION wins over both the extra and the pop rule; with
            // ANIM_TYPE_NONE no branch below picks a close pair, so animIn and animOut stay 0
            // unless given as extras.
            if (intent.flags and Intent.FLAG_ACTIVITY_NO_ANIMATION == Intent.FLAG_ACTIVITY_NO_ANIMATION)
                animType = ANIM_TYPE_NONE

            // Custom Type 없으면 push left로 기본 이동.
            if (animType.isEmpty())
                animType = ANIM_TYPE_PUSH_LEFT

            // Custom Type에 따른 Anim resource를 선언한다.
            when (animType) {
                ANIM_TYPE_POP -> {
                    animIn = R.anim.anim_pop_close_enter
                    animOut = R.anim.anim_pop_close_exit
                }
                ANIM_TYPE_PUSH_LEFT -> {
                    animIn = R.anim.anim_push_left_close_enter
                    animOut = R.anim.anim_push_left_close_exit
                }
                ANIM_TYPE_PUSH_RIGHT -> {
                    animIn = R.anim.anim_push_right_close_enter
                    animOut = R.anim.anim_push_right_close_exit
                }
            }
            // Anim resource를 외형에서도 바꿀 수 있게 한다.
            animIn = intent.getIntExtra(EXTRA_ANIM_IN, animIn)
            animOut = intent.getIntExtra(EXTRA_ANIM_OUT, animOut)
            // The opening transition follows the type alone; EXTRA_ANIM_IN and EXTRA_ANIM_OUT only
            // change the closing pair.
            when (animType) {
                ANIM_TYPE_POP -> overridePendingTransition(R.anim.anim_pop_open_enter, R.anim.anim_pop_open_exit)
                ANIM_TYPE_PUSH_LEFT -> overridePendingTransition(R.anim.anim_push_left_open_enter, R.anim.anim_push_left_open_exit)
                ANIM_TYPE_PUSH_RIGHT -> overridePendingTransition(R.anim.anim_push_right_open_enter, R.anim.anim_push_right_open_exit)
                else -> overridePendingTransition(0, 0)
            }
        } else {
            AutoSaveHelper.restoreState(this, savedInstanceState)
        }

        // Registering with this activity as LifecycleOwner means the dispatcher uses the callback
        // only while the activity is at least started and drops it on destroy.
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        lifeCycleManager = LifecycleManager()
        // PDS 초기화 및 Get
        // 중복으로 호출되지 않게 한번만 수행.
        val tracker = Tracker.getInstance()
        // The tracker is a shared instance, so after the first screen sets a valid cguid later
        // screens skip initialization.
        if (!tracker.hasValidCguid()) {
            tracker.initialize(applicationContext, "IAC")
        }

        // IacCookieManager runs as a Runnable on the IO executor, off the main thread.
        AppExecutors.IO.execute(IacCookieManager)
        observeEvents()
    }

    /**
     * An override that skips super loses the maintenance, token-error, login and recent-item
     * subscriptions.
     */
    open fun observeEvents() {
        observePmState()
        observeTokenError()
        val subscriber = EventDispatcher.EventSubscriber(MelriTixHub.getEventMap())
        // Either the login-success or the account-info-update event triggers onLoginStateChanged;
        // event payloads are ignored.
        subscriber.observeMerged(
            this,
            EventObserver(this) { _, _ ->
                onLoginStateChanged()
            },
            MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS,
            MelriTixHub.MelriTix.IAC_MY_AUCTION_INFO_UPDATE
        )
        // Any recent-item change, including the "RVI_IS_EMPTY" marker sent by
        // refreshRecentItemIfSignedIn, just rebuilds the views from login state; the payload is
        // not read here.
        subscriber.observe(
            this,
            MelriTixHub.MelriTix.IAC_RECENT_VIEW_ITEM_CHANGED,
            EventObserver(this) { _, _ ->
                updateRecentItemViews()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners hear onDestroy before clear drops them.
        lifeCycleManager?.invokeListeners("onDestroy")
        lifeCycleManager?.clear()
    }

    override fun onPause() {
        super.onPause()
        lifeCycleManager?.invokeListeners("onPause")
    }

    override fun onResume() {
        super.onResume()
        lifeCycleManager?.invokeListeners("onResume")

        // Runs on every resume, so a screen coming back to the foreground re-checks cookie expiry
        // and refreshes its cart and recent-item views.
        checkLoginState()

        // Logs a page view on every resume with whatever pdsPagePath holds at that moment.
        Tracker.getInstance().sendGet(path = pdsPagePath)
        // Re-arms the back callback that was disabled when the last back press was handed on.
        onBackPressedCallback.isEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AutoSaveHelper.saveState(this, outState)
    }

    override fun onStart() {
        super.onStart()
        lifeCycleManager?.invokeListeners("onStart")
    }

    override fun onStop() {
        super.onStop()
        lifeCycleManager?.invokeListeners("onStop")
    }

    /**
     * In twice-key mode the icon check runs before finishing; otherwise the callback, now
     * disabled, is skipped and the dispatcher runs the next handler or the default back action.
     */
    private fun onFinishByUser() {
        if (useFinishTwiceBackKey) {
            iconChanger.checkAndApplyIcon(true) { oldAlias, newAlias ->
                onIconChanged(oldAlias, newAlias)
            }
            finish()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * An expired cookie with an access token triggers auto login; an expired cookie without one
     * logs out in place; a valid cookie reports the app active only when a token exists. In the
     * base class every path ends in updateRecentItemViews, directly or through
     * onLoginStateChanged.
     */
    fun checkLoginState() {
        // 엑세스 토큰 & 리프레시 토큰만 있으면 자동로그인 요청
        if (LoginManager.isCookieExpired()) {
            // 자동로그인 요청
            if (LoginManager.hasAccessToken()) {
                SignInManager2.requestAutoLogin {
                    onLoginStateChanged()
                }
            } else {
                SignInManager.requestLogout(this, navigateToMain = false)
                updateRecentItemViews()
            }
        } else {
            if (LoginManager.hasAccessToken())
                FcmActiveStateManager.updateAppState(AppEventType.AppActive)
            updateRecentItemViews()
        }
    }

    /**
     * Reacts to maintenance results fetched by checkPm; observation follows this activity's
     * lifecycle.
     */
    fun observePmState() {
        ShutterManRepository.pmLiveData.observe(
            this@AuctionBaseActivity,
            EventObserver(this) { result, _ ->
                when (result.criterion) {
                    /* 점검 상태 */
                    MaintenanceState.InMaintenance -> {
                        // No stop-page URL means no forced open, even while in maintenance.
                        result.stopPageUrl?.let {
                            openPmUrl(it, true)
                        }
                    }

                    /* 특정 시간 점검 */
                    MaintenanceState.BySchedule -> {
                        val begin = result.maintenanceBegin
                        val end = result.maintenanceEnd
                        // Scheduled maintenance counts only when both bounds exist, parse, and now
                        // lies strictly between them; e.g. with bounds 10:00 and 12:00, now at
                        // 11:00 gives true and exactly 10:00 gives false. Missing or unparseable
                        // bounds give false.
                        val isInMaintenance = if (!begin.isNullOrEmpty() && !end.isNullOrEmpty()) {
                            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                            // The bounds carry no zone, so they are read as Seoul local time
                            // whatever the device zone is.
                            format.timeZone = TimeZone.getTimeZone("Asia/Seoul")
                            try {
                                val currentTimeMillis = System.currentTimeMillis()
                                val beginTime = format.parse(begin).time
                                val endTime = format.parse(end).time
                                beginTime < currentTimeMillis && currentTimeMillis < endTime
                            } catch (e: ParseException) {
                                false
                            }
                        } else {
                            false
                        }
                        result.stopPageUrl?.let {
                            // A false result still calls openPmUrl, which in the base does
                            // nothing, so overrides can react to the end of maintenance.
                            openPmUrl(it, isInMaintenance)
                        }
                    }

                    /* 정상 상태 */
                    else -> { openPmUrl("", false) }
                }
            }
        )
    }

    /**
     * Called after auto login and after the login and account-update events; an override that
     * skips super leaves the cart and recent-item views stale.
     */
    open fun onLoginStateChanged() {
        updateRecentItemViews()
    }

    fun updateCartCount() {
        // Screens without an app_header view skip the cart request entirely.
        if (findHeaderView() == null)
            return

        if (LoginManager.isLoggedIn()) {
            // A second call while a request is pending returns at once; the callback clears the
            // flag whatever the result, and a null result leaves the shown count unchanged.
            if (cartApiRetryFlag) return
            cartApiRetryFlag = true
            RemoteApis.fetchCartCount {
                cartApiRetryFlag = false
                if (it != null)
                    setCartCount(it)
            }
        } else {
            // Logged-out users see a zero count without any request.
            findHeaderView()?.setCartCount(CartCountHeader(0))
        }
    }

    private fun setCartCount(count: CartCount) {
        findHeaderView()?.setCartCount(count)
    }

    /**
     * The result is not returned; it arrives through pmLiveData in observePmState.
     */
    fun checkPm() {
        if (AuctionUrlConstants.isDontCheckPm) return
        ShutterManRepository.fetchMaintenanceStatus()
    }

    /**
     * Only a forced open starts sydaRenAuctionActivity, and never from inside it; CLEAR_TOP with
     * SINGLE_TOP removes screens above an existing instance and hands it the new intent, with the
     * URL under KEY_PM_URL.
     */
    open fun openPmUrl(pmUrl: String, isForceOpen: Boolean) {
        if (isForceOpen && this !is sydaRenAuctionActivity) {
            val i = Intent(this, sydaRenAuctionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(KEY_PM_URL, pmUrl)
            }
            startActivity(i)
        }
    }

    fun observeTokenError() {
        // Each non-null token error is passed to SignInManager2 with this activity; null events
        // are dropped before reaching the observer.
        val tokenErrorObserver = EventObserver<TokenException?>(this) { result, _ ->
            result?.let { SignInManager2.handleTokenException(it, this@AuctionBaseActivity) }
        }
        LoginManager.tokenErrorLiveData.observe(this) { event -> event?.let { tokenErrorObserver.onChanged(it) } }
    }

    /**
     * Called by a subclass to opt in to press-twice exit; nothing here turns it off again.
     */
    fun enableFinishTwiceBackKey() {
        useFinishTwiceBackKey = true
    }

    /**
     * True only after a confirming second back press; a first press sets it back to false.
     */
    fun isFinishTwiceBackKey(): Boolean {
        return isFinishTwiceBackKey
    }

    private var isFinishTwiceBackKey: Boolean = false

    companion object {
        const val ANIM_TYPE_POP: String = "ANIM_TYPE_POP"
        const val ANIM_TYPE_PUSH_LEFT: String = "ANIM_TYPE_PUSH_LEFT"
        const val ANIM_TYPE_PUSH_RIGHT: String = "ANIM_TYPE_PUSH_RIGHT"
        const val ANIM_TYPE_NONE: String = "ANIM_TYPE_NONE"
        const val EXTRA_ANIM_TYPE: String = "AuctionBaseActivity.ANIM_TYPE"
        const val EXTRA_ANIM_IN: String = "AuctionBaseActivity.EXTRA_ANIM_IN"
        const val EXTRA_ANIM_OUT: String = "AuctionBaseActivity.EXTRA_ANIM_OUT"
        const val KEY_PM_URL: String = "pm_url"

        /**
         * Only for a logged-in user, fetches the recent-item image and broadcasts
         * IAC_RECENT_VIEW_ITEM_CHANGED carrying the image URL, or "RVI_IS_EMPTY" when the fetch
         * reports failure; obj on the shared event object is overwritten on each send.
         */
        fun refreshRecentItemIfSignedIn() {
            if (LoginManager.isLoggedIn()) {
                RemoteApis.fetchRecentImage { okay: Boolean, imgUrl: String? ->
                    val event = MelriTixHub.MelriTix.IAC_RECENT_VIEW_ITEM_CHANGED
                    event.obj = (
                        if (!okay) {
                            "RVI_IS_EMPTY"
                        } else {
                            imgUrl
                        }
                    )
                    MelriTixHub.send(event)
                }
            }
        }

        /**
         * Navigation for the clicked button runs first, then one click event is sent whose code
         * and category are fixed per view id; ids not listed here navigate but send no event.
         */
        fun onUtilityClick(
            currentActivity: AuctionBaseActivity,
            view: View
        ) {
            currentActivity.onBottomNavClick(view)
            when (view.id) {
                R.id.img_button_utility_home -> {
                    Tracker.getInstance().sendTrackEvent(
                        currentActivity.pdsPagePath,
                        "click",
                        "100000137",
                        "utility",
                        null
                    )
                }
                R.id.btn_utility_cart -> {
                    Tracker.getInstance().sendTrackEvent(
                        currentActivity.pdsPagePath,
                        "click",
                        "100000138",
                        "utility",
                        null
                    )
                }
                R.id.btn_home -> {
                    Tracker.getInstance().sendTrackEvent(
                        currentActivity.pdsPagePath,
                        "click",
                        "100000136",
                        "link",
                        null
                    )
                }
                R.id.btn_ser_category -> {
                    Tracker.getInstance().sendTrackEvent(
                        currentActivity.pdsPagePath,
                        "click",
                        "100000139",
                        "utility",
                        null
                    )
                }
                R.id.btn_mya -> {
                    Tracker.getInstance().sendTrackEvent(
                        currentActivity.pdsPagePath,
                        "click",
                        "100000140",
                        "link",
                        null
                    )
                }
                R.id.btn_recently_see -> {
                    Tracker.getInstance().sendTrackEvent(
                        currentActivity.pdsPagePath,
                        "click",
                        "100000141",
                        "utility",
                        null
                    )
                }
            }
        }
    }

    /**
     * The event is chosen by header type first and view id second, so one id can map to different
     * codes under different headers; an unlisted type or id, or a missing header view, sends
     * nothing.
     */
    open fun trackHeaderClick(
        view: View
    ) {
        findHeaderView()?.let {
            when (it.headerType) {
                "HEADER_TYPE_MAIN" -> {
                    when (view.id) {
                        R.id.btn_header_membership -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000124", "link", null)
                        }
                        R.id.btn_header_search, R.id.img_header_search -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000123", "utility", null)
                        }
                        R.id.btn_header_home -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000122", "link", null)
                        }
                        R.id.btn_header_cate_menu -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000121", "utility", null)
                        }
                        R.id.btn_header_alter -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000125", "link", null)
                        }
                    }
                }
                "HEADER_TYPE_SEARCH_SMILE_DELIVERY" -> {
                    when (view.id) {
                        R.id.btn_header_smile_search -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000896", "utility", null)
                        }
                    }
                }
                "HEADER_TYPE_SRP_SMILE_DELIVERY" -> {
                    when (view.id) {
                        R.id.btn_header_membership -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000885", "link", null)
                        }
                        R.id.btn_header_home -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000882", "link", null)
                        }
                        R.id.btn_header_search_bar -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000889", "utility", null)
                        }
                        R.id.btn_header_category -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000883", "link", null)
                        }
                    }
                }
                "HEADER_TYPE_SRP" -> {
                    if (view.id == R.id.btn_header_membership) {
                        Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000130", "link", null)
                    } else if (view.id == R.id.btn_header_home) {
                        Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000126", "link", null)
                    }
                }
                "HEADER_TYPE_SIMPLE" -> {
                    if (view.id == R.id.btn_header_back) {
                        Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000159", "utility", null)
                    }
                }
                "HEADER_TYPE_SEARCH" -> {
                    if (view.id == R.id.btn_header_home) {
                        Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000142", "link", null)
                    }
                }
                "HEADER_TYPE_LP" -> {
                    when (view.id) {
                        R.id.btn_header_membership -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000150", "link", null)
                        }
                        R.id.btn_header_home -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000147", "link", null)
                        }
                        R.id.btn_header_search_bar -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000149", "utility", null)
                        }
                        R.id.btn_header_category -> {
                            Tracker.getInstance().sendTrackEvent(
                                pdsPagePath, "click", "100000148", "utility",
                                """{"category_text":"${findHeaderView()?.title ?: ""}"}"""
                            )
                        }
                    }
                }
                "HEADER_TYPE_HYBRID", "HEADER_TYPE_TEXT_COMMON" -> {
                    when (view.id) {
                        R.id.btn_header_membership -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000157", "link", null)
                        }
                        R.id.btn_header_home -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000155", "link", null)
                        }
                        R.id.btn_header_search_bar -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000156", "utility", null)
                        }
                        R.id.btn_header_category -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000158", "link", null)
                        }
                    }
                }
                "HEADER_TYPE_IMAGE_SMILE_DELIVERY" -> {
                    when (view.id) {
                        R.id.btn_header_membership -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000885", "link", null)
                        }
                        // Under this header type the logo image is tracked the same as the home
                        // button.
                        R.id.btn_header_home, R.id.img_header_logo -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000882", "link", null)
                        }
                        R.id.btn_header_search_bar -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000884", "utility", null)
                        }
                        R.id.btn_header_category -> {
                            Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000883", "link", null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only these two ids send an event; any other view id is ignored.
     */
    open fun trackClick(
        view: View
    ) {
        when (view.id) {
            R.id.btn_floating_top -> {
                Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000151", "utility", null)
            }
            R.id.btn_my_kkz -> {
                Tracker.getInstance().sendTrackEvent(pdsPagePath, "click", "100000153", "utility", null)
            }
        }
    }

    /**
     * Each lookup sets a fresh BaseActivityClickListener on the header, replacing the previous
     * one; returns null when the layout has no app_header.
     */
    fun findHeaderView(): AuctionAppHeader? {
        return findViewById<AuctionAppHeader?>(R.id.app_header).also {
            it?.setOnClickListener(BaseActivityClickListener(this, 1))
        }
    }

    /**
     * Like findHeaderView, every call attaches a new listener; null when the layout has no
     * nav_home_bottom.
     */
    fun findBottomNavigation(): AuctionAppBottomNavigation? {
        return findViewById<AuctionAppBottomNavigation?>(R.id.nav_home_bottom).also {
            it?.setOnClickListener(BaseActivityClickListener(this, 0))
        }
    }

    /**
     * Every call attaches a new listener; null when the layout has no side_menu_root.
     */
    fun findSideMenuView(): AuctionAppSideMenuView? {
        return findViewById<AuctionAppSideMenuView?>(R.id.side_menu_root).also {
            it?.setOnClickListener(BaseActivityClickListener(this, 2))
        }
    }

    fun setAppBarExpanded(expanded: Boolean) {
        // Does nothing when the layout has no activity_appbar.
        findViewById<AppBarLayout>(R.id.activity_appbar)?.setExpanded(expanded)
    }

    /**
     * The opening transition goes to the given context, while the close pair is stored on this
     * activity for its own finish; a context that is not an Activity changes nothing.
     */
    fun applyPopAnimation(context: Context) {
        if (context is Activity) {
            animType = ANIM_TYPE_POP
            context.overridePendingTransition(R.anim.anim_pop_open_enter, R.anim.anim_pop_open_exit)
            animIn = R.anim.anim_pop_close_enter
            animOut = R.anim.anim_pop_close_exit
        }
    }

    /**
     * The cart count is refreshed first. The side-menu recent button is hidden when logged out or
     * after hideRecentViewItem, while the bottom bar's recent view is always made visible and
     * shows the "RVI_IS_EMPTY" marker when logged out.
     */
    fun updateRecentItemViews() {
        updateCartCount()
        val headerView = findSideMenuView()?.recentItemBtn
        if (headerView != null) {
            val isGoneState = !LoginManager.isLoggedIn() || !isRecentViewItemShown
            headerView.visibility = if (isGoneState) View.GONE else View.VISIBLE
            if (!isGoneState)
                headerView.restoreRecentItem()
        }

        findBottomNavigation()?.recentItemView?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }

            if (LoginManager.isLoggedIn()) {
                it.restoreRecentItem()
            } else {
                it.setRecentViewItemImage("RVI_IS_EMPTY")
            }
        }
    }

    /**
     * Changes only the entering side of the close pair used by finish.
     */
    fun setNoAnimationIn() {
        animIn = R.anim.anim_none
    }

    fun setAnimOut(animOutId: Int) {
        animOut = animOutId
    }

    fun hideRecentViewItem() {
        isRecentViewItemShown = false
    }

    /**
     * Does nothing on screens without an app_header view.
     */
    open fun onHeaderClick(
        view: View
    ) {
        findHeaderView() ?: return
        when (view.id) {
            R.id.btn_header_logo, R.id.btn_header_home, R.id.img_header_logo -> {
                // 로고 클릭시 Activity 재생성
                findHeaderView()?.let {
                    // Logo and home return to sydaRenAuctionActivity on tab 0 and clear screens
                    // above it; the current screen is finished with no transition unless it is
                    // that activity.
                    val intent = Intent(it.context, sydaRenAuctionActivity::class.java).apply {
                        this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("action_view_tab", 0)
                    }
                    it.context.startActivity(intent)
                    if (it.context !is sydaRenAuctionActivity) {
                        (it.context as? Activity)?.apply {
                            overridePendingTransition(0, 0)
                            finish()
                        }
                    }
                }
            }
            R.id.btn_header_search -> {
                findHeaderView()?.let {
                    it.context.startActivity(Intent(it.context, SearchPageActivity::class.java))
                }
            }
            R.id.btn_header_alter -> {
                findHeaderView()?.let {
                    if (LoginManager.isLoggedIn()) {
                        val url = AuctionUrlConstants.URL_MY_A_HOME
                        WebBrowserActivity.openUrl(it.context, url)
                    } else {
                        SignInManager.signInWithListener(it.context, MyAuctionLoginListener(it))
                    }
                }
            }
            R.id.btn_header_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
            // Both go through the overridden finish, so the stored close pair applies.
            R.id.btn_header_back, R.id.btn_header_modal_close -> {
                finish()
            }
            // Membership and cart share one path: logged-in users get the membership dialog,
            // others sign in first with a listener that refreshes the header.
            R.id.btn_header_membership, R.id.appHeaderCartBtn -> {
                findHeaderView()?.let {
                    if (LoginManager.isLoggedIn())
                        it.showMembershipDialog()
                    else {
                        SignInManager.signInWithListener(it.context, HeaderRefreshLoginListener(it))
                    }
                }
            }
            /* Search 관련 버튼 */
            R.id.btn_header_search_bar, R.id.appHeaderHmSearchBar -> {
                val type = findHeaderView()?.headerType.orEmpty()
                // Search-type headers ignore the bar click, compared without regard to case; an
                // empty header type is ignored as well.
                if (type.equals("HEADER_TYPE_SEARCH", true)
                    || type.equals("HEADER_TYPE_SRP", true)
                    || type.equals("HEADER_TYPE_SEARCH_SMILE_DELIVERY", true)
                    || type.equals("HEADER_TYPE_SRP_SMILE_DELIVERY", true)) {
                    return
                } else if (type.isNonEmpty()) {
                    findHeaderView()?.let {
                        it.context.startActivity(Intent(it.context, SearchPageActivity::class.java))
                    }
                }
            }
            R.id.btn_header_cate_menu -> {
                findHeaderView()?.let {
                    val i = Intent(it.context, AuctionServiceMenuActivity::class.java).apply {
                        // Passed as EXTRA_ANIM_TYPE, which onCreate in this class turns into the
                        // push-right open and close pairs.
                        putExtra(EXTRA_ANIM_TYPE, ANIM_TYPE_PUSH_RIGHT)
                    }
                    it.context.startActivity(i)
                }
            }
        }
    }

    open fun onBottomNavClick(
        view: View
    ) {
        when (view.id) {
            R.id.btn_home -> {
                // Activity 재생성
                findBottomNavigation()?.let {
                    // Same as the header's home action: tab 0 with CLEAR_TOP, and a non-home
                    // screen finishes with no transition.
                    val intent = Intent(it.context, sydaRenAuctionActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("action_view_tab", 0)
                    }
                    it.context.startActivity(intent)
                    if (it.context !is sydaRenAuctionActivity) {
                        (it.context as? Activity)?.apply {
                            overridePendingTransition(0, 0)
                            finish()
                        }
                    }
                }
            }
            // Unlike btn_home, this only finishes the current screen.
            R.id.img_button_utility_home -> {
                finish()
            }
            R.id.btn_mya -> {
                // Logged-out users are sent to sign in first, with a listener tied to the bottom
                // bar.
                findBottomNavigation()?.let {
                    if (LoginManager.isLoggedIn())
                        it.openMyAuctionHome()
                    else
                        SignInManager.signInWithListener(it.context, BottomNavigationLoginListener(it))
                }
            }
            R.id.btn_recently_see -> {
                // Logged-out users sign in first; logged-in users open the recent-items screen.
                findBottomNavigation()?.let {
                    if (LoginManager.isLoggedIn()) {
                        val intent = Intent(it.context, MyRecentViewItemActivity::class.java)
                        it.context.startActivity(intent)
                    } else {
                        SignInManager.signInWithListener(it.context, RecentViewItemsLoginListener(it))
                    }
                }
            }
            R.id.btn_ser_category -> {
                findBottomNavigation()?.let {
                    val intent = Intent(it.context, AuctionServiceMenuActivity::class.java)
                    it.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * A new random key per instance lets event handling tell activity instances apart.
     */
    override val eventHandleKey: String = UUID.randomUUID().toString()

    /**
     * The helper is created once and reused, so results arriving in onActivityResult reach the
     * same instance that made the request.
     */
    fun requestPermissions(
        permission: Array<String>,
        callback: PermissionHelper.PermissionCallback
    ) {
        if (permissionManager == null)
            permissionManager = PermissionHelper()

        permissionManager?.requestPermissions(this, permission, callback)
    }


    // The old screens' sign-in prompt, set by the old mart corner
    @JvmField
    var loginRequiredDialog: shared.LoginRequiredDialog? = null
}

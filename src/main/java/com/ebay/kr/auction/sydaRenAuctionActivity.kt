package com.ebay.kr.auction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBottomSheetDialogFragment
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.TotalConstant
import com.ebay.kr.auction.data.AdInfoData
import com.ebay.kr.auction.data.MobileAppInfo
import com.ebay.kr.auction.data.NFCIntentBundle
import com.ebay.kr.auction.databinding.MainActivityBinding
import com.ebay.kr.auction.fcm.PlayServicesChecker
import com.ebay.kr.auction.main.manager.UpdatePopup
import com.ebay.kr.mage.concurrent.AppExecutors
import com.ebay.kr.mage.time.DateUtils
import com.ebay.kr.mage.ui.widget.FragmentLoopStateViewPager
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import app.log.AppLogger
import com.facebook.applinks.AppLinkData
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import melritix.MelriTixHub
import uiutil.setupSystemBarsPadding

/**
 * The main tab screen: the common header and side menu over the nine home tabs of HomeTabAdapter.
 * It starts the permission intro, loads the app info (update, generic and notice popups, intro
 * image, big-promotion header, launcher icon) and takes the extras that pick a tab.
 */
class sydaRenAuctionActivity : AuctionBaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var binding: MainActivityBinding

    /**
     * The pager of the tabs, under the two names the tab views read it by.
     */
    lateinit var mainPager: FragmentLoopStateViewPager

    lateinit var mViewPager: FragmentLoopStateViewPager

    private lateinit var tabAdapter: HomeTabAdapter

    /**
     * Heights of the header block and of the tab titles, in px, measured after the first layout.
     * Tab contents pad their tops by them.
     */
    @JvmField
    var headerHeight: Int = 0

    @JvmField
    var titleIndicatorHeight: Int = 0

    var mobileAppInfo: MobileAppInfo? = null

    var isShowUpdatePopup: Boolean = false

    /**
     * True while the permission intro started by this screen is open; popups wait for it.
     */
    private var isIntroShowing = false

    private var firstLoading = true

    private var isPendingPopups = false

    private var isMegaSponsorshipPlayed = false

    val currentTabIndex: Int
        get() = if (::mainPager.isInitialized) mainPager.currentItem else 0

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        pdsPagePath = "/main/home"
        binding = DataBindingUtil.setContentView(this, R.layout.main)
        setupSystemBarsPadding(binding.root)
        enableFinishTwiceBackKey()
        firstLoading = savedInstanceState == null

        findHeaderView()?.inflateHeaderLayout("HEADER_TYPE_MAIN")
        mainPager = binding.pager
        mViewPager = binding.pager
        tabAdapter = HomeTabAdapter(this, supportFragmentManager)
        binding.pager.adapter = tabAdapter
        binding.pager.offscreenPageLimit = 1
        binding.mainPageviewTitles.bindPager(binding.pager, tabAdapter)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val tab = binding.pager.getRealPosition(position)
                binding.mainPageviewTitles.onPageSelected(tab)
                firstLoading = false
                MelriTixHub.MelriTix.IAC_MAIN_TAB_CHANGED.obj = tab
                MelriTixHub.send(MelriTixHub.MelriTix.IAC_MAIN_TAB_CHANGED)
            }
        })
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.appBarMaterialLayout.height == 0) return
                headerHeight = binding.appBarMaterialLayout.height
                titleIndicatorHeight = binding.mainPageviewTitles.height
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.incPopup.root.visibility = View.GONE
        binding.rlPmArea.visibility = View.GONE
        binding.megaSponsorshipLottie.visibility = View.GONE

        if (savedInstanceState == null) {
            if (intent.action == Intent.ACTION_MAIN || intent.getBooleanExtra("go_splash", false)) {
                if (AppPreferences.getPrefs().getBoolean("IS_FIRST_RUN", true)) {
                    AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
                        // No link data or no target URI opens nothing. A failing startActivity (no
                        // app handles the URI) is logged, so the callback never throws.
                        try {
                            appLinkData?.targetUri?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
                        } catch (e: Exception) {
                            AppLogger.logException(e)
                        }
                    }
                }
                isIntroShowing = true
                startActivityForResult(Intent(this, PermissionActivity::class.java), PermissionActivity.PERMISSION_REQ_CODE)
            }
            handleIntent(intent)
        }

        PlayServicesChecker.checkPlayServices(this)
        val callback = AdInfoCallback(this)
        AppExecutors.IO.execute {
            AdInfoData.load(this, callback)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        checkPm()
    }

    override fun onStop() {
        super.onStop()
        firstLoading = false
    }

    /**
     * The extras other screens send here: the tab to show (and whether to refresh it), an NFC tag,
     * a link handed on by AuctionActivity, a maintenance page and the page to open after a logout.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.hasExtra(TotalConstant.ACTION_VIEW_TAB)) {
            val tab = intent.getIntExtra(TotalConstant.ACTION_VIEW_TAB, 0)
            mainPager.setLoopCurrentItem(tab, false)
            binding.mainPageviewTitles.setCurrentItem(tab)
        }
        if (intent.getBooleanExtra(TotalConstant.ACTION_VIEW_TAB_FORCED_REFRESH, false)) {
            MelriTixHub.send(MelriTixHub.MelriTix.IAC_MAIN_TAB_FORCED_REFRESH)
        }
        (intent.getSerializableExtra(TotalConstant.NFC_EVENT) as? NFCIntentBundle)?.Param?.let { param ->
            ExecutorFactory.create(this, param).execute(this)
        }
        if (intent.getBooleanExtra("FROM_FILTER_ACTIVITY", false)) {
            intent.data?.let { ExecutorFactory.handleAuctionDeeplinkUri(this, it, false) }
        }
        intent.getStringExtra(KEY_PM_URL)?.let { openPmUrl(it, true) }
        if (intent.getBooleanExtra("LOGOUT", false)) {
            intent.getStringExtra(TotalConstant.RETURN_URL)?.takeIf { it.isNotEmpty() }?.let {
                WebBrowserActivity.openUrl(this, it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PermissionActivity.PERMISSION_REQ_CODE) {
            isIntroShowing = false
            if (isPendingPopups) showPendingPopups()
        }
    }

    /**
     * The maintenance page covers the screen while the service is down; any other state hides it.
     */
    override fun openPmUrl(pmUrl: String, isForceOpen: Boolean) {
        if (isForceOpen && pmUrl.isNotEmpty()) {
            binding.rlPmArea.visibility = View.VISIBLE
            binding.rlPmArea.loadUrl(pmUrl)
        } else {
            binding.rlPmArea.visibility = View.GONE
        }
    }

    fun getCurrentTab(): Int = currentTabIndex

    fun getTabIndex(): Int = currentTabIndex

    /** The shown tab loads its page again. */
    fun reloadTab() = MelriTixHub.send(MelriTixHub.MelriTix.IAC_MAIN_TAB_FORCED_REFRESH)

    fun isFirstLoading(): Boolean = firstLoading

    fun needsMegaSponsorPopup(): Boolean = firstLoading && !mobileAppInfo?.lottieBsdIntroPlayJsonUrl.isNullOrEmpty()

    /**
     * Keeps the intro image of the app info for the splash screen, which reads it from the settings.
     */
    fun downIntro() {
        val introImages = mobileAppInfo?.introImages
        getSharedPreferences(TotalConstant.SETTING_PREF, Context.MODE_PRIVATE).edit()
            .putString("IntroAndroidUrl", introImages?.introUrl)
            .putInt("IntroDuration", introImages?.introAndroidDuration ?: 0)
            .apply()
    }

    /**
     * Shows the update popup when the app info asks for it; the generic popup then waits for its
     * confirm button (PopupListener).
     */
    fun isShowUpdateConfirmDialog(mobileAppInfo: MobileAppInfo): Boolean {
        val updatePopupData = mobileAppInfo.updatePopup ?: return false
        val updatePopup = UpdatePopup(binding.incPopup.clUpdatePopup, updatePopupData, PopupListener(this))
        isShowUpdatePopup = updatePopup.shouldShowPopup()
        if (isShowUpdatePopup) {
            updatePopup.show()
        }
        return isShowUpdatePopup
    }

    /**
     * The generic popup of the app info: its page in a bottom sheet, until its end date and, for
     * ONCE_N_DAYS, once every intervalDays.
     */
    fun showGenericPopupLayer() {
        val info = mobileAppInfo?.genericPopupInfo ?: return
        val landingUrl = info.landingUrl
        if (landingUrl.isNullOrEmpty() || isFinishing || isShowUpdatePopup) return
        if (!info.popupEndDate.isNullOrEmpty() && DateUtils.isAfterTime(info.popupEndDate)) return
        val shownKey = "GENERIC_POPUP_SHOWN_" + (info.key ?: "")
        val prefs = AppPreferences.getPrefs()
        if (info.popupDisplayCondition == MobileAppInfo.PopupDisplayCondition.ONCE_N_DAYS) {
            val lastShown = prefs.getLong(shownKey, 0L)
            val intervalDays = info.popupDisplayConditionProperties?.intervalDays ?: 1
            if (lastShown != 0L && DateUtils.getTimeDayDiff(lastShown) < intervalDays) return
        }
        prefs.edit().putLong(shownKey, DateUtils.currentTimeMillis()).apply()
        WebBottomSheetDialogFragment(landingUrl).show(supportFragmentManager, "GenericPopupLayer")
    }

    fun updateBigPromotionHeader(bigPromotionBanner: MobileAppInfo.BigPromotionBanner?) {
        findHeaderView()?.setBigPromotionLogo(bigPromotionBanner)
    }

    /**
     * The notice popups of the app info, first by priority. They wait while the intro or the update
     * popup is open.
     */
    fun showPendingPopups() {
        if (isIntroShowing || isShowUpdatePopup) {
            isPendingPopups = true
            return
        }
        isPendingPopups = false
        playMegaSponsorship()
        mobileAppInfo?.layerPopupNotice
            ?.filter { !it.imageUrl.isNullOrEmpty() || !it.url.isNullOrEmpty() }
            ?.minByOrNull { it.priority ?: Int.MAX_VALUE }
            ?.let { notice ->
                if (!notice.imageUrl.isNullOrEmpty()) {
                    PopupNoticeLauncher.openPopupNotice(this, popUpNotice = notice)
                } else {
                    PopupNoticeLauncher.openPopupNotice(this, trackUrl = notice.url)
                }
            }
    }

    /**
     * Plays the big-sale intro animation of the app info over the screen once, with the side menu
     * hidden until it ends (MegaSponsorshipAnimationListener).
     */
    private fun playMegaSponsorship() {
        val url = mobileAppInfo?.lottieBsdIntroPlayJsonUrl
        if (url.isNullOrEmpty() || isMegaSponsorshipPlayed || !firstLoading) return
        isMegaSponsorshipPlayed = true
        findSideMenuView()?.visibility = View.GONE
        binding.megaSponsorshipLottie.visibility = View.VISIBLE
        binding.megaSponsorshipLottie.addAnimatorListener(MegaSponsorshipAnimationListener(this))
        binding.megaSponsorshipLottie.setAnimationFromUrl(url, object : LottieAnimationViewEx.ResultCallback {
            override fun onSuccess() {
                binding.megaSponsorshipLottie.playAnimation()
            }

            override fun onFailure() {
                binding.megaSponsorshipLottie.visibility = View.GONE
                findSideMenuView()?.visibility = View.VISIBLE
            }
        })
    }

    companion object {
        /**
         * Opens the main screen with the given extras, over the screens above it.
         */
        fun startMain(context: Context, bundle: Bundle) {
            context.startActivity(
                Intent(context, sydaRenAuctionActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtras(bundle)
            )
        }

        fun startHome(context: Context?) {
            context ?: return
            startMain(context, Bundle().apply { putInt(TotalConstant.ACTION_VIEW_TAB, 0) })
        }
    }
}

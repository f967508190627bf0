/*
 * Shows the detail pages of a group's items as horizontally paged web views, with the selected
 * item's sequence number, name and price in a header above them. Setup builds the pager adapter,
 * the page listener and the indicator, then calls showItem for the saved index. It runs at the end
 * of the fragment's animation on a fresh start, or on the first detail data after a restore, and
 * the isInitCalled flag lets it run at most once. selectedIndex is the shared state: it starts
 * from the fragment arguments, moves with page selection, and drives the side menu's scroll-to-top
 * button, tracking and the close action. Each page's web view sends link clicks through executors,
 * handles JS dialogs and pop-up windows, and is dropped or replaced when its render process dies.
 */
package com.ebay.kr.auction.vip.original.fragment

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.viewmodel.provider.TargetQualifier
import app.vip.GroupItem
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.JsResultClickListener
import com.ebay.kr.auction.R
import com.ebay.kr.auction.WebViewConfigurator
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.JsDismissListener
import com.ebay.kr.auction.common.JsResultKeyListener
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.ExecutorFragmentCouponDownloadFragment
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.common.web.result.LoginResult
import com.ebay.kr.auction.databinding.ItemDetailBinding
import com.ebay.kr.auction.databinding.WebViewBinding
import com.ebay.kr.auction.signin.SignInLauncher
import com.ebay.kr.auction.ui.views.component.item.GroupItemDetailIndicator
import com.ebay.kr.auction.vip.FullscreenChromeClient
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.widget.ViewPagerEx
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.webkit.SafeWebViewClient
import com.facebook.appevents.AppEventsLogger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap
import android.content.Context
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import log.AppLogger

/**
 * VipActivity 에서 그룹상품의 상세정보가 보여질
 * 화면이다.
 */
class GroupItemDetailFragment : AuctionBaseFragment(), View.OnClickListener, HasAndroidInjector {
    /**
     * Filled by AndroidSupportInjection in onAttach and handed out to child components that ask
     * this fragment for injection.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<in Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected fields, detailViewModel among
        // them, are set before any later lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the lateinit view fields below are copied
     * from it while it is set.
     */
    private var _binding: ItemDetailBinding? = null

    @TargetQualifier
    @Inject
    lateinit var detailViewModel: DetailViewModel
    lateinit var groupItemIndicator: GroupItemDetailIndicator
    lateinit var closeBtn: View
    lateinit var vpGroupItemPager: ViewPagerEx

    lateinit var ivPrevButton: ImageView

    lateinit var ivNextButton: View

    /**
     * Index of the item shown in the header. It is read from the arguments under selectedIndexKey
     * and otherwise changed only by showItem, and only for a position inside the list.
     */
    private var selectedIndex = 0

    lateinit var tvItemSeqNo: TextView

    lateinit var tvItemName: TextView

    lateinit var tvItemPrice: TextView

    /**
     * Becomes true once the pager adapter is created. Both setup paths check it, so the adapter
     * and the page listener are installed at most once per fragment instance.
     */
    private var isInitCalled = false

    private var groupItemPagerAdapter: GroupItemPagerAdapter? = null

    /**
     * Argument key for the starting index; when the argument is missing, the index is 0.
     */
    val selectedIndexKey = "SELECTED_INDEX"

    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        // Set only while a user drag is under way, so a page view is tracked once per drag that
        // settles. A page change from the arrow buttons never passes through DRAGGING, so onClick
        // tracks those changes itself.
        private var scrollStarted = false

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // DO Nothing
        }

        override fun onPageSelected(position: Int) {

            // Passing true makes swiping log the content-view event; refreshSideMenu then reads
            // the scroll position of the newly selected page.
            showItem(position, true)
            refreshSideMenu()
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Example: DRAGGING sets the flag, SETTLING is ignored, and the next IDLE clears the
            // flag and tracks one page view.
            if (!this.scrollStarted && state == ViewPager.SCROLL_STATE_DRAGGING) {
                this.scrollStarted = true
            } else if (this.scrollStarted && state == ViewPager.SCROLL_STATE_IDLE) {
                this.scrollStarted = false
                // view is the fragment's root view here; trackPageView returns early when it is
                // null.
                trackPageView(view)
            }
        }
    }

    private val webViewOnScrollChangedListener: WebViewEx.OnScrollChangedListener =
        object : WebViewEx.OnScrollChangedListener {
            override fun onScrollChanged() {
                // Any scroll of a page re-checks whether the scroll-to-top button should show.
                refreshSideMenu()
            }
        }

    private val groupItemDetailVipSideMenuListener: AuctionAppSideMenuView.SideMenuListener =
        object : AuctionAppSideMenuView.SideMenuListener {
            // The side menu calls these and the overridden click handlers; the others are this screen's own.
            override fun onResume() {}
            override fun onPause() {}
            // Reload refreshes the item detail through the view model, which is also what the
            // close button ends with.
            override fun onReload() {
                onBackClick()
            }
            override fun onLoginSuccess() {}
            override fun onSignOut() {}
            override fun onLoginChanged() {}

            override fun onShowOriginalClick() {}
            fun onBackClick() {
                detailViewModel.refreshItemDetail()
            }

            override fun onShareClick() {}
            fun onShareTooltipClick() {}
            override fun onScrollToTop() {
                // Only the selected page's web view scrolls. A slot that is empty, or whose weak
                // reference was cleared, is skipped.
                val adapter: GroupItemPagerAdapter? = groupItemPagerAdapter
                if (adapter != null) {
                    val webView: WebViewEx? = adapter.getWebView(selectedIndex)
                    webView?.scrollTo(0, 0)
                }
            }

            fun onHomeClick() {}
        }

    /**
     * 상세뷰를 보여주기 위한 Adapter.
     * 상품마다 WebView 를 만들고 WebView.loadUrl 로 상세정보를 가져온다.
     */
    internal inner class GroupItemPagerAdapter : PagerAdapter() {

        /**
         * Page web views by pager position, held weakly. instantiateItem and
         * onRenderProcessGoneByOom fill the slots; destroyItem and a render-process crash empty
         * them. The starting capacity is the group item count when the adapter is built.
         */
        private val webViews: SparseArray<WeakReference<WebViewEx?>> =
            SparseArray(count)

        fun getWebView(position: Int): WebViewEx? {
            return webViews[position]?.get()
        }

        fun getWebViews(): SparseArray<WeakReference<WebViewEx?>> {
            return webViews
        }

        /**
         * The pager calls this when a page leaves its offscreen window. The view is detached, its
         * web view is taken out of the root and the slot is cleared; then loading stops, the
         * scroll listener is unhooked and the web view is destroyed. An object that is not a View
         * is ignored.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            (obj as? View?)?.let { view ->
                val binding = WebViewBinding.bind(view)
                val webView = binding.wvWeb
                container.removeView(view)
                binding.clRoot.removeView(webView)
                webViews.remove(position)
                webView.stopLoading()
                webView.setOnScrollChangedListener(null)
                webView.destroy()
            }
        }

        override fun getCount(): Int {
            // The list is read on every call, so after notifyDataSetChanged a changed list changes
            // the page count.
            return detailViewModel.getGroupItemList().size
        }

        /**
         * Builds one page: it inflates the web view layout, configures the web view and attaches
         * its clients, registers it by position and starts loading the item's detail URL. The page
         * root is added to the container before it is returned.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val webViewBinding = WebViewBinding.bind(LayoutInflater.from(container.context).inflate(R.layout.web_view, container, false))
            val activity: Activity? = this@GroupItemDetailFragment.activity
            // When the activity is gone or finishing, a bare WebView is returned instead. It is
            // never added to the container.
            if (activity != null && !activity.isFinishing) {
                val webView = webViewBinding.wvWeb
                WebViewConfigurator.configureWebView(webView)
                // Pins the page text zoom at 100 percent.
                webView.settings.textZoom = 100
                webView.webViewClient = PagerWebViewClient(container, webViewBinding, position)
                val activity2 = this@GroupItemDetailFragment.activity
                // A chrome client is attached only while the activity is present; otherwise the
                // page gets none.
                webView.webChromeClient = if (activity2 != null) object : FullscreenChromeClient(activity2) {
                    // Handles pop-ups: a new WebViewEx with multiple windows turned off is handed
                    // back through the transport message and stacked in the same root. It shares
                    // this page's client and position, so its link handling and render-process
                    // recovery act on the same slot.
                    override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message?
                    ): Boolean {

                        val newWebView = WebViewEx(context)
                        newWebView.configureSettings()
                        // With multiple windows off, the pop-up cannot open further pop-ups of its
                        // own.
                        newWebView.settings.setSupportMultipleWindows(false)
                        newWebView.setWebViewClient(PagerWebViewClient(container, webViewBinding, position))
                        newWebView.webChromeClient = this

                        newWebView.layoutParams = view?.layoutParams
                        (resultMsg?.obj as? WebView.WebViewTransport)?.setWebView(newWebView)
                        // The transport gets its web view before the message is sent, because
                        // sending is what delivers the new view to the opener.
                        resultMsg?.sendToTarget()
                        webViewBinding.clRoot.addView(newWebView)
                        return true
                    }

                    override fun onCloseWindow(window: WebView?) {
                        super.onCloseWindow(window)
                        // Only the closed pop-up leaves the root; the page's main web view stays.
                        webViewBinding.clRoot.removeView(window)
                    }

                    // Returning true tells the WebView that this code handles the alert, so the
                    // JsResult has to be completed by the button listener or the dismiss listener.
                    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                        this@GroupItemDetailFragment.activity?.takeIf { !it.isFinishing }?.let { context ->
                            val dialog = AlertDialog.Builder(context)
                                .setTitle("\uc548\ub0b4")
                                .setMessage(message)
                                .setPositiveButton(R.string.alert_ok, JsResultClickListener(result, 17))
                                .setCancelable(false)
                                .create()
                            // The dismiss listener covers a close that does not go through the
                            // button.
                            dialog.setOnDismissListener(JsDismissListener(result, 3))

                            try {
                                dialog.show()
                            } catch (e: Exception) {
                                result?.confirm()
                                dialog.dismiss()
                                AppLogger.logException(e)
                            }
                        }
                        return true
                    }

                    // The dialog cannot be cancelled, so the result is completed only by one of
                    // the two buttons or by the key listener.
                    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                        this@GroupItemDetailFragment.activity?.takeIf { !it.isFinishing }?.let { context ->
                            AlertDialog.Builder(context)
                                .setTitle(R.string.title_request)
                                .setMessage(message)
                                .setPositiveButton(R.string.title_ok, JsResultClickListener(result, 15))
                                .setNeutralButton(R.string.title_no, JsResultClickListener(result, 16))
                                .setOnKeyListener(JsResultKeyListener(result, 2))
                                .setCancelable(false)
                                .show()
                        }
                        return true
                    }
                } else null
                // The scroll listener is removed again in destroyItem, destroyWebView and
                // onDestroyView.
                webView.setOnScrollChangedListener(webViewOnScrollChangedListener)
                // Stored through a WeakReference, so this map alone does not keep a destroyed web
                // view alive.
                webViews.put(position, WeakReference(webView))
                container.addView(webViewBinding.root)
                // An item with no detail URL, or an empty one, leaves its page blank; getGroupItem
                // clamps the position into the list range.
                getGroupItem(position)?.detailUrl?.takeIf { it.isNotEmpty() }?.let {
                    webView.loadUrl(it)
                }
                return webViewBinding.root
            }
            return WebView(AuctionApplication.getInstance())
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The page object is the inflated root itself, so an identity match is enough.
            return view == `object`
        }

        /**
         * One client per page; position ties it to the adapter slot that its recovery code
         * updates.
         */
        internal inner class PagerWebViewClient(
            private val container: ViewGroup,
            private val rootBinding: WebViewBinding,
            private val position: Int
        ) : SafeWebViewClient() {
            override fun onRenderProcessGoneByCrash() {
                // With the slot empty, getWebView returns null for this page, so refreshSideMenu
                // returns early and scroll-to-top does nothing.
                webViews.remove(position)
            }

            /**
             * Puts a fresh WebView into the same root and lookup slot and loads the page's
             * detail URL into it.
             */
            override fun onRenderProcessGoneByOom() {
                // Without an attached fragment context nothing is rebuilt.
                val context = context ?: return

                val webView = WebViewEx(context)
                // The replacement takes the layout params of the binding's original web view and
                // is added to the same root.
                webView.layoutParams = rootBinding.wvWeb.layoutParams
                rootBinding.clRoot.addView(webView)
                webView.configureSettings()
                // Overwrites the slot so that getWebView, scroll-to-top and onDestroyView act on
                // the replacement.
                webViews.put(position, WeakReference(webView))
                getGroupItem(position)?.detailUrl?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
            }

            /**
             * Every URL goes through ExecutorFactory, with the coupon-download executor as an
             * extra candidate. The result is the executor's result, or true (the WebView does not
             * load it) when the url, the view or the context is missing.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                super.shouldOverrideUrlLoading(view, url)
                if (url == null) {
                    return true
                }
                val webViewEx = view ?: return true
                val executors =
                    Collections.singletonList(ExecutorFragmentCouponDownloadFragment.Companion)
                val executor = ExecutorFactory.create(context, url, false, executors)
                // For simple-login result URLs, the action starts sign-in with a callback that
                // holds the login message, this fragment and this web view. Any other message type
                // makes the action return false.
                if (executor is ExecutorGetResult) {
                    val simpleLogIn = ExecutorGetResult.isLoginResultSimple(url)
                    if (simpleLogIn) {
                        executor.action = setAction@{ message ->
                            if (message !is LoginResult) {
                                return@setAction false
                            }
                            val context = context
                            SignInLauncher.signInWithListener(context, GroupItemLoginCallback(message, this@GroupItemDetailFragment, webViewEx))
                            true
                        }
                    }
                } else if (executor is ExecutorLowPriority) {
                    // For set-cookie URLs, the action purges expired cookies and writes fresh ones
                    // for the url while the activity exists, then loads the same URL in this web
                    // view, the same steps as setCookiesAfterLoadUrl.
                    if (ExecutorLowPriority.isHandleSetCookie(url)) {
                        executor.action = setAction@{
                            if (!TextUtils.isEmpty(url) && activity != null) {
                                IacCookieManager.purgeExpiredImmcCookies(url)
                                IacCookieManager.writePdsCookies(url, true, null, true)
                            }
                            webViewEx.loadUrl(url)
                            true
                        }
                    }
                }
                // Without an attached context the executor is not run and true is returned.
                return context?.let { executor.execute(it) } ?: true
            }

            /**
             * Same cleanup as destroyItem for a web view the base client hands over: it is
             * detached from its parent, its listener is unhooked and it is destroyed.
             */
            override fun destroyWebView(view: WebView) {
                (view.parent as? ViewGroup)?.removeView(view)
                (view as? WebViewEx)?.setOnScrollChangedListener(null)
                view.destroy()
            }
        }
    }

    fun getGroupItem(position: Int): GroupItem? {
        val groupItemList = detailViewModel.getGroupItemList()
        // Clamps first, then looks up. Example with three items: position 5 becomes 2 and -1
        // becomes 0. The list has to be non-empty, because with no items the range 0..-1 is empty
        // and coerceIn throws.
        return groupItemList.getOrNull(position.coerceIn(0, groupItemList.size - 1))
    }

    override fun onClick(v: View?) {
        // Prev and next move one page within bounds and track a page view on every click, even
        // when the pager is already at the edge.
        when (v?.id) {
            R.id.ivPrevButton -> {
                val adapter: PagerAdapter? = vpGroupItemPager.adapter
                if (adapter != null) {
                    adapter.count
                    // On the first page current is -1, so the page stays put.
                    val current: Int = vpGroupItemPager.currentItem - 1
                    if (current >= 0) {
                        vpGroupItemPager.currentItem = current
                    }
                    trackPageView(v)
                }
            }

            R.id.ivNextButton -> {
                val adapter: PagerAdapter? = vpGroupItemPager.adapter
                if (adapter != null) {
                    val count: Int = adapter.count
                    val current: Int = vpGroupItemPager.currentItem + 1
                    // Example: with count 3 and currentItem 2, current is 3, which is not below 3,
                    // so the page stays.
                    if (count > current) {
                        vpGroupItemPager.currentItem = current
                    }
                    trackPageView(v)
                }
            }

            R.id.rlClose -> {
                (activity as? VipActivity)?.let {
                    getGroupItem(selectedIndex)?.tracking?.detailClose?.let { tracking ->
                        Tracker.getInstance()
                            .sendTrackEvent(
                                (activity as? VipActivity)?.pdsPagePath,
                                "click",
                                tracking.areaCode,
                                tracking.aType,
                                tracking.aValue
                            )
                    }

                   detailViewModel.refreshItemDetail()
                }
            }
        }
    }

    /**
     * For a real animation resource, setup waits for the loaded animation to end. When nextAnim is
     * 0, or loading throws, the default is returned and no setup is done here.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (nextAnim > 0) {
            try {
                val animation = AnimationUtils.loadAnimation(activity, nextAnim)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // DO Nothing
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        activity?.let { context ->

                            if (context.isFinishing) {
                                return
                            }
                            // The same setup as the restored path in onViewCreated; the flag keeps
                            // it from running a second time when another animation ends later.
                            if (!isInitCalled) {
                                isInitCalled = true
                                // The local copy and the field hold the same value here: one goes
                                // to the indicator, the other to showItem.
                                val selectedIndex = selectedIndex
                                groupItemPagerAdapter = GroupItemPagerAdapter()
                                vpGroupItemPager.addOnPageChangeListener(onPageChangeListener)
                                vpGroupItemPager.adapter = groupItemPagerAdapter
                                // A 10 dp gap between pages, computed with the system display
                                // density; for example, a density of 3 gives 30 px.
                                vpGroupItemPager.pageMargin = (Resources.getSystem().displayMetrics.density * 10).toInt()
                                groupItemIndicator.setViewPager(
                                    vpGroupItemPager,
                                    detailViewModel.getGroupItemList(),
                                    selectedIndex
                                )
                                showItem(this@GroupItemDetailFragment.selectedIndex, false)
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // DO Nothing
                    }
                })
                return animation
            } catch (e: Throwable) {
                // ignore
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ItemDetailBinding.inflate(inflater, container, false)
        // A missing argument gives index 0.
        selectedIndex = (arguments?.getInt(selectedIndexKey) ?: 0)
        val binding = requireNotNull(_binding)
        closeBtn = binding.rlClose.also { it.setOnClickListener(this) }
        groupItemIndicator = binding.itemIndicator
        vpGroupItemPager = binding.itemPager
        ivPrevButton = binding.ivPrevButton
        ivNextButton = binding.ivNextButton
        tvItemSeqNo = binding.tvItemSeqNo
        tvItemName = binding.tvItemName
        tvItemPrice = binding.tvItemPrice
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        // Destroys every web view still held by the adapter, then drops the adapter so later
        // side-menu refreshes find nothing, and removes this screen's side-menu listener before
        // the binding is cleared.
        super.onDestroyView()
        groupItemPagerAdapter?.getWebViews()?.let { webViews ->
            for (i in 0 until webViews.size()) {
                webViews.valueAt(i)?.get()?.let {
                    it.stopLoading()
                    it.setOnScrollChangedListener(null)
                    it.destroy()
                }
            }
        }
        groupItemPagerAdapter = null
        (activity as? AuctionBaseActivity)?.findSideMenuView()
            ?.let { it.removeListener(-2, groupItemDetailVipSideMenuListener) }
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Brings the side menu buttons in line with the current page each time the screen resumes.
        refreshSideMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AuctionBaseActivity)?.findSideMenuView()?.let {
            it.addListener(-2, groupItemDetailVipSideMenuListener)
            it.setCurrentListener(-2)
        }
        // On a fresh start the arrow animation starts after 500 ms, and setup waits for the
        // fragment animation. After a restore, setup waits for the first detail data.
        if (savedInstanceState == null) {
            view.postDelayed({ startArrowAnimation(this) }, 500L)
        } else {
            detailViewModel.detailData.observe(viewLifecycleOwner) {
                if (!isInitCalled) {
                    isInitCalled = true
                    val selectedIndex = selectedIndex
                    groupItemPagerAdapter = GroupItemPagerAdapter()
                    vpGroupItemPager.addOnPageChangeListener(onPageChangeListener)
                    vpGroupItemPager.adapter = groupItemPagerAdapter
                    vpGroupItemPager.pageMargin = (Resources.getSystem().displayMetrics.density * 10).toInt()
                    groupItemIndicator.setViewPager(
                        vpGroupItemPager,
                        detailViewModel.getGroupItemList(),
                        selectedIndex
                    )
                    showItem(this@GroupItemDetailFragment.selectedIndex, false)
                }
            }
        }
        // Each detail data update refreshes the page count; before the adapter exists this does
        // nothing.
        detailViewModel.detailData.observe(viewLifecycleOwner) {
            groupItemPagerAdapter?.notifyDataSetChanged()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible triggers a side-menu refresh, because refreshSideMenu changes the
        // buttons only while userVisibleHint is true.
        if (isVisibleToUser) {
            refreshSideMenu()
        }
    }

    /**
     * Does nothing unless the selected page has a live web view. While visible, it hides the
     * original, share and tooltip buttons and shows scroll-to-top only past 200 px of scroll: 201
     * shows it, 200 leaves it invisible.
     */
    fun refreshSideMenu() {
        val parent: AuctionBaseActivity? = activity as? AuctionBaseActivity
        if (parent != null) {
            parent.findSideMenuView()
                ?.let { sideMenuView ->
                    if (groupItemPagerAdapter?.getWebView(selectedIndex) == null) {
                        return
                    }
                    if (userVisibleHint) {
                        sideMenuView.showOriginalBtn?.visibility = View.GONE
                        sideMenuView.floatingShareBtn?.visibility = View.GONE
                        sideMenuView.shareTooltip?.visibility = View.GONE
                        var scrollY = 0
                        groupItemPagerAdapter?.getWebView(selectedIndex)?.scrollY?.let {
                            scrollY = it
                        }
                        sideMenuView.scrollTopBtn?.visibility = if (scrollY > 200) View.VISIBLE else View.INVISIBLE
                    }
                }
        }
    }

    /**
     * Sends a page-view event with the current pager position as ASN, the item number and the
     * group's item number. A null view returns early, no item means nothing is sent, and any
     * exception is logged rather than thrown.
     */
    fun trackPageView(view: View?) {
        if (view == null) {
            return
        }
        try {
            val currentPosition = vpGroupItemPager.currentItem
            val item = getGroupItem(currentPosition)
            if (item != null) {
                val trackInfoMap: HashMap<String, String?> = HashMap()
                trackInfoMap["ASN"] = currentPosition.toString()
                trackInfoMap["itemno"] = item.itemNo
                trackInfoMap["g_itemno"] = detailViewModel.itemNo.value
                // Values can be null when an item number or the view model's itemNo is missing;
                // the cast only changes the declared type.
                @Suppress("UNCHECKED_CAST")
                view.sendTracking(null, "100001068", null, trackInfoMap as HashMap<String, String>)
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * 상단에 선택된 그룹상품의 정보를 보여준다.
     */
    fun showItem(position: Int, isTrackEvent: Boolean) {
        val groupItemList: List<GroupItem> = detailViewModel.getGroupItemList()
        if (groupItemList.size <= position) {
            return
        }
        getGroupItem(position)?.let { groupItem ->
            selectedIndex = position
            tvItemSeqNo.text = groupItem.seqNoString + "."
            tvItemName.text = groupItem.itemName
            // The discount price shows only when it is above zero; otherwise the regular price
            // string shows.
            if (groupItem.discountPrice > 0.0f) {
                tvItemPrice.text = groupItem.discountPriceString
            } else {
                tvItemPrice.text = groupItem.priceString
            }

            detailViewModel.updateOptionInfo2(groupItem.itemNo, false)

            context?.takeIf { isTrackEvent }?.let {
                val params: Bundle = Bundle().apply {
                    putString("fb_content_type", "product")
                    putString("fb_content_id", groupItem.itemNo)
                    putString("fb_currency", "KRW")
                }
                AppEventsLogger.newLogger(it).logEvent("fb_mobile_content_view", params)
            }
        }
    }

    // The arrows' slide: out (inbound false) after the slide in, the left arrow to the left.
    fun getArrowButtonAnimation(inbound: Boolean, isLeftArrow: Boolean, distance: Int): Animation =
        createSlideAnimation(distance, inbound, isLeftArrow)

    // After sign-in the page is loaded again, carrying the fresh login cookies.
    fun setCookiesAfterLoadUrl(webView: WebView, url: String) {
        // The cookie step needs a non-empty url and a present activity; the load runs either way.
        if (!TextUtils.isEmpty(url) && activity != null) {
            IacCookieManager.purgeExpiredImmcCookies(url)
            IacCookieManager.writePdsCookies(url, true, null, true)
        }
        webView.loadUrl(url)
    }

    companion object {
        /**
         * Four slide cases. Example with xDelta 86: inbound left goes from -86 to 0, inbound right
         * from 86 to 0, outbound left from 0 to -86, and outbound right from 0 to 86. Each runs
         * linearly for 300 ms, and fillAfter keeps the end position.
         */
        private fun createSlideAnimation(xDelta: Int, inbound: Boolean, isLeftArrow: Boolean): TranslateAnimation {
            val translateAnimation: TranslateAnimation?
            if (inbound && isLeftArrow) {
                translateAnimation = TranslateAnimation(-xDelta.toFloat(), 0f, 0f, 0f)
            } else if (inbound) {
                translateAnimation = TranslateAnimation(xDelta.toFloat(), 0f, 0f, 0f)
            } else if (isLeftArrow) {
                translateAnimation = TranslateAnimation(0f, -xDelta.toFloat(), 0f, 0f)
            } else {
                translateAnimation = TranslateAnimation(0f, xDelta.toFloat(), 0f, 0f)
            }

            translateAnimation.interpolator = LinearInterpolator()
            translateAnimation.duration = 300L
            translateAnimation.fillAfter = true
            return translateAnimation
        }

        /**
         * Slides both arrows in from off to the side and sets their selected state by position.
         * The in-animations carry listeners built with the fragment and the same distance. A
         * finishing or missing activity stops it early.
         */
        fun startArrowAnimation(fragment: GroupItemDetailFragment) {
            val activity = fragment.activity
            if (activity == null || activity.isFinishing) {
                return
            }
            // 43 dp in pixels; for example, a density of 2 gives 86.
            val animationDistance = (Resources.getSystem().displayMetrics.density * 43).toInt()
            val inLeftAnimation = createSlideAnimation(animationDistance, true, true).apply {
                setAnimationListener(GroupItemTopArrowListener(fragment, animationDistance))
            }
            val inRightAnimation = createSlideAnimation(animationDistance, true, false).apply {
                setAnimationListener(GroupItemBottomArrowListener(fragment, animationDistance))
            }

            // Example with five items: index 0 selects only next, index 4 selects only prev, and
            // index 2 selects both.
            when (fragment.selectedIndex) {
                0 -> {
                    fragment.ivPrevButton.isSelected = false
                    fragment.ivNextButton.isSelected = true
                }
                (fragment.detailViewModel.getGroupItemList().size - 1) -> {
                    fragment.ivPrevButton.isSelected = true
                    fragment.ivNextButton.isSelected = false
                }
                else -> {
                    fragment.ivPrevButton.isSelected = true
                    fragment.ivNextButton.isSelected = true
                }
            }
            fragment.ivPrevButton.startAnimation(inLeftAnimation)
            fragment.ivNextButton.startAnimation(inRightAnimation)
        }
    }
}

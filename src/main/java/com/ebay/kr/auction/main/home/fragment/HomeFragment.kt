/*
 * Runs the home screen as a pull-to-refresh RecyclerView whose adapter picks a view holder for
 * each home data model type, with the content loaded through HomeMainViewModel.loadCouponMap. The
 * view model's items, pagingCouponMap and landingUrlLiveData streams are observed per view and
 * handed to callback classes that are built with this fragment. Scroll position and the view
 * model's floating banner info drive three side menu buttons: scroll-to-top, special event and
 * mega brand. The binding is created in onCreateView and wired in onViewCreated, and its listeners
 * are detached in onDestroyView, so every view access goes through the nullable binding.
 */
package com.ebay.kr.auction.main.home.fragment

import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.data.LoadFailureM
import com.ebay.kr.auction.databinding.RefreshListBinding3
import com.ebay.kr.auction.main.home.data.ActionButtonListAData
import com.ebay.kr.auction.main.home.data.BannerCarouselBData
import com.ebay.kr.auction.main.home.data.BannerDData
import com.ebay.kr.auction.main.home.data.BannerModel
import com.ebay.kr.auction.main.home.data.DeliveryInfoAData
import com.ebay.kr.auction.main.home.data.GroupItemGalleryABData
import com.ebay.kr.auction.main.home.data.HomeBannerCarouselListA
import com.ebay.kr.auction.main.home.data.HomeCategoryListItem
import com.ebay.kr.auction.main.home.data.HomeExpandableBannerListItem
import com.ebay.kr.auction.main.home.data.HomeHeaderListItem
import com.ebay.kr.auction.main.home.data.HomeItemAListItem
import com.ebay.kr.auction.main.home.data.HomeItemCarouselAItem
import com.ebay.kr.auction.main.home.data.HomeMainBannerListItem
import com.ebay.kr.auction.main.home.data.ItemCountSource
import com.ebay.kr.auction.main.home.data.HomeMegaSponsorBannerListItem
import com.ebay.kr.auction.main.home.data.HomeNoticeDialogData
import com.ebay.kr.auction.main.home.data.HomeSuperDealListItem
import com.ebay.kr.auction.main.home.data.HomeThumbnailListItem
import com.ebay.kr.auction.main.home.data.ItemCarouselCData
import com.ebay.kr.auction.main.home.data.SearchBarAData
import com.ebay.kr.auction.main.home.data.ThumbnailBData
import com.ebay.kr.auction.main.home.viewholder.ActionButtonListAComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.BannerCarouselBComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.BannerDComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.CategoryListViewHolder
import com.ebay.kr.auction.main.home.viewholder.DeliveryInfoAComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.GatewayListViewHolder
import com.ebay.kr.auction.main.home.viewholder.GroupItemGalleryABComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeAdvertisementBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeGroupViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeItemCarouselAViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeNoticeDialogComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeP0ViewHolder
import com.ebay.kr.auction.main.home.viewholder.ItemCarouselCComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.MegaSponsorBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.SearchBarAComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.ShowMoreViewHolder
import com.ebay.kr.auction.main.home.viewholder.SmileDeliveryBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.ThumbnailBComposeViewHolder
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel
import com.ebay.kr.auction.main.view.BannerViewHolder
import com.ebay.kr.auction.main.view.LoadFailureViewHolder
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.arch.event.EventDispatcher.EventSubscriber
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import viewbinding.BindingOwner
import melritix.MelriTixHub
import javax.inject.Inject

/**
 * R.id.rvList names the list view the base class works with, and the numeric arguments are passed
 * as they stand. BindingOwner exposes the binding, OnRefreshListener receives swipe refreshes, and
 * HasAndroidInjector lets Dagger inject child components through this fragment.
 */
class HomeFragment : AuctionLogMageFragment<HomeMainViewModel>(
    2131493052,
    R.id.rvList,
    2131297848,
    null,
    null,
    false,
), BindingOwner, SwipeRefreshLayout.OnRefreshListener, HasAndroidInjector {

    /**
     * Filled by Dagger and returned from androidInjector(); since it is lateinit, reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started; registering later throws IllegalStateException. landingUrl
     * launches it for pages carrying a returnUrl, and the result goes to HomeResultCallback.
     */
    private val refreshCallbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this))

    /**
     * Null until onCreateView binds the inflated root, and it can also be replaced through
     * setBinding; every use goes through a safe call, so work without a view is skipped.
     */
    private var binding: RefreshListBinding3? = null
    /**
     * Monitor for the check-and-set of isPlayedAnimMegaBrandBtn in startMegaBrandAnim, so two
     * concurrent callers cannot both pass the check and schedule the animation twice.
     */
    private val megaBrandLock = Object()
    var isLoadingIvMegaBrand = false
    var isLoadingGifMegaBrand = false
    /**
     * Reset in onCreateView, so each new view plays the mega brand button animation at most once;
     * it is also cleared if the side menu is gone when the delayed show fires.
     */
    private var isPlayedAnimMegaBrandBtn = false
    /**
     * Last first-visible adapter position recorded by the scroll listener; setUserVisibleHint
     * reuses it to restore button state without a real scroll.
     */
    var currentFirstVisibleItem = 0
    var contentScrollPosition: Parcelable? = null
    /**
     * Milliseconds passed to postDelayed in startMegaBrandAnim; with 1500 the button appears 1.5 s
     * after the image reports loaded.
     */
    var megaBrandLoadDelayTime: Long = 1500

    companion object {
        const val CLOSE_AND_REFRESH_SCHEME = "CLOSE_AND_REFRESH"
        /**
         * Passed to viewModel.setModuleName in onCreate.
         */
        const val MAIN_MODULE_NAME = "home-main"
    }

    /**
     * Acts only while the fragment is visible to the user. For example, if position 3 is first on
     * screen, scroll-to-top becomes VISIBLE and the special event button may show, because 3 > 1.
     */
    private val mRecyclerViewScrollListener = object : RecyclerViewCompat.OnCompatScrollListener {
        override fun onScrolled(compat: RecyclerViewCompat?, scrollType: Int) {
            if (userVisibleHint) {
                // The nullable cast passes null through, but any other non-null layout manager
                // would throw ClassCastException; onViewCreated installs a LinearLayoutManager.
                val linearLayoutManager = compat?.layoutManager as LinearLayoutManager?
                linearLayoutManager?.let {
                    currentFirstVisibleItem = it.findFirstVisibleItemPosition()

                    // The position is recorded first, so it stays current even when there is no
                    // AuctionBaseActivity whose side menu could be updated.
                    auctionActivity ?: return

                    val scrollTopBtn = auctionActivity?.findSideMenuView()?.scrollTopBtn
                    scrollTopBtn?.visibility = if (currentFirstVisibleItem == 0) View.GONE else View.VISIBLE

                    updateSpecialEventButton(currentFirstVisibleItem)
                    updateMegaBrandButton()
                }
            }
        }
    }

    /**
     * Registered with the side menu in onViewCreated; only the three click callbacks act, and the
     * lifecycle callbacks are empty.
     */
    private val sideMenuListener = object : AuctionAppSideMenuView.SideMenuListener {
        override fun onMegaBrandEventClick() {
            val floatingBannerInfo = viewModel.floatingBannerInfo
            if (floatingBannerInfo?.landingUrl.isNonEmpty()) {
                // Checked after the URL test, so a click arriving while the fragment is detached
                // neither tracks nor launches.
                if (!isAdded) return

                // Tracking is sent only for an AuctionBaseActivity host, but the browser still
                // opens for any attached host.
                if (context is AuctionBaseActivity) {
                    val landing = floatingBannerInfo?.tracking?.click?.landing
                    auctionActivity?.findSideMenuView()?.megaBrandEventBtn?.let {
                        it.sendTracking(landing)
                    }
                }

                // Opens the event landing page in WebBrowserActivity; the cookie flag is added
                // only for a logged-in user.
                Intent(activity, WebBrowserActivity::class.java).apply {
                    putExtra("TRACK_URL", floatingBannerInfo?.landingUrl)
                    putExtra("headerTitle", "이벤트")
                    if (LoginManager.isLoggedIn) {
                        putExtra("USE_AUCTION_COOKIE", "true")
                    }
                    startActivity(this)
                }
            }
        }

        // Same flow as onMegaBrandEventClick, but it reads floatingBannerMegaSponsorInfo and
        // tracks through imageSpecialEvent.
        override fun onSpecialEventClick() {
            val floatingBannerInfo = viewModel.floatingBannerMegaSponsorInfo
            if (floatingBannerInfo?.landingUrl.isNonEmpty()) {
                if (!isAdded) return

                if (context is AuctionBaseActivity) {
                    val landing = floatingBannerInfo?.tracking?.click?.landing
                    auctionActivity?.findSideMenuView()?.imageSpecialEvent?.let {
                        it.sendTracking(landing)
                    }
                }

                Intent(activity, WebBrowserActivity::class.java).apply {
                    putExtra("TRACK_URL", floatingBannerInfo?.landingUrl)
                    putExtra("headerTitle", "이벤트")
                    if (LoginManager.isLoggedIn) {
                        putExtra("USE_AUCTION_COOKIE", "true")
                    }
                    startActivity(this)
                }
            }
        }

        override fun onScrollToTop() {
            // The footer top_button click is tracked before scrolling.
            Tracker.getInstance().sendTrackEvent("/common/footer/1", "click", "1580", "top_button", null)
            scrollToTop()
        }

        override fun onResume() {}
        override fun onPause() {}
        override fun onReload() {}
        override fun onLoginSuccess() {}
        override fun onSignOut() {}
        override fun onLoginChanged() {}
    }

    // Applies the item's top/bottom margins, given in dp
    private val itemOffsetDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // This assumes the list adapter is always the ListAdapter2 from createAdapter.
            val items = (parent.adapter as ListAdapter2).items
            val data = items?.get(position)
            (data as? ItemCountSource)?.let {
                if (it.itemIndex > 0) {
                    // Density comes from Resources.getSystem(), not the fragment's context; for
                    // example, itemIndex 8 at density 2.0 gives a 16 px top offset, and values of
                    // 0 or less leave that side at 0.
                    outRect.top = (it.itemIndex * Resources.getSystem().displayMetrics.density).toInt()
                }
                if (it.itemCount > 0) {
                    outRect.bottom = (it.itemCount * Resources.getSystem().displayMetrics.density).toInt()
                }
            }
        }
    }

    /**
     * Null when the fragment is detached or its host is not an AuctionBaseActivity; every side
     * menu access goes through it, so those updates are then skipped.
     */
    val auctionActivity: AuctionBaseActivity?
        get() = activity as? AuctionBaseActivity

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getBinding(): ViewBinding? = binding

    /**
     * Each mapper pairs a view holder class with an instance check on the item and a constructor.
     * The lambdas read viewModel and viewLifecycleOwner when a holder is created, and
     * viewLifecycleOwner throws IllegalStateException if no view exists. PagingHelper is built
     * from the view model and its pagingState.
     */
    override fun createAdapter(): ListAdapter2 {
        return ListAdapter2(ViewHolderFactory().apply {
            addMapper(Mapper(LoadFailureViewHolder::class, { it is LoadFailureM }) { LoadFailureViewHolder(it) })
            addMapper(Mapper(MegaSponsorBannerViewHolder::class, { it is HomeMegaSponsorBannerListItem }) { MegaSponsorBannerViewHolder(it) })
            addMapper(Mapper(HomeBannerViewHolder::class, { it is HomeMainBannerListItem }) { HomeBannerViewHolder(it) })
            addMapper(Mapper(ShowMoreViewHolder::class, { it is HomeHeaderListItem }) { ShowMoreViewHolder(it) })
            addMapper(Mapper(HomeAdvertisementBannerViewHolder::class, { it is HomeExpandableBannerListItem }) { HomeAdvertisementBannerViewHolder(it) })
            addMapper(Mapper(CategoryListViewHolder::class, { it is HomeCategoryListItem }) { CategoryListViewHolder(it) })
            addMapper(Mapper(HomeGroupViewHolder::class, { it is HomeItemAListItem }) { HomeGroupViewHolder(it, viewModel) })
            addMapper(Mapper(BannerViewHolder::class, { it is HomeBannerCarouselListA }) { BannerViewHolder(it, viewLifecycleOwner) })
            addMapper(Mapper(HomeItemCarouselAViewHolder::class, { it is HomeItemCarouselAItem }) { HomeItemCarouselAViewHolder(it, viewModel) })
            addMapper(Mapper(GatewayListViewHolder::class, { it is HomeThumbnailListItem }) { GatewayListViewHolder(it) })
            addMapper(Mapper(HomeP0ViewHolder::class, { it is BannerModel }) { HomeP0ViewHolder(it) })
            addMapper(Mapper(SmileDeliveryBannerViewHolder::class, { it is HomeSuperDealListItem }) { SmileDeliveryBannerViewHolder(it) })
            addMapper(Mapper(DeliveryInfoAComposeViewHolder::class, { it is DeliveryInfoAData }) { DeliveryInfoAComposeViewHolder(it, viewModel) })
            addMapper(Mapper(ThumbnailBComposeViewHolder::class, { it is ThumbnailBData }) { ThumbnailBComposeViewHolder(it, viewModel) })
            addMapper(Mapper(SearchBarAComposeViewHolder::class, { it is SearchBarAData }) { SearchBarAComposeViewHolder(it, viewModel) })
            addMapper(Mapper(BannerDComposeViewHolder::class, { it is BannerDData }) { BannerDComposeViewHolder(it, viewModel) })
            addMapper(Mapper(BannerCarouselBComposeViewHolder::class, { it is BannerCarouselBData }) { BannerCarouselBComposeViewHolder(it, viewModel) })
            addMapper(Mapper(ItemCarouselCComposeViewHolder::class, { it is ItemCarouselCData }) { ItemCarouselCComposeViewHolder(it, viewModel) })
            addMapper(Mapper(ActionButtonListAComposeViewHolder::class, { it is ActionButtonListAData }) { ActionButtonListAComposeViewHolder(it, viewModel) })
            addMapper(Mapper(GroupItemGalleryABComposeViewHolder::class, { it is GroupItemGalleryABData }) { GroupItemGalleryABComposeViewHolder(it, viewModel) })
            addMapper(Mapper(HomeNoticeDialogComposeViewHolder::class, { it is HomeNoticeDialogData }) { HomeNoticeDialogComposeViewHolder(it, viewModel, viewLifecycleOwner) })
        }, PagingHelper(viewModel, viewModel.pagingState, 0, 0, 2131493460, { true }, true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onViewCreated issues the first loadCouponMap.
        viewModel.setModuleName(MAIN_MODULE_NAME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the root; a null root yields a null binding, and onCreateView
        // then returns null.
        val themeWrappedInflater = super.onCreateView(inflater, container, savedInstanceState)
        binding = themeWrappedInflater?.run { RefreshListBinding3.bind(this) }
        // Lets the mega brand animation play once again for the new view.
        isPlayedAnimMegaBrandBtn = false
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the scroll and refresh listeners keeps the widgets from calling back into a
        // fragment whose view is gone.
        binding?.run {
            rvList.setOnScrollListenerCompat(null)
            swipeRefreshWidget.setOnRefreshListener(null)
        }
    }

    override fun onRefresh() {
        // A refresh arriving while the fragment is detached is ignored; otherwise the list reloads
        // with isRefresh true.
        if (activity == null) return

        viewModel.loadCouponMap(true)
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to home from another screen logs again.
        GoogleTagAnalytics.firebaseAnalytics.logEvent(GoogleTagAnalytics.EventName.home, bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial load uses isRefresh false and is requested before the list and listeners are
        // wired.
        viewModel.loadCouponMap(false)
        binding?.run {
            swipeRefreshWidget.run {
                setColorSchemeResources(2131100586)
                setOnRefreshListener(this@HomeFragment)
            }
            rvList.run {
                layoutManager = LinearLayoutManager(this@HomeFragment.context)
                // A null item animator disables change animations when the list content is
                // replaced.
                itemAnimator = null
                setOnScrollListenerCompat(mRecyclerViewScrollListener)
                addItemDecoration(itemOffsetDecorator)
            }
        }
        auctionActivity?.findSideMenuView()?.setSideMenuListener(0, sideMenuListener)
        // The login success subscription is scoped to viewLifecycleOwner, so it stops at
        // onDestroyView. Each event reloads with isRefresh true and scrolls back to the top.
        EventSubscriber(MelriTixHub.getEventMap()).observe(viewLifecycleOwner, MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS, EventObserver(
            this
        ) { _, _ ->
            getHomeMainTotalList(true)
            scrollToTop()
        })
    }

    fun setBinding(binding: ViewBinding?) {
        // Any non-null binding that is not a RefreshListBinding3 fails this cast with
        // ClassCastException.
        this.binding = binding as RefreshListBinding3?
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only becoming visible does work; hiding the fragment leaves the buttons as they are.
        if (isVisibleToUser && userVisibleHint) {
            // Replays the scroll listener with no scroll type, and runCatching swallows any
            // exception from that pass so the updates below still run.
            runCatching {
                mRecyclerViewScrollListener.onScrolled(binding?.rvList, 0)
            }
            updateSpecialEventButton(currentFirstVisibleItem)
            updateMegaBrandButton()
            // Visibility is written only when it changes; for example, if the first visible
            // position is 0 and the button is VISIBLE, it becomes GONE.
            auctionActivity?.findSideMenuView()?.scrollTopBtn?.also { scrollTopBtn ->
                if (currentFirstVisibleItem >= 1) {
                    if (scrollTopBtn.visibility != View.VISIBLE) {
                        scrollTopBtn.visibility = View.VISIBLE
                    }
                } else if (scrollTopBtn.visibility == View.VISIBLE) {
                    scrollTopBtn.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are added again for each new view and
     * stop delivering at onDestroyView.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observableViewModel?.items?.observe(viewLifecycleOwner, Observer(MegaBrandListCallback(this)))
        viewModel.pagingCouponMap.observe(viewLifecycleOwner, EventObserver(this, SectionListDispatcher(this)))
        viewModel.landingUrlLiveData.observe(viewLifecycleOwner, EventObserver(this, LandingUrlCallback(this)))
    }

    private fun getHomeMainTotalList(isRefresh: Boolean) {
        // Thin wrapper that lets the login event choose between a refresh and a normal load.
        viewModel.loadCouponMap(isRefresh)
    }

    internal fun landingUrl(url: String) {
        // Pages carrying a returnUrl are opened for a result so the home list can be refreshed afterwards
        if (url.contains("returnUrl=")) {
            // Any URL containing returnUrl= anywhere, even inside a query value, takes this path;
            // nothing launches when the fragment is detached.
            context?.let {
                refreshCallbackLauncher.launch(Intent(it, WebBrowserActivity::class.java).putExtra("TRACK_URL", url))
            }
        } else {
            // Other URLs are handled by whatever executor ExecutorFactory picks for them, which
            // runs only when a context is available.
            val executor = ExecutorFactory.create(context, url)
            context?.let {
                executor.execute(it)
            }
        }
    }

    private fun scrollToTop() {
        // Hands the binding to ScrollToTopReset; without a view, nothing happens.
        binding?.let(ScrollToTopReset(this)::invoke)
    }

    internal fun setMegaBrandEventBtnImage() {
        // The static and GIF images load independently, and each is cleared when its URL is empty.
        // requireContext is reached only when the activity is an AuctionBaseActivity, which means
        // the fragment is attached.
        if (viewModel.floatingBannerInfo?.imageUrl.isNonEmpty()) {
            auctionActivity?.findSideMenuView()?.imageMegaBrandEvent?.let {
                ImageLoader.displayImageWithListener(requireContext(), viewModel.floatingBannerInfo?.imageUrl, it, MegaBrandImageLoadListener(this))
            }
        } else {
            auctionActivity?.findSideMenuView()?.imageMegaBrandEvent?.setImageDrawable(null)
        }
        if (viewModel.floatingBannerInfo?.gifImageUrl.isNonEmpty()) {
            auctionActivity?.findSideMenuView()?.gifMegaBrandEvent?.let {
                ImageLoader.displayImageWithListener(requireContext(), viewModel.floatingBannerInfo?.gifImageUrl, it, MegaBrandGifLoadListener(this))
            }
        } else {
            auctionActivity?.findSideMenuView()?.gifMegaBrandEvent?.setImageDrawable(null)
        }
    }

    internal fun startMegaBrandAnim(isLoaded: Boolean) {
        // For example, a call with isLoaded false does nothing, the first call with true schedules
        // the show, and later calls are skipped until the flag is reset.
        synchronized(megaBrandLock) {
            if (!isPlayedAnimMegaBrandBtn && isLoaded) {
                isPlayedAnimMegaBrandBtn = true
                auctionActivity?.findSideMenuView()?.megaBrandEventBtn?.postDelayed({
                    if (auctionActivity?.findSideMenuView() != null) {
                        // 1005: mega brand event button
                        auctionActivity?.findSideMenuView()?.showMegaBrandButton(intArrayOf(1005), View.VISIBLE, true)
                    } else {
                        // The side menu is gone when the delay expires, so the flag is cleared to
                        // let a later load try again.
                        isPlayedAnimMegaBrandBtn = false
                    }
                }, megaBrandLoadDelayTime)
            }
        }
    }

    /**
     * Shows the special event button only once the list is scrolled past position 1 and a sponsor
     * GIF URL exists. With a first position of 2 it appears and loads its images; at 0 or 1 it is
     * hidden through showMegaBrandButton; with no sponsor info or no GIF URL it is set to GONE
     * directly.
     */
    fun updateSpecialEventButton(firstVisibleItem: Int) {
        auctionActivity?.findSideMenuView()?.run {
            viewModel.floatingBannerMegaSponsorInfo?.run {
                if (gifImageUrl?.isNonEmpty() == true) {
                    // 1004: special event button
                    if (firstVisibleItem > 1) {
                        // The early return keeps the images from reloading on every scroll while
                        // the button is already shown.
                        if (specialEventBtn?.visibility == View.VISIBLE) return
                        run {
                            showMegaBrandButton(intArrayOf(1004), View.VISIBLE, true)
                            loadSpecialEventImages()
                        }
                    } else {
                        showMegaBrandButton(intArrayOf(1004), View.GONE, true)
                    }
                    return
                }
            }
            specialEventBtn?.visibility = View.GONE
        }
    }

    /**
     * Unlike the special event button, this ignores scroll position: it is shown whenever the
     * floating banner has a GIF URL and hidden otherwise. The early return avoids re-showing a
     * button that is already visible.
     */
    fun updateMegaBrandButton() {
        auctionActivity?.findSideMenuView()?.run {
            viewModel.floatingBannerInfo?.run {
                if (gifImageUrl?.isNonEmpty() == true) {
                    if (megaBrandEventBtn?.visibility == View.VISIBLE) return
                    showMegaBrandButton(intArrayOf(1005), View.VISIBLE, true)
                    return
                }
            }
            megaBrandEventBtn?.visibility = View.GONE
        }
    }

    /**
     * Loads both the static and GIF sponsor images; it is called only when the special event
     * button is newly shown.
     */
    fun loadSpecialEventImages() {
        auctionActivity?.findSideMenuView()?.imageSpecialEvent?.apply {
            displayImage(viewModel.floatingBannerMegaSponsorInfo?.imageUrl)
        }
        auctionActivity?.findSideMenuView()?.gifSpecialEvent?.apply {
            displayImage(viewModel.floatingBannerMegaSponsorInfo?.gifImageUrl)
        }
    }
}

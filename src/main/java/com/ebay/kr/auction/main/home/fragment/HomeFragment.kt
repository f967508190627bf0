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
import bindingholder.ViewBindingHolder
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.data.LoadFailureM
import com.ebay.kr.auction.databinding.RefreshListBinding3
import com.ebay.kr.auction.main.home.data.HomeAdvertisementBannerData
import com.ebay.kr.auction.main.home.data.HomeAllKillData
import com.ebay.kr.auction.main.home.data.HomeBannerData
import com.ebay.kr.auction.main.home.data.HomeBestItemData
import com.ebay.kr.auction.main.home.data.HomeBestSellerData
import com.ebay.kr.auction.main.home.data.HomeBrandData
import com.ebay.kr.auction.main.home.data.HomeCategoryData
import com.ebay.kr.auction.main.home.data.HomeCouponData
import com.ebay.kr.auction.main.home.data.HomeDividerData
import com.ebay.kr.auction.main.home.data.HomeEventData
import com.ebay.kr.auction.main.home.data.HomeFooterData
import com.ebay.kr.auction.main.home.data.HomeItemCarouselAData
import com.ebay.kr.auction.main.home.data.HomeKeywordData
import com.ebay.kr.auction.main.home.data.HomeMarginData
import com.ebay.kr.auction.main.home.data.HomeNoticeDialogData
import com.ebay.kr.auction.main.home.data.HomeRecommendData
import com.ebay.kr.auction.main.home.data.HomeRollingBannerData
import com.ebay.kr.auction.main.home.data.HomeShortcutData
import com.ebay.kr.auction.main.home.data.HomeThemeData
import com.ebay.kr.auction.main.home.data.HomeTimeDealData
import com.ebay.kr.auction.main.home.data.HomeTitleData
import com.ebay.kr.auction.main.home.data.MegaSponsorBannerData
import com.ebay.kr.auction.main.home.viewholder.HomeAdvertisementBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeAllKillViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeBestItemViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeBestSellerViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeBrandViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeCategoryViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeCouponViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeDividerViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeEventViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeItemCarouselAViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeKeywordViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeNoticeDialogComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeRecommendViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeShortcutViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeThemeViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeTimeDealViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeTitleViewHolder
import com.ebay.kr.auction.main.home.viewholder.MegaSponsorBannerViewHolder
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
import footer.HomeFooterViewHolder
import melritix.MelriTixHub
import javax.inject.Inject

class HomeFragment : AuctionLogMageFragment<HomeMainViewModel>(
    2131493052,
    R.id.rootLayout,
    2131297848,
    null,
    null,
    false,
), ViewBindingHolder, SwipeRefreshLayout.OnRefreshListener, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val refreshCallbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this))

    private var binding: RefreshListBinding3? = null
    private val megaBrandLock = Object()
    var isLoadingIvMegaBrand = false
    var isLoadingGifMegaBrand = false
    private var isPlayedAnimMegaBrandBtn = false
    var currentFirstVisibleItem = 0
    var contentScrollPosition: Parcelable? = null
    var megaBrandLoadDelayTime: Long = 1500

    companion object {
        const val CLOSE_AND_REFRESH_SCHEME = "CLOSE_AND_REFRESH"
        const val MAIN_MODULE_NAME = "home-main"
    }

    private val mRecyclerViewScrollListener = object : RecyclerViewCompat.OnCompatScrollListener {
        override fun onScrolled(compat: RecyclerViewCompat?, scrollType: Int) {
            // The side menu belongs to the activity, so only the fragment the user can see updates
            // its buttons; scroll events from a hidden page are ignored.
            if (userVisibleHint) {
                val linearLayoutManager = compat?.layoutManager as LinearLayoutManager?
                linearLayoutManager?.let {
                    currentFirstVisibleItem = it.findFirstVisibleItemPosition()

                    // The first visible position is stored before this check, so
                    // setUserVisibleHint can still replay it when no AuctionBaseActivity is
                    // attached.
                    auctionActivity ?: return

                    val scrollTopBtn = auctionActivity?.findSideMenuView()?.scrollTopBtn
                    // The scroll-to-top button shows once the first visible position is anything
                    // other than 0.
                    scrollTopBtn?.visibility = if (currentFirstVisibleItem == 0) View.GONE else View.VISIBLE

                    updateSpecialEventButton(currentFirstVisibleItem)
                    updateMegaBrandButton()
                }
            }
        }
    }

    private val sideMenuListener = object : AuctionAppSideMenuView.SideMenuListener {
        override fun onMegaBrandEventClick() {
            val floatingBannerInfo = viewModel.floatingBannerInfo
            if (floatingBannerInfo?.landingUrl.isNonEmpty()) {
                // Fragment.startActivity throws when the fragment is not attached, so the click is
                // dropped instead.
                if (!isAdded) return

                // Tracking is sent only when hosted by an AuctionBaseActivity, but the landing
                // page opens either way.
                if (context is AuctionBaseActivity) {
                    val landing = floatingBannerInfo?.trackingInfo?.clickInfo?.landing
                    auctionActivity?.findSideMenuView()?.megaBrandEventBtn?.let {
                        it.sendTracking(landing)
                    }
                }

                Intent(activity, WebBrowserActivity::class.java).apply {
                    putExtra("TRACK_URL", floatingBannerInfo?.landingUrl)
                    putExtra("headerTitle", "이벤트")
                    // The cookie flag is passed as the string "true", and only for logged-in
                    // users.
                    if (LoginManager.isLoggedIn) {
                        putExtra("USE_AUCTION_COOKIE", "true")
                    }
                    startActivity(this)
                }
            }
        }

        override fun onSpecialEventClick() {
            val floatingBannerInfo = viewModel.floatingBannerMegaSponsorInfo
            if (floatingBannerInfo?.landingUrl.isNonEmpty()) {
                // Same attach guard as the mega brand click. This path reads the mega sponsor
                // banner instead.
                if (!isAdded) return

                if (context is AuctionBaseActivity) {
                    val landing = floatingBannerInfo?.trackingInfo?.clickInfo?.landing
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

        override fun onScrollTopClick() {
            // The tap is tracked before scrolling, so it is recorded even if there is no binding
            // to scroll.
            Tracker.getInstance().sendTrackEvent("/common/footer/1", "click", "1580", "top_button", null)
            scrollToTop()
        }

        override fun onOpen() {}
        override fun onClose() {}
        override fun onHide() {}
    }

    // Applies the item's top/bottom margins, given in dp
    private val itemOffsetDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // This assumes the list adapter is always the ListAdapter2 from createAdapter.
            val items = (parent.adapter as ListAdapter2).items
            val data = items?.get(position)
            (data as? HomeMarginData)?.let {
                if (it.topMargin > 0) {
                    // The margin is scaled by the system display density and truncated. For
                    // example, 5 dp at density 2.625 gives 13.125, which becomes 13 px.
                    outRect.top = (it.topMargin * Resources.getSystem().displayMetrics.density).toInt()
                }
                if (it.bottomMargin > 0) {
                    outRect.bottom = (it.bottomMargin * Resources.getSystem().displayMetrics.density).toInt()
                }
            }
        }
    }

    val auctionActivity: AuctionBaseActivity?
        get() = activity as? AuctionBaseActivity

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getBinding(): ViewBinding? = binding

    override fun createAdapter(): ListAdapter2 {
        return ListAdapter2(ViewHolderFactory().apply {
            addMapper(Mapper(LoadFailureViewHolder::class, { it is LoadFailureM }) { LoadFailureViewHolder(it) })
            addMapper(Mapper(MegaSponsorBannerViewHolder::class, { it is MegaSponsorBannerData }) { MegaSponsorBannerViewHolder(it) })
            addMapper(Mapper(HomeBannerViewHolder::class, { it is HomeBannerData }) { HomeBannerViewHolder(it) })
            addMapper(Mapper(HomeTitleViewHolder::class, { it is HomeTitleData }) { HomeTitleViewHolder(it) })
            addMapper(Mapper(HomeAdvertisementBannerViewHolder::class, { it is HomeAdvertisementBannerData }) { HomeAdvertisementBannerViewHolder(it) })
            addMapper(Mapper(HomeCategoryViewHolder::class, { it is HomeCategoryData }) { HomeCategoryViewHolder(it) })
            addMapper(Mapper(HomeBestItemViewHolder::class, { it is HomeBestItemData }) { HomeBestItemViewHolder(it) })
            addMapper(Mapper(HomeAllKillViewHolder::class, { it is HomeAllKillData }) { HomeAllKillViewHolder(it, viewModel) })
            addMapper(Mapper(BannerViewHolder::class, { it is HomeRollingBannerData }) { BannerViewHolder(it, viewLifecycleOwner) })
            addMapper(Mapper(HomeItemCarouselAViewHolder::class, { it is HomeItemCarouselAData }) { HomeItemCarouselAViewHolder(it, viewModel) })
            addMapper(Mapper(HomeShortcutViewHolder::class, { it is HomeShortcutData }) { HomeShortcutViewHolder(it) })
            addMapper(Mapper(HomeDividerViewHolder::class, { it is HomeDividerData }) { HomeDividerViewHolder(it) })
            addMapper(Mapper(HomeFooterViewHolder::class, { it is HomeFooterData }) { HomeFooterViewHolder(it) })
            addMapper(Mapper(HomeCouponViewHolder::class, { it is HomeCouponData }) { HomeCouponViewHolder(it, viewModel) })
            addMapper(Mapper(HomeTimeDealViewHolder::class, { it is HomeTimeDealData }) { HomeTimeDealViewHolder(it, viewModel) })
            addMapper(Mapper(HomeThemeViewHolder::class, { it is HomeThemeData }) { HomeThemeViewHolder(it, viewModel) })
            addMapper(Mapper(HomeBrandViewHolder::class, { it is HomeBrandData }) { HomeBrandViewHolder(it, viewModel) })
            addMapper(Mapper(HomeBestSellerViewHolder::class, { it is HomeBestSellerData }) { HomeBestSellerViewHolder(it, viewModel) })
            addMapper(Mapper(HomeRecommendViewHolder::class, { it is HomeRecommendData }) { HomeRecommendViewHolder(it, viewModel) })
            addMapper(Mapper(HomeKeywordViewHolder::class, { it is HomeKeywordData }) { HomeKeywordViewHolder(it, viewModel) })
            addMapper(Mapper(HomeEventViewHolder::class, { it is HomeEventData }) { HomeEventViewHolder(it, viewModel) })
            addMapper(Mapper(HomeNoticeDialogComposeViewHolder::class, { it is HomeNoticeDialogData }) { HomeNoticeDialogComposeViewHolder(it, viewModel, viewLifecycleOwner) })
        }, PagingHelper(viewModel, viewModel.pagingState, 0, 0, 2131493460, null, true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setModuleName(MAIN_MODULE_NAME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themeWrappedInflater = super.onCreateView(inflater, container, savedInstanceState)
        // The binding wraps whatever view the base class inflated. If that view is null, the
        // binding stays null and so does the returned root.
        binding = themeWrappedInflater?.run { RefreshListBinding3.bind(this) }
        // This is reset for every new view, so the delayed mega brand show can run again after the
        // view is recreated.
        isPlayedAnimMegaBrandBtn = false
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.run {
            // These listeners point back at this fragment, so they are cleared when the view is
            // destroyed.
            rvList.setOnScrollListenerCompat(null)
            swipeRefreshWidget.setOnRefreshListener(null)
        }
    }

    override fun onRefresh() {
        if (activity == null) return

        // Pull-to-refresh reloads with isRefresh = true. The first load in onViewCreated passes
        // false.
        viewModel.loadCouponMap(true)
    }

    override fun onStart() {
        super.onStart()
        GoogleTagAnalytics.getFirebaseAnalytics().logEvent(GoogleTagAnalytics.EventName.getHome(), bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load starts before the list and refresh listeners are set up.
        viewModel.loadCouponMap(false)
        binding?.run {
            swipeRefreshWidget.run {
                setColorSchemeResources(2131100586)
                setOnRefreshListener(this@HomeFragment)
            }
            rvList.run {
                layoutManager = LinearLayoutManager(this@HomeFragment.context)
                // With no item animator, list updates are applied without change animations.
                itemAnimator = null
                setOnScrollListenerCompat(mRecyclerViewScrollListener)
                addItemDecoration(itemOffsetDecorator)
            }
        }
        auctionActivity?.findSideMenuView()?.setSideMenuListener(0, sideMenuListener)
        // The subscription follows the view lifecycle. After a login succeeds, the list reloads as
        // a refresh and jumps to the top.
        EventSubscriber(MelriTixHub.getInstance()).observe(viewLifecycleOwner, MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS, EventObserver(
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
        // When this page becomes visible, it replays its scroll state so the shared side menu
        // buttons match this list.
        if (isVisibleToUser && userVisibleHint) {
            // Any exception from the replay is swallowed, so the button updates below still run.
            runCatching {
                mRecyclerViewScrollListener.onScrolled(binding?.rvList, 0)
            }
            updateSpecialEventButton(currentFirstVisibleItem)
            updateMegaBrandButton()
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

    override fun observeViewModel() {
        super.observeViewModel()
        // All three observers are bound to the view lifecycle, so they stop when the view is
        // destroyed.
        pagingViewModel?.items?.observe(viewLifecycleOwner, Observer(MegaBrandListCallback(this)))
        viewModel.pagingCouponMap.observe(viewLifecycleOwner, EventObserver(this, SectionListDispatcher(this)))
        viewModel.landingUrlLiveData.observe(viewLifecycleOwner, EventObserver(this, LandingUrlCallback(this)))
    }

    private fun getHomeMainTotalList(isRefresh: Boolean) {
        viewModel.loadCouponMap(isRefresh)
    }

    internal fun landingUrl(url: String) {
        // Pages carrying a returnUrl are opened for a result so the home list can be refreshed afterwards
        if (url.contains("returnUrl=")) {
            context?.let {
                WebBrowserActivity.launch(it, url, refreshCallbackLauncher)
            }
        } else {
            // The executor is created even when context is null. It only runs with a non-null
            // context.
            val executor = ExecutorFactory.create(context, url)
            context?.let {
                executor.execute(it)
            }
        }
    }

    private fun scrollToTop() {
        binding?.let(ScrollToTopReset(this)::invoke)
    }

    internal fun setMegaBrandEventBtnImage() {
        // Each image is cleared when its URL is empty, so a previous banner's image is not left
        // showing.
        if (viewModel.floatingBannerInfo?.imageUrl.isNonEmpty()) {
            auctionActivity?.findSideMenuView()?.imageMegaBrandEvent?.let {
                ImageLoader.loadImage(requireContext(), viewModel.floatingBannerInfo?.imageUrl, it, MegaBrandImageLoadListener(this))
            }
        } else {
            auctionActivity?.findSideMenuView()?.imageMegaBrandEvent?.setImageDrawable(null)
        }
        if (viewModel.floatingBannerInfo?.gifImageUrl.isNonEmpty()) {
            auctionActivity?.findSideMenuView()?.gifMegaBrandEvent?.let {
                ImageLoader.loadImage(requireContext(), viewModel.floatingBannerInfo?.gifImageUrl, it, MegaBrandGifLoadListener(this))
            }
        } else {
            auctionActivity?.findSideMenuView()?.gifMegaBrandEvent?.setImageDrawable(null)
        }
    }

    internal fun startMegaBrandAnim(isLoaded: Boolean) {
        // Checking and setting the flag inside the lock ensures overlapping calls post at most one
        // delayed show.
        synchronized(megaBrandLock) {
            // Nothing is shown until a caller reports the image as loaded. Later calls are ignored
            // once the flag is set.
            if (!isPlayedAnimMegaBrandBtn && isLoaded) {
                isPlayedAnimMegaBrandBtn = true
                // The show is delayed by megaBrandLoadDelayTime, which defaults to 1500 ms.
                auctionActivity?.findSideMenuView()?.megaBrandEventBtn?.postDelayed({
                    if (auctionActivity?.findSideMenuView() != null) {
                        // 1005: mega brand event button
                        auctionActivity?.findSideMenuView()?.showMegaBrandButton(intArrayOf(1005), View.VISIBLE, true)
                    } else {
                        // If the side menu is gone when the delay ends, the flag is cleared so a
                        // later call can try again.
                        isPlayedAnimMegaBrandBtn = false
                    }
                }, megaBrandLoadDelayTime)
            }
        }
    }

    fun updateSpecialEventButton(firstVisibleItem: Int) {
        auctionActivity?.findSideMenuView()?.run {
            viewModel.floatingBannerMegaSponsorInfo?.run {
                // The special event button is used only when the sponsor banner has a non-empty
                // gif URL.
                if (gifImageUrl?.isNonEmpty() == true) {
                    // 1004: special event button
                    if (firstVisibleItem > 1) {
                        // If the button is already visible, the method returns here, so the images
                        // are not reloaded on every scroll event.
                        if (specialEventBtn?.visibility == View.VISIBLE) return
                        run {
                            showMegaBrandButton(intArrayOf(1004), View.VISIBLE, true)
                            loadSpecialEventImages()
                        }
                    } else {
                        // At positions 0 and 1 the button is hidden. It appears from position 2
                        // onward.
                        showMegaBrandButton(intArrayOf(1004), View.GONE, true)
                    }
                    // Returning here skips the fallback below. That fallback hides the button only
                    // when there is no sponsor banner or its gif URL is empty.
                    return
                }
            }
            specialEventBtn?.visibility = View.GONE
        }
    }

    fun updateMegaBrandButton() {
        auctionActivity?.findSideMenuView()?.run {
            viewModel.floatingBannerInfo?.run {
                // Unlike the special event button, this depends only on whether a gif URL is
                // present, not on scroll position.
                if (gifImageUrl?.isNonEmpty() == true) {
                    // An already visible button is left alone, so repeated scroll events do not
                    // re-run the show.
                    if (megaBrandEventBtn?.visibility == View.VISIBLE) return
                    showMegaBrandButton(intArrayOf(1005), View.VISIBLE, true)
                    return
                }
            }
            megaBrandEventBtn?.visibility = View.GONE
        }
    }

    fun loadSpecialEventImages() {
        auctionActivity?.findSideMenuView()?.imageSpecialEvent?.apply {
            // The image URL and the gif URL are loaded into separate views, and either may be
            // null.
            displayImage(viewModel.floatingBannerMegaSponsorInfo?.imageUrl)
        }
        auctionActivity?.findSideMenuView()?.gifSpecialEvent?.apply {
            displayImage(viewModel.floatingBannerMegaSponsorInfo?.gifImageUrl)
        }
    }
}

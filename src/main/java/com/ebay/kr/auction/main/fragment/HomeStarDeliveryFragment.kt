/*
 * Shows a pull-to-refresh list of home modules for one module name and keeps the host activity's
 * floating side-menu buttons (scroll-to-top, special event, mega brand) in step with the list.
 * onCreate gives the view model its module name, and onViewCreated starts the first load with
 * loadCouponMap(false) and wires the refresh widget, layout manager, scroll listener, item
 * decoration, side-menu listener and login event. observeViewModel hands list, paging and
 * landing-URL updates to separate callback objects, each holding this fragment. Scrolling records
 * the first visible position, which decides whether the scroll-to-top and special event buttons
 * show. The mega brand animation flag is shared by startMegaBrandAnim, playMegaBrandAnimation and
 * onCreateView, so the delayed animation is scheduled at most once until the flag is reset.
 */
package com.ebay.kr.auction.main.fragment

import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding2.BindingOwner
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
import com.ebay.kr.auction.main.home.data.HomeEmptyListItem
import com.ebay.kr.auction.main.home.data.HomeExpandableBannerListItem
import com.ebay.kr.auction.main.home.data.HomeHeaderListItem
import com.ebay.kr.auction.main.home.data.HomeItemAListItem
import com.ebay.kr.auction.main.home.data.HomeItemCarouselAItem
import com.ebay.kr.auction.main.home.data.HomeMainBannerListItem
import com.ebay.kr.auction.main.home.data.HomeMegaSponsorBannerListItem
import com.ebay.kr.auction.main.home.data.HomeNoticeDialogData
import com.ebay.kr.auction.main.home.data.HomeSuperDealListItem
import com.ebay.kr.auction.main.home.data.HomeThumbnailListItem
import com.ebay.kr.auction.main.home.data.ItemCarouselCData
import com.ebay.kr.auction.main.home.data.ItemCountSource
import com.ebay.kr.auction.main.home.data.SearchBarAData
import com.ebay.kr.auction.main.home.data.ThumbnailBData
import com.ebay.kr.auction.main.home.viewholder.ActionButtonListAComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.BannerCarouselBComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.BannerDComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeP0ViewHolder
import com.ebay.kr.auction.main.home.viewholder.ItemCarouselCComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.CategoryListViewHolder
import com.ebay.kr.auction.main.home.viewholder.DeliveryInfoAComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.GatewayListViewHolder
import com.ebay.kr.auction.main.home.viewholder.GroupItemGalleryABComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeAdvertisementBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeGroupViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeItemCarouselAViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeNoticeDialogComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.MegaSponsorBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.SearchBarAComposeViewHolder
import com.ebay.kr.auction.main.home.viewholder.ShowMoreViewHolder
import com.ebay.kr.auction.main.home.viewholder.SmileDeliveryBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.ThumbnailBComposeViewHolder
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel
import com.ebay.kr.auction.main.view.BannerViewHolder
import com.ebay.kr.auction.main.view.LoadFailureViewHolder
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import melritix.MelriTixHub
import javax.inject.Inject
import viewholder.HomeEmptyViewHolder

/**
 * Uses HomeMainViewModel as its view model and also serves as the dagger injector host, the
 * binding owner and the swipe-refresh listener. binding is built in onCreateView from the view
 * that the base class inflates.
 */
class HomeStarDeliveryFragment : AuctionLogMageFragment<HomeMainViewModel>(
    2131493052,
    2131297711,
    2131297848,
    null,
    null,
    false,
), HasAndroidInjector, BindingOwner<RefreshListBinding3>, SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Passed to the view model in onCreate, before any load starts, so every request from this
         * fragment carries this module name.
         */
        const val STAR_DELIVERY_MODULE_NAME = "star-delivery"

        /**
         * Runs when the delayed post from startMegaBrandAnim fires. If the activity has a side
         * menu, it shows button id 1005 with the third argument true. If there is no side menu, it
         * clears isPlayedAnimMegaBrandBtn so that a later startMegaBrandAnim call can schedule the
         * animation again.
         */
        private fun HomeStarDeliveryFragment.playMegaBrandAnimation() {
            val sideMenuView = auctionActivity?.findSideMenuView()
            when (sideMenuView != null) {
                true -> run {
                    auctionActivity?.findSideMenuView()?.setButtonsVisibility(intArrayOf(1005), View.VISIBLE, true)
                }
                false -> run {
                    // 사이드 메뉴가 없으면 애니메이션 플래그를 초기화한다.
                    isPlayedAnimMegaBrandBtn = false
                }
            }
        }

        const val CLOSE_AND_REFRESH_SCHEME = "CLOSE_AND_REFRESH"
    }

    /**
     * Filled by dagger injection and returned from androidInjector() to meet the
     * HasAndroidInjector contract.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override var binding: RefreshListBinding3? = null

    /**
     * Monitor for the check-and-set of isPlayedAnimMegaBrandBtn in startMegaBrandAnim, so two
     * ready callbacks cannot both schedule the animation.
     */
    private val megaBrandLock = Any()
    var isLoadingGifMegaBrand = false
    var isLoadingIvMegaBrand = false
    /**
     * Set once the mega brand animation has been scheduled. Reset in onCreateView and when
     * playMegaBrandAnimation finds no side menu.
     */
    private var isPlayedAnimMegaBrandBtn = false
    /**
     * Delay in milliseconds before playMegaBrandAnimation runs. The default 1_500L means 1.5 s
     * after the button is ready.
     */
    var megaBrandLoadDelayTime = 1_500L

    /**
     * Latest first visible adapter position, written by the scroll listener. setUserVisibleHint
     * reads it to restore the button state when the tab is shown again.
     */
    var currentFirstVisibleItem: Int = 0
    var contentScrollPosition: Parcelable? = null
    /**
     * registerForActivityResult has to run while the fragment is being created, before it starts,
     * so the launcher is set up in a field initializer. Results go to
     * HomeStarDeliveryResultCallback.
     */
    private val refreshCallbackLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeStarDeliveryResultCallback(this@HomeStarDeliveryFragment))

    /**
     * Updates the side-menu buttons from the list position on each scroll. setUserVisibleHint also
     * calls it directly with dy 0.
     */
    private val mRecyclerViewScrollListener = object : RecyclerViewCompat.OnCompatScrollListener {
        override fun onScrolled(recyclerView: RecyclerViewCompat?, dy: Int) {
            // A hidden fragment returns here, so it never changes the side menu that the visible
            // page is using.
            if (userVisibleHint.not())
                return

            // Returns when there is no RecyclerView or layout manager. The cast assumes the
            // LinearLayoutManager set in onViewCreated.
            currentFirstVisibleItem = (recyclerView?.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: return
            auctionActivity ?: return

            // Position 0 hides the top button and any later position shows it. For example, 0
            // gives GONE and 3 gives VISIBLE.
            auctionActivity?.findSideMenuView()?.scrollTopBtn?.run { visibility = if (currentFirstVisibleItem == 0) View.GONE else View.VISIBLE }
            updateSpecialEventBtn(currentFirstVisibleItem)
            updateMegaBrandEventBtn()
        }
    }

    private var sideMenuListener: AuctionAppSideMenuView.SideMenuListener = object : AuctionAppSideMenuView.SideMenuListener {
        fun onOpen() {
        }

        fun onDismiss() {
        }

        // Acts only when the mega sponsor banner has a non-empty landingUrl and the fragment is
        // added. Tracking is sent only when the context is an AuctionBaseActivity, but the web
        // page opens either way.
        fun onMegaBrandClick() {
            if (viewModel.floatingBannerMegaSponsorInfo?.landingUrl.isNonEmpty()) {
                if (isAdded.not())
                    return

                if (context is AuctionBaseActivity) {
                    val landing = viewModel.floatingBannerMegaSponsorInfo?.tracking?.action?.landing
                    auctionActivity?.findSideMenuView()?.megaBrandEventBtn?.sendTracking(landing)
                }

                val intent = Intent(activity, WebBrowserActivity::class.java).apply {
                    putExtra("TRACK_URL", viewModel.floatingBannerMegaSponsorInfo?.landingUrl)
                    putExtra("headerTitle", "이벤트")
                    // The cookie extra is added, as the string "true", only for a logged-in user.
                    // Otherwise the key is left out.
                    if (LoginManager.isLoggedIn) {
                        putExtra("USE_AUCTION_COOKIE", "true")
                    }
                }
                startActivity(intent)
            }
        }

        // Works like onMegaBrandClick, but reads floatingBannerInfo and sends tracking from the
        // imageSpecialEvent view.
        override fun onSpecialEventClick() {

            if (viewModel.floatingBannerInfo?.landingUrl.isNonEmpty()) {
                if (isAdded.not())
                    return

                if (context is AuctionBaseActivity) {
                    val landing = viewModel.floatingBannerInfo?.tracking?.action?.landing
                    auctionActivity?.findSideMenuView()?.imageSpecialEvent?.sendTracking(landing)
                }

                val intent = Intent(activity, WebBrowserActivity::class.java).apply {
                    putExtra("TRACK_URL", viewModel.floatingBannerInfo?.landingUrl)
                    putExtra("headerTitle", "이벤트")
                    if (LoginManager.isLoggedIn) {
                        putExtra("USE_AUCTION_COOKIE", "true")
                    }
                }
                startActivity(intent)
            }
        }

        // Sends the footer top-button tracking event before the list scrolls.
        override fun onScrollToTop() {
            Tracker.getInstance().sendTrackEvent("/common/footer/1", "click", "1580", "top_button", null)
            scrollToTop()
        }


        fun onFooterClick() {
        }
        override fun onResume() {}
        override fun onPause() {}
        override fun onReload() {}
        override fun onLoginSuccess() {}
        override fun onSignOut() {}
        override fun onLoginChanged() {}
    }

    /**
     * Adds top and bottom spacing from items that implement ItemCountSource. itemIndex becomes the
     * top offset and itemCount the bottom offset, both read as dp and turned into pixels with the
     * system display density. For example, itemIndex 12 at density 2.0 gives a 24 px top. A value
     * of zero or less leaves that side at 0.
     */
    private val itemOffsetDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            val item = (parent.adapter as ListAdapter2).currentList?.get(childAdapterPosition) as? ItemCountSource

            if (item != null) {
                if (item.itemIndex > 0) {
                    outRect.top = (item.itemIndex * Resources.getSystem().displayMetrics.density).toInt()
                }
                if (item.itemCount > 0) {
                    outRect.bottom = (item.itemCount * Resources.getSystem().displayMetrics.density).toInt()
                }
            }
            // This check runs after the ItemCountSource block, so a HomeEmptyListItem always gets
            // an 8 dp top, even if it also set one above.
            val currentItem = (parent.adapter as ListAdapter2).currentList?.get(childAdapterPosition)
            if (currentItem is HomeEmptyListItem)
                outRect.top = (8 * Resources.getSystem().displayMetrics.density).toInt()
        }
    }

    /**
     * Null when the host is not an AuctionBaseActivity. Every side-menu call goes through it, so
     * those calls then do nothing.
     */
    val auctionActivity: AuctionBaseActivity?
        get() = activity as? AuctionBaseActivity

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Builds the adapter by registering one Mapper per list item type. Each Mapper pairs a view
     * holder class with a type test on the item and a factory that takes the parent view.
     * Compose-based holders and some others get the view model, so their user actions reach it
     * directly. The creator lambdas run only when a holder is created, so viewLifecycleOwner is
     * read while the view exists.
     */
    override fun createAdapter(): ListAdapter2 {
        return ListAdapter2(
            ViewHolderFactory().apply {
                // Shows the load failure row when the list holds a LoadFailureM.
                addMapper(Mapper(
                    LoadFailureViewHolder::class,
                    { it is LoadFailureM },
                    { parent -> LoadFailureViewHolder(parent) },
                ))

                addMapper(Mapper(
                    MegaSponsorBannerViewHolder::class,
                    { it is HomeMegaSponsorBannerListItem },
                    { parent -> MegaSponsorBannerViewHolder(parent) },
                ))

                addMapper(Mapper(
                    HomeBannerViewHolder::class,
                    { it is HomeMainBannerListItem },
                    { parent -> HomeBannerViewHolder(parent) },
                ))

                addMapper(Mapper(
                    GatewayListViewHolder::class,
                    { it is HomeThumbnailListItem },
                    { parent -> GatewayListViewHolder(parent) },
                ))

                addMapper(Mapper(
                    HomeAdvertisementBannerViewHolder::class,
                    { it is HomeExpandableBannerListItem },
                    { parent -> HomeAdvertisementBannerViewHolder(parent) },
                ))

                addMapper(Mapper(
                    ShowMoreViewHolder::class,
                    { it is HomeHeaderListItem },
                    { parent -> ShowMoreViewHolder(parent) },
                ))

                addMapper(Mapper(
                    CategoryListViewHolder::class,
                    { it is HomeCategoryListItem },
                    { parent -> CategoryListViewHolder(parent) },
                ))

                addMapper(Mapper(
                    HomeGroupViewHolder::class,
                    { it is HomeItemAListItem },
                    { parent -> HomeGroupViewHolder(parent, viewModel = viewModel) },
                ))

                // The banner holder gets the view lifecycle owner, so anything it observes stops
                // when the fragment's view is destroyed.
                addMapper(Mapper(
                    BannerViewHolder::class,
                    { it is HomeBannerCarouselListA },
                    { parent -> BannerViewHolder(parent, viewLifecycleOwner) },
                ))

                addMapper(Mapper(
                    HomeItemCarouselAViewHolder::class,
                    { it is HomeItemCarouselAItem },
                    { parent -> HomeItemCarouselAViewHolder(parent, viewModel = viewModel) },
                ))

                addMapper(Mapper(
                    HomeP0ViewHolder::class,
                    { it is BannerModel },
                    { parent -> HomeP0ViewHolder(parent) },
                ))

                addMapper(Mapper(
                    SmileDeliveryBannerViewHolder::class,
                    { it is HomeSuperDealListItem },
                    { parent -> SmileDeliveryBannerViewHolder(parent) },
                ))

                addMapper(Mapper(
                    HomeEmptyViewHolder::class,
                    { it is HomeEmptyListItem },
                    { parent -> HomeEmptyViewHolder(parent) },
                ))

                addMapper(Mapper(
                    DeliveryInfoAComposeViewHolder::class,
                    { it is DeliveryInfoAData },
                    { parent -> DeliveryInfoAComposeViewHolder(parent, receiver = viewModel) },
                ))

                addMapper(Mapper(
                    ThumbnailBComposeViewHolder::class,
                    { it is ThumbnailBData },
                    { parent -> ThumbnailBComposeViewHolder(parent, receiver = viewModel) },
                ))

                addMapper(Mapper(
                    SearchBarAComposeViewHolder::class,
                    { it is SearchBarAData },
                    { parent -> SearchBarAComposeViewHolder(parent, receiver = viewModel) },
                ))

                addMapper(Mapper(
                    BannerDComposeViewHolder::class,
                    { it is BannerDData },
                    { parent -> BannerDComposeViewHolder(parent, receiver = viewModel) },
                ))

                addMapper(Mapper(
                    BannerCarouselBComposeViewHolder::class,
                    { it is BannerCarouselBData },
                    { parent -> BannerCarouselBComposeViewHolder(parent, receiver = viewModel) },
                ))

                addMapper(Mapper(
                    ItemCarouselCComposeViewHolder::class,
                    { it is ItemCarouselCData },
                    { parent -> ItemCarouselCComposeViewHolder(parent, receiver = viewModel) },
                ))

                addMapper(Mapper(
                    ActionButtonListAComposeViewHolder::class,
                    { it is ActionButtonListAData },
                    { parent -> ActionButtonListAComposeViewHolder(parent, receiver = viewModel) },
                ))

                addMapper(Mapper(
                    GroupItemGalleryABComposeViewHolder::class,
                    { it is GroupItemGalleryABData },
                    { parent -> GroupItemGalleryABComposeViewHolder(parent, receiver = viewModel) },
                ))

                // The notice dialog holder gets both the view model as receiver and the view
                // lifecycle owner.
                addMapper(Mapper(
                    HomeNoticeDialogComposeViewHolder::class,
                    { it is HomeNoticeDialogData },
                    { parent -> HomeNoticeDialogComposeViewHolder(parent, receiver = viewModel, viewLifecycleOwner = viewLifecycleOwner) },
                ))
            },
            PagingHelper(viewModel as PagingViewModel2<*, *>, viewModel.pagingState, 0, 0, 2131493460),
        )
    }

    /**
     * The module name is set here, before onViewCreated triggers the first loadCouponMap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setModuleName(moduleName = STAR_DELIVERY_MODULE_NAME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binds to the view the base class inflated. If super returns null, binding stays null and
        // every binding?. block below is skipped.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let { RefreshListBinding3.bind(it) }
        // Each new view starts with the animation not yet played, so the mega brand animation can
        // run once per view.
        isPlayedAnimMegaBrandBtn = false
        return binding?.root
    }

    /**
     * Clears the scroll and refresh listeners so that the destroyed view's widgets no longer call
     * back into this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.apply {
            rvList.setOnScrollListenerCompat(null)
            swipeRefreshWidget.setOnRefreshListener(null)
        }
    }

    /**
     * Pull-to-refresh forces a reload with reLoad = true. It is ignored when the fragment is not
     * attached to an activity.
     */
    override fun onRefresh() {
        activity ?: return
        viewModel.loadCouponMap(reLoad = true)
    }

    /**
     * Logs the home event, with an empty bundle, each time the fragment starts, including returns
     * from the background.
     */
    override fun onStart() {
        super.onStart()
        GoogleTagAnalytics.firebaseAnalytics
            .logEvent(GoogleTagAnalytics.EventName.home, bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial load uses reLoad = false. Pull-to-refresh and login success use true.
        viewModel.loadCouponMap(reLoad = false)
        binding?.apply {
            swipeRefreshWidget.setColorSchemeResources(2131100586)
            swipeRefreshWidget.setOnRefreshListener(this@HomeStarDeliveryFragment)
            rvList.layoutManager = LinearLayoutManager(context)
            // A null item animator turns off change animations when the list is updated.
            rvList.itemAnimator = null
            rvList.setOnScrollListenerCompat(mRecyclerViewScrollListener)
            rvList.addItemDecoration(itemOffsetDecorator)
        }
        // Registers sideMenuListener with the side menu under key 1, so clicks on the floating
        // buttons reach this fragment.
        auctionActivity?.findSideMenuView()?.setMenuListener(1, sideMenuListener)
        // Bound to viewLifecycleOwner, so the subscription ends with the view. On login success it
        // reloads with reLoad = true and returns to the top of the list.
        EventDispatcher.EventSubscriber(MelriTixHub.getEventMap()).observe(viewLifecycleOwner, MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS, EventObserver(this@HomeStarDeliveryFragment) { _, _ ->
            getHomeMainTotalList(true)
            scrollToTop()
        })
    }

    /**
     * When the page becomes visible, it replays the scroll listener with dy 0 to recompute the
     * position and buttons, ignoring any exception it throws. It then reapplies both event buttons
     * and sets the top button from the stored position.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && userVisibleHint == true) {
            try {
                mRecyclerViewScrollListener.onScrolled(binding?.rvList, 0)
            } catch (ignored: Throwable) {
            }
            updateSpecialEventBtn(currentFirstVisibleItem)
            updateMegaBrandEventBtn()
            //scrollToTopBtnUI 세팅
            val scrollTopBtn = auctionActivity?.findSideMenuView()?.scrollTopBtn ?: return
            when {
                // Position 0 (or anything below 1) hides a visible top button. Position 1 or more
                // shows a hidden one. The two conditions cover every Int, and each branch writes
                // only when the visibility actually changes.
                currentFirstVisibleItem < 1 -> when (scrollTopBtn.visibility == View.VISIBLE) {
                    true -> scrollTopBtn.visibility = View.GONE
                    else -> { /*Noop*/
                    }
                }

                currentFirstVisibleItem >= 1 -> when (scrollTopBtn.visibility == View.VISIBLE) {
                    true -> { /*Noop*/
                    }

                    else -> scrollTopBtn.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Accepts null. A non-null binding of any other type makes the cast throw.
     */
    fun setBinding(binding: ViewBinding?) {
        this.binding = binding as RefreshListBinding3?
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are added again for each new view. items
     * is observed only when observableViewModel is non-null.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        observableViewModel?.items?.observe(viewLifecycleOwner, StarDeliveryListCallback(this@HomeStarDeliveryFragment))
        viewModel.pagingCouponMap.observe(viewLifecycleOwner, EventObserver(this@HomeStarDeliveryFragment, StarDeliveryTabCallback(this@HomeStarDeliveryFragment)))
        viewModel.landingUrlLiveData.observe(viewLifecycleOwner, EventObserver(this@HomeStarDeliveryFragment, StarDeliveryLandingUrlCallback(this@HomeStarDeliveryFragment)))
    }

    /**
     * Forwards to loadCouponMap. The login event and outside callers use it to reload the page.
     */
    internal fun getHomeMainTotalList(reLoad: Boolean) {
        viewModel.loadCouponMap(reLoad = reLoad)
    }

    /**
     * The returnUrl test is a plain substring match anywhere in the URL. A matching URL opens
     * through refreshCallbackLauncher, so its result comes back to this fragment. Any other URL
     * goes to the executor that ExecutorFactory picks for it, and that executor runs only when a
     * context is present.
     */
    internal fun landingUrl(url: String) {
        // returnUrl 이 있으면 결과를 받아 새로고침할 수 있도록 웹 화면을 연다.
        if (url.contains("returnUrl=")) {
            context?.let { WebBrowserActivity.openWithResultLauncher(it, url, refreshCallbackLauncher) }
        } else {
            val executor = ExecutorFactory.create(context, url)
            context?.let { executor.execute(it) }
        }
    }

    /**
     * The scroll-and-reset steps live in ScrollToTopResetAction. Nothing happens while binding is
     * null.
     */
    internal fun scrollToTop() {
        val action = ScrollToTopResetAction(this@HomeStarDeliveryFragment)
        binding?.let { action.invoke(it) }
    }

    /**
     * Loads the static and animated mega brand images into their own side-menu views, each with
     * its own load callback. An empty URL clears that view's drawable so an image from an earlier
     * banner does not stay. requireContext means the fragment must be attached whenever a side
     * menu view is found.
     */
    internal fun setMegaBrandEventBtnImage() {
        if (viewModel.floatingBannerMegaSponsorInfo?.staticImageUrl.isNonEmpty()) {
            auctionActivity?.findSideMenuView()?.imageMegaBrandEvent?.let {
                ImageLoader.displayImageWithListener(requireContext(), viewModel.floatingBannerMegaSponsorInfo?.staticImageUrl, it, MegaBrandIvLoadCallback(this@HomeStarDeliveryFragment))
            }
        } else {
            auctionActivity?.findSideMenuView()?.imageMegaBrandEvent?.setImageDrawable(null)
        }
        if (viewModel.floatingBannerMegaSponsorInfo?.imageUrl.isNonEmpty()) {
            auctionActivity?.findSideMenuView()?.gifMegaBrandEvent?.let {
                ImageLoader.displayImageWithListener(requireContext(), viewModel.floatingBannerMegaSponsorInfo?.imageUrl, it, MegaBrandGifLoadCallback(this@HomeStarDeliveryFragment))
            }
        } else {
            auctionActivity?.findSideMenuView()?.gifMegaBrandEvent?.setImageDrawable(null)
        }
    }

    /**
     * Unlike the mega brand version, it passes both URLs to displayImage without checking whether
     * they are empty.
     */
    internal fun setSpecialEventBtnImage() {
        auctionActivity?.findSideMenuView()?.imageSpecialEvent?.displayImage(viewModel.floatingBannerInfo?.staticImageUrl)
        auctionActivity?.findSideMenuView()?.gifSpecialEvent?.displayImage(viewModel.floatingBannerInfo?.imageUrl)
    }

    /**
     * Schedules the animation only on the first call where isReady is true. Calls with isReady
     * false leave the flag unset, so a later ready call can still schedule. For example, with
     * ready calls false, true, true, only the second posts playMegaBrandAnimation, after
     * megaBrandLoadDelayTime.
     */
    internal fun startMegaBrandAnim(isReady: Boolean) {
        // 애니메이션은 한 번만 지연 실행한다.
        synchronized(megaBrandLock) {
            if (!isPlayedAnimMegaBrandBtn && isReady) {
                isPlayedAnimMegaBrandBtn = true
                auctionActivity?.findSideMenuView()?.megaBrandEventBtn?.postDelayed({ playMegaBrandAnimation() }, megaBrandLoadDelayTime)
            }
        }
    }

    /**
     * Hides the mega brand button when there is no sponsor info or its imageUrl is empty.
     * Otherwise it shows button 1005 unless the button is already visible. Unlike the special
     * event button, scroll position plays no part.
     */
    fun updateMegaBrandEventBtn() {
        if (viewModel.floatingBannerMegaSponsorInfo == null || viewModel.floatingBannerMegaSponsorInfo?.imageUrl.isNonEmpty().not()) {
            auctionActivity?.findSideMenuView()?.megaBrandEventBtn?.visibility = View.GONE
            return
        }
        if (auctionActivity?.findSideMenuView()?.megaBrandEventBtn?.visibility == View.VISIBLE) {
            return
        }
        auctionActivity?.findSideMenuView()?.setButtonsVisibility(intArrayOf(1005), View.VISIBLE, true)
    }

    /**
     * The parameter hides the field of the same name, so callers pass the position to use. The
     * button is hidden when there is no banner info or imageUrl. It shows only when the position
     * is above 1, so position 2 shows it and positions 0 or 1 hide it, one step later than the top
     * button, which shows from position 1.
     */
    fun updateSpecialEventBtn(currentFirstVisibleItem: Int) {
        if (viewModel.floatingBannerInfo == null || viewModel.floatingBannerInfo?.imageUrl.isNonEmpty().not()) {
            auctionActivity?.findSideMenuView()?.specialEventBtn?.visibility = View.GONE
            return
        }

        if (currentFirstVisibleItem > 1) {
            if (auctionActivity?.findSideMenuView()?.specialEventBtn?.visibility == View.VISIBLE)
                return
            auctionActivity?.findSideMenuView()?.setButtonsVisibility(intArrayOf(1004), View.VISIBLE, true)
        } else {
            auctionActivity?.findSideMenuView()?.setButtonsVisibility(intArrayOf(1004), View.GONE, true)
        }
    }
}

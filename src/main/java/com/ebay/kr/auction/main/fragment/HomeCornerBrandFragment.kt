/*
 * Shows brand data in a two-column staggered list with pull-to-refresh. The repository loads a
 * brand response, which rebuildListData flattens into mListData rows. refreshListState then
 * switches between the empty view and the info footer and gives the rows to the adapter, so it
 * must run after rebuildListData. The side menu's scroll-top button belongs to the activity. The
 * scroll listener, setUserVisibleHint and updateScrollTopButton keep it in step with this list,
 * and the side menu listener scrolls back to the top.
 */
package com.ebay.kr.auction.main.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.brand.BrandDepartmentBannerCell
import app.brand.BrandGatewayListCell
import app.brand.BrandItemList
import brand.MainBrandAdapter
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.FooterView
import com.ebay.kr.auction.data.CommonListBaseM
import com.ebay.kr.auction.databinding.BrandListBinding
import com.ebay.kr.auction.main.repository.BrandItemRepository
import com.ebay.kr.auction.main.view.UiLogRecyclerViewCompat
import com.ebay.kr.mage.base.annotation.SaveField
import com.ebay.kr.mage.core.tracker.Tracker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class HomeCornerBrandFragment :
    AuctionBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    HasAndroidInjector {

    /**
     * Filled by AndroidSupportInjection.inject in onAttach, which runs before super.onAttach.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private var _binding: BrandListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * IllegalArgumentException.
     */
    val binding get() = _binding ?: throw IllegalArgumentException("ViewBinding is null. View might be destroyed.")

    private var rvBrand: UiLogRecyclerViewCompat? = null
    private var rvLayoutManager: StaggeredGridLayoutManager? = null
    private var pListAdapter: MainBrandAdapter? = null
    /**
     * Flattened adapter rows. rebuildListData clears and refills this same list, and the adapter
     * receives it through replaceItems.
     */
    private val mListData = ArrayList<CommonListBaseM>()
    /**
     * Last loaded brand response. When onViewCreated runs with saved state and this is non-null,
     * the rows are rebuilt from it instead of loading again.
     */
    @SaveField(name = "mBrandItemListData", type = "memory")
    private var mBrandItemListData: BrandItemList? = null

    private var llEmptyItem: View? = null
    private var infoView: FooterView? = null
    private var listFooterView: View? = null
    /**
     * Smallest first-visible position across both spans.
     */
    private var currentFirstVisibleItem: Int = 0

    @Inject
    lateinit var homeTabRepository: BrandItemRepository

    /**
     * Set in onCreate, before onCreateView uses it as the empty view's side padding.
     */
    private var mLength6dp: Int = 0

    /**
     * Does nothing unless the fragment is user-visible. Shows the button when the first visible
     * position is 1 or more and hides it at 0 or below, changing visibility only when it differs.
     */
    fun updateScrollTopButton() {
        if (!userVisibleHint) return

        // One slot per span, since the layout manager has two. For example, positions [3, 2] give
        // 2, so the button is shown. With no layout manager yet, the array stays [0, 0] and the
        // button is hidden.
        val positions = IntArray(2)
        rvLayoutManager?.findFirstVisibleItemPositions(positions)

        // An IntArray of size 2 always has a minimum, so the elvis fallback is never taken. An
        // empty span reports -1, which also hides the button.
        currentFirstVisibleItem = (positions.minOrNull() ?: 0)

        getBaseActivity()?.findSideMenuView()?.scrollTopBtn?.let{
            if(currentFirstVisibleItem >= 1){
                if(it.visibility == View.GONE)
                    it.visibility = View.VISIBLE
            }else{
                if(it.visibility == View.VISIBLE)
                    it.visibility = View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // On a first attach rvLayoutManager is still null, so the positions stay 0 and a visible
        // fragment hides the button.
        updateScrollTopButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLength6dp = AuctionTextUtils.dpToPx(requireContext(), 6f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment returns the root
        // itself.
        _binding = BrandListBinding.inflate(inflater, container, false).apply {
            swipeRefreshWidget.setColorSchemeResources(R.color.eba_main_color)
            swipeRefreshWidget.setOnRefreshListener (this@HomeCornerBrandFragment)

            this@HomeCornerBrandFragment.rvBrand = rvBrand
            // Two vertical spans; BrandItemDecoration sizes its gaps by span index.
            rvLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            this@HomeCornerBrandFragment.rvBrand?.layoutManager = rvLayoutManager

            this@HomeCornerBrandFragment.rvBrand?.addItemDecoration(BrandItemDecoration())
        }
        // Inflated without a parent and hidden until refreshListState finds no rows.
        llEmptyItem = inflater.inflate(R.layout.common_empty_view, null)
        llEmptyItem?.setPadding(mLength6dp,0,mLength6dp,0)
        llEmptyItem?.visibility = View.GONE
        infoView = FooterView(binding.root.context)

        // The footer stacks the empty view above the info footer, and refreshListState shows
        // exactly one of them.
        listFooterView = LinearLayout(activity).apply{
            this.orientation = LinearLayout.VERTICAL
            this.addView(llEmptyItem)
            this.addView(infoView)
        }

        pListAdapter = MainBrandAdapter().apply{
            // Image fade is on only for a fresh creation; afterwards the scroll listener toggles
            // it.
            this.setUseFadeImageAnimation(savedInstanceState == null)
            // A recreated view shows the rows already held in mListData right away.
            replaceItems(mListData)
            setFooterView(listFooterView)
        }
        rvBrand?.adapter = pListAdapter
        rvBrand?.addOnScrollListener(mRecyclerViewScrollListener)

        if(getBaseActivity() != null && getBaseActivity()?.findSideMenuView() != null){
            // Registers this fragment's side menu listener in slot 5; this is skipped when there
            // is no activity or side menu.
            getBaseActivity()?.findSideMenuView()?.setMenuListener(5, mSideMenuListener)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the scroll listener and adapter from the RecyclerView before the binding is
        // dropped.
        rvBrand?.removeOnScrollListener(mRecyclerViewScrollListener)
        rvBrand?.adapter = null
        _binding = null

        super.onDestroyView()
    }

    //refresh
    override fun onRefresh() {
        // Without an activity no reload starts.
        activity?:return

        homeTabRepository.loadBrandItems{ brandInfo ->
            if(isAdded) {
                binding.swipeRefreshWidget.isRefreshing = false
                // A null result only stops the spinner, and the rows already shown stay in place.
                if(brandInfo != null) {
                    mBrandItemListData = brandInfo
                    rebuildListData()
                    refreshListState()
                }
            }
        }
    }

    /**
     * There are three paths. A fresh start loads. A restore without data loads. A restore with
     * kept data rebuilds the rows locally with no request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //최초의 경우
        if(savedInstanceState == null) {
            //refresh
            if(!binding.swipeRefreshWidget.isRefreshing) {
                binding.swipeRefreshWidget.isRefreshing = true
                //브랜드관 데이터

                homeTabRepository.loadBrandItems { brandInfo ->
                    if(isAdded) {
                        binding.swipeRefreshWidget.isRefreshing = false
                        if (brandInfo != null) {
                            mBrandItemListData = brandInfo
                            rebuildListData()
                            refreshListState()
                        }
                    }
                }
            }
        }
        else {
            //null인 경우 데이터가 만들어지지 않았으므로 만들어로고
            if(mBrandItemListData == null) {
                if (!binding.swipeRefreshWidget.isRefreshing) {
                    binding.swipeRefreshWidget.isRefreshing = true
                    //브랜드관 데이터
                    homeTabRepository.loadBrandItems { brandInfo ->
                        if(isAdded) {
                            binding.swipeRefreshWidget.isRefreshing = false
                            if (brandInfo != null) {
                                mBrandItemListData = brandInfo
                                rebuildListData()
                                refreshListState()
                            }
                        }
                    }
                }
            }
            //기존 데이터 재사용
            else{
                rebuildListData()
                refreshListState()
            }
        }
    }

    /**
     * Adds rows in a fixed order: the banner (type 10), an optional gateway title (11), the
     * gateway list (13), then promotion items (12). Each run block returns only from its own
     * section on null or empty data. For example, no banners, a gateway titled "A" with three
     * entries and two promotions give the types [11, 13, 12, 12]. A null response leaves the list
     * empty.
     */
    fun rebuildListData(){
        mListData.clear()
        mBrandItemListData?.apply {
            //배너
            run {
                val bannerInfo = bannerList ?: return@run
                if(bannerInfo.isEmpty()){
                    return@run
                }

                val bannerItem =  BrandDepartmentBannerCell().apply {
                    setViewType(10)
                    bannerList = bannerInfo
                    setDisplayAreaTypeDefault()
                }
                mListData.add(bannerItem)
            }

            //게이트웨이 메뉴
            run{
                val gatewayMenu = gatewayInfo?: return@run
                val listItem = gatewayMenu.gatewayItems ?: return@run
                if(listItem.isEmpty()) {
                    return@run
                }

                // The title row is added only for a non-empty title; the gateway list row is added
                // either way.
                if(!gatewayMenu.gatewayTitle.isNullOrEmpty()){
                    val gatewayTitleItem =  CommonListBaseM()
                    gatewayTitleItem.setViewType(11)
                    gatewayTitleItem.setViewTitle(gatewayMenu.gatewayTitle)
                    mListData.add(gatewayTitleItem)
                }

                val gatewayListItem = BrandGatewayListCell().apply {
                    setViewType(13)
                    gatewayItems = listItem
                }
                mListData.add(gatewayListItem)
            }

            //컨텐츠
            run{
                val listItem = promotionItemContent ?: return@run
                if(listItem.isEmpty()) {
                    return@run
                }

                // Indexes count nulls too. For [null, a, b], a is not marked section-first, while
                // b is marked section-last.
                for((idx, item) in listItem.withIndex()){
                    if(item == null)
                        continue

                    if(idx==0)
                        item.setSectionFirstView(true)

                    if(idx==listItem.lastIndex)
                        item.setSectionLastView(true)

                    // Sets the view type on the response objects themselves, not on copies.
                    item.setViewType(12)
                    mListData.add(item)
                }
            }
        }
    }

    /**
     * An empty list shows the empty view and hides the info footer; otherwise the reverse. The
     * adapter then always gets the current rows.
     */
    fun refreshListState(){
        if(mListData.isEmpty()){
            llEmptyItem?.visibility = View.VISIBLE
            infoView?.visibility = View.GONE
        }
        else{
            llEmptyItem?.visibility = View.GONE
            infoView?.visibility = View.VISIBLE
        }
        pListAdapter?.replaceItems(mListData)
    }

    private val mRecyclerViewScrollListener = object: RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Images fade only while the list is moving; an idle list turns fading off.
            if(newState == RecyclerView.SCROLL_STATE_IDLE)
                pListAdapter?.setUseFadeImageAnimation(false)
            else
                pListAdapter?.setUseFadeImageAnimation(true)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Ignored while the fragment is not user-visible, so another tab's button state is
            // left alone.
            if(!userVisibleHint) return

            val positions = IntArray(2)
            (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(positions)

            currentFirstVisibleItem = (positions.minOrNull() ?: 0)

            getBaseActivity()?.findSideMenuView()?.scrollTopBtn?.let{
                it.visibility = if(currentFirstVisibleItem == 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Only onScrollToTop does any work; every other callback is empty.
     */
    private val mSideMenuListener = object: AuctionAppSideMenuView.SideMenuListener{
        fun onFirstMenuClick() { }
        fun onSecondMenuClick() { }
        fun onThirdMenuClick() { }
        fun onFourthMenuClick() { }

        override fun onScrollToTop() {
            // The tracking event is sent before scrolling.
            Tracker.getInstance().sendTrackEvent("/common/footer/1", "click", "1580", "top_button", null)

            rvBrand?.smoothScrollToPosition(0)
            // Hides the button at once instead of waiting for the scroll to reach the top, then
            // expands the app bar.
            getBaseActivity()?.findSideMenuView()?.scrollTopBtn?.let{
                it.visibility = View.GONE
            }

            getBaseActivity()?.setAppBarExpanded(true)
        }

        fun onSixthMenuClick() { }
        override fun onResume() {}
        override fun onPause() {}
        override fun onReload() {}
        override fun onLoginSuccess() {}
        override fun onSignOut() {}
        override fun onLoginChanged() {}
    }

    /**
     * On becoming visible, the shared scroll-top button is re-synced to this list's position.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if(isVisibleToUser){
            updateScrollTopButton()
        }
    }

    /**
     * Full-span rows get no offsets. Two-column cells get 8dp below, 6dp on the outer side and 2dp
     * on the inner side, so columns are 4dp apart and 6dp from the edges. For example, span 0 gets
     * left 6dp and right 2dp.
     */
    inner class BrandItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Built inside onCreateView, where requireContext has a context to return.
         */
        private val mValue2dp = AuctionTextUtils.dpToPx(requireContext(), 2f)
        private val mValue6dp = AuctionTextUtils.dpToPx(requireContext(), 6f)
        private val mValue8dp = AuctionTextUtils.dpToPx(requireContext(), 8f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val lip: StaggeredGridLayoutManager.LayoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams?:return
            if (lip.isFullSpan) {
                return
            }

            outRect.top = 0
            outRect.bottom = mValue8dp

            if (lip.spanIndex == 0) {
                outRect.left = mValue6dp
                outRect.right = mValue2dp

            } else {
                outRect.left = mValue2dp
                outRect.right = mValue6dp
            }
        }
    }
}

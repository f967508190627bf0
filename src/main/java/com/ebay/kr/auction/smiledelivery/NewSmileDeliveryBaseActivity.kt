/*
 * Base activity for smile-delivery result screens, showing search or category results in a paged
 * RecyclerView with a filter drawer, a sort dialog, a sticky header and click tracking. A reload
 * runs requestSearchResult, which sets mIsRunning, shows progress and hands off to the subclass's
 * refreshData. Subclasses then call refreshListView, which rebuilds the backing list
 * mSearchResultListViewItems and submits a copy of it to the adapter. Scrolling to the last row,
 * or removeItemAndLoadNext, increments mPageNo and calls loadPage for the next page. Paging,
 * filter and result state live in inherited fields shared by all these paths. onCreate injects
 * dependencies before super.onCreate and then calls initActivity.
 */
package com.ebay.kr.auction.smiledelivery

import dagger.android.AndroidInjection
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listcell.SmileDeliveryEmptyItem
import listcell.SmileDeliveryItemDataM
import listcell.SmileDeliveryLoadMoreM
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.data.SmileDeliveryLoadFailureM
import com.ebay.kr.auction.data.TrackingAreaCodeM
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.auction.smiledelivery.adapter.SmileDeliverySearchResultAdapter
import com.ebay.kr.auction.smiledelivery.data.BannerClickTracking
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.widget.RecyclerViewCompat
import com.ebay.kr.montelena.ViewAnimator
import com.google.gson.Gson
import page.PageType
import java.net.URLEncoder
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2

abstract class NewSmileDeliveryBaseActivity : SmileDeliveryBaseActivity(), SmileDeliveryPageInterface,
    EventKeyOwner {

    companion object {
        /**
         * Request code for launched screens; onActivityResult reloads only when the result also
         * carries CLOSE_AND_REFRESH set to true.
         */
        const val REQUEST_CODE_DONE_THEN_REFRESH: Int = 10001
    }

    /**
     * Random UUID created once per activity instance, so each instance has its own key.
     */
    final override val eventHandleKey: String = UUID.randomUUID().toString()

    /**
     * 스티키 헤더뷰가 추가된 경우 해당 헤더뷰의 레이아웃
     */
    private var layoutStickyHeaderView: View? = null

    /**
     * 스티키 헤더뷰 최대 위치
     */
    private var maxTopMarginOfStickyHeader = -1

    /**
     * 스티키 헤더뷰 최소 위치
     */
    private var minTopMarginOfStickyHeader = -1

    private var mSearchResultAdapter: SmileDeliverySearchResultAdapter? = null

    /**
     * Auth snapshot; onResume compares it with the live state to detect a sign-in or
     * adult-certification change.
     */
    private var isAdultCertified: Boolean = false
    private  var isSignIn: Boolean = false

    /**
     * Taken when the activity object is constructed, before onCreate runs.
     */
    init {
        isAdultCertified = LoginManager.isAdultCertified()
        isSignIn = SignInManager.isLogin()
    }

    /**
     * Toggles the free-delivery flag rather than setting it, marks the tapped view, animates it
     * with false as the second argument, then resets paging and reloads.
     */
    override fun checkFreeDelivery(v: View) {
        val isSelected: Boolean = !mIsFreeDelivery

        v.isSelected = isSelected
        mIsFreeDelivery = isSelected

        CoroutineScope(AppDispatchers.mainDispatcher()).launch(block = FreeDeliveryFilterCoroutine(v, false, this))

        resetPaging()
        requestSearchResult()
    }

    /**
     * Sets the flag to the given value instead of toggling, animates mFilterView with true, then
     * resets paging and reloads.
     */
    final override fun applyFreeDeliveryFilter(freeDeliveryFilter: Boolean) {
        mIsFreeDelivery = freeDeliveryFilter

        CoroutineScope(AppDispatchers.mainDispatcher()).launch(block = FreeDeliveryFilterCoroutine(mFilterView, true, this))

        resetPaging()
        requestSearchResult()
    }

    final override fun initViews() {
        mSearchResultAdapter = SmileDeliverySearchResultAdapter()
        lvMainList?.setOnScrollListenerCompat(object :
                RecyclerViewCompat.ScrollListenerCompat {
                override fun onScrollStateChanged2(view: RecyclerViewCompat?, scrollState: Int) {}

                override fun onScrolled2(
                    listView: RecyclerViewCompat?,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int,
                ) {

                    // The side menu is shown once the first visible row is past index 0.
                    if (firstVisibleItem > 0) {
                        llSideMenuView?.visibility = View.VISIBLE
                    } else {
                        llSideMenuView?.visibility = View.GONE
                    }

                    // Continues only when the last row is on screen: first 40, visible 10, total
                    // 50 gives 50 == 50. An empty list never pages.
                    if (firstVisibleItem + visibleItemCount != totalItemCount || totalItemCount == 0) {
                        return
                    }

                    // A next page exists when mTotalPage >= mPageNo + 1; on page 2 of 3, 3 >= 3
                    // loads page 3. mIsRunning is set before loadPage, so later scroll callbacks
                    // skip loading until something clears it.
                    if (mIsAppendPaging && !mIsRunning && mTotalPage >= mPageNo + 1) {
                        mPageNo++
                        mIsRunning = true

                        loadPage()
                    }
                }
            })

        // A second listener feeds the vertical delta to the sticky header. It passes -1 as the
        // position when the RecyclerView has no layout manager.
        lvMainList.setExternalOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager: LinearLayoutManager? =
                    recyclerView.layoutManager as LinearLayoutManager?

                linearLayoutManager?.let {
                    updateStickyHeaderPosition(dy, it.findFirstVisibleItemPosition())
                    return
                }

                updateStickyHeaderPosition(dy, -1)
            }
        })

        lvMainList.adapter = mSearchResultAdapter

        // Subclass setup runs after the adapter is attached.
        setupViews()

        // Each adapter submit scrolls to the top while the current result is page 1.
        mSearchResultAdapter?.getSubmitEvent()?.observe(this, EventObserver(this) { _, _ ->
            mSearchResultM?.let {
                if (it.PageNo == 1) {
                    scrollToTop()
                }
            }
        })
    }

    /**
     * Filter items are built once, on the first call that has a FilterSet; the animation event
     * differs between SRP and LP. Later calls only resync the shipping cells. The drawer opens
     * only when there are items and it is not already open.
     */
    override fun showFilterView(view: View) {
        val mSearchResultM = mSearchResultM

        if (mFilterListViewItems == null && mSearchResultM != null && mSearchResultM.FilterSet != null) {
            if (mIsFromSRP) {
                CoroutineScope(AppDispatchers.mainDispatcher()).launch {
                    ViewAnimator.start(view, callback = {
                        it.add(com.ebay.kr.auction.smiledelivery.SrpFilterViewEvent())
                    })
                }
            } else {
                CoroutineScope(AppDispatchers.mainDispatcher()).launch {
                    ViewAnimator.start(view, callback = {
                        it.add(com.ebay.kr.auction.smiledelivery.LpFilterViewEvent())
                    })
                }
            }

            mFilterListViewItems =
                ArrayList()

            mFilterListViewItems =
                mSearchResultM.makeFilterListViewData(
                    applicationContext, mIsFromSRP, 10, mIsFreeDelivery,
                    false, mIsExpandCategoryHeader, mMinPrice, mMaxPrice
                )

            mFilterView.setData(mFilterListViewItems)
        } else {
            val dawnDeliveryFilterAvailable = mSearchResultM?.FilterSet?.DawnDeliveryFilterAvailable
            mFilterView.setShipCellsSelected(mIsFreeDelivery)
        }

        if (mFilterListViewItems != null && mFilterListViewItems?.size!! > 0 && !drFilterLayout.isDrawerOpen(
                Gravity.RIGHT
            )
        ) {
            drFilterLayout.openDrawer(Gravity.RIGHT)
        }
    }

    /**
     * Builds the filter items lazily, but only while the drawer is already open; otherwise it just
     * syncs the shipping-cell selection with mIsFreeDelivery.
     */
    final override fun bindResultHeader() {
        if (mFilterListViewItems == null && mSearchResultM != null && mSearchResultM?.FilterSet != null) {
            if (drFilterLayout.isDrawerOpen(Gravity.RIGHT)) {
                mFilterListViewItems =
                    ArrayList()

                mFilterListViewItems =
                    mSearchResultM.makeFilterListViewData(
                        applicationContext, mIsFromSRP, 10, mIsFreeDelivery,
                        false, mIsExpandCategoryHeader, mMinPrice, mMaxPrice
                    )

                mFilterView.setData(mFilterListViewItems)
                return
            }
        }

        val dawnDeliveryFilterAvailable = mSearchResultM?.FilterSet?.DawnDeliveryFilterAvailable
        mFilterView.setShipCellsSelected(mIsFreeDelivery)
    }

    final override fun refreshListView() {
        if (mSearchResultM == null) {
            return
        }

        val listItems =
            if (mIsFromSRP) {
                mSearchResultM?.let {
                    // SRP rows take their width from the thumbnail dimension and get bindFilter as
                    // the filter-bar binder. An empty keyword is passed here.
                    val screenWidth: Int = resources.getDimensionPixelSize(R.dimen.smile_delivery_vip_thumb_size)

                    it.makeSearchResultListViewData(
                        this, screenWidth, mIsFromSRP, mIsFreeDelivery,
                        false, mCategory?: "", mBrandCodes?: ArrayList(), mMinPrice, mMaxPrice, "",
                        bindFilterForSrp = ::bindFilter
                    )
                }
            } else  {
                val padding: Int = resources.getDimensionPixelSize(R.dimen.smile_delivery_vip_thumb_size_srp)
                val eachMarginSize = resources.getDimensionPixelSize(R.dimen.smile_delivery_vip_thumb_size_srp_margin)
                // 8dp divider
                val dividerSize = (8 * Resources.getSystem().displayMetrics.density).roundToInt()
                // Non-SRP width is thumb size plus margin plus an 8dp divider; at density 2.0 the
                // divider is 16px.
                val screenWidth: Int = padding + eachMarginSize + dividerSize

                mSearchResultM?.let {
                    it.makeSearchResultListViewData(
                        this, screenWidth, mIsFromSRP, mIsFreeDelivery,
                        false, mCategory?: "", mBrandCodes?: ArrayList(), mMinPrice, mMaxPrice, mKeyword
                    )
                }
            }

        // An empty build leaves the current list and adapter untouched.
        if (listItems.isNullOrEmpty()) {
            return
        }

        val mIsEmptySearchResult = mSearchResultM!!.isEmptyItem
        if (mSearchResultListViewItems == null) {
            mSearchResultListViewItems =
                ArrayList()
        }

        // The removal in the else branch assumes the previous pass ended the list with the footer
        // added below.
        if (mPageNo == 1) {
            mSearchResultListViewItems.clear()
        } else {
            // drop the previous page's load-more footer
            mSearchResultListViewItems.removeAt(mSearchResultListViewItems.size - 1)
        }

        mSearchResultListViewItems.addAll(listItems)
        // The empty-result cell is added only on page 1, and only when the result reports empty
        // items and has NoResult text.
        if (mIsEmptySearchResult && mPageNo == 1 && mSearchResultM != null && mSearchResultM!!.NoResult != null) {
            if (mSearchResultListViewItems == null) {
                mSearchResultListViewItems =
                    ArrayList()
            }

            val emptyCell = SmileDeliverySearchResultM.getSmileDeliveryEmptyCellM(
                mSearchResultM?.NoResult?.EmptyText1,
                mSearchResultM?.NoResult?.EmptyText2
            )
            mSearchResultListViewItems.add(SmileDeliveryEmptyItem(emptyCell))
        }

        // A footer row is always the last item; it shows progress only when another page can still
        // load.
        val smileDeliveryLoadMoreM = SmileDeliveryLoadMoreM()
        if (mIsAppendPaging && !mIsRunning && mTotalPage >= mPageNo + 1) {
            smileDeliveryLoadMoreM.showProgress()
        }

        mSearchResultListViewItems.add(smileDeliveryLoadMoreM)
        // A copy is submitted so the activity keeps sole ownership of the backing list it edits in
        // place.
        mSearchResultAdapter?.submitItems(ArrayList(mSearchResultListViewItems))

        // A first page scrolls to the top, puts the sticky header back at its maximum margin and,
        // outside SRP, refreshes the category views if flagged.
        if (mPageNo == 1) {
            scrollToTop()
            closeSideMenu()

            if (!mIsFromSRP && mIsRefreshCategoryViewCondition) {
                updateCategoryViews()
            }
        }
    }

    /**
     * With the list nulled, isReadyToRefresh returns false until a new list is built.
     */
    final override fun resetPageState() {
        mSearchResultListViewItems = null
    }

    /**
     * Blank goods codes are ignored. Adult items open only if both snapshot flags are true;
     * otherwise adult auth is requested.
     */
    final override fun onGoodsClick(dataM: SmileDeliveryItemDataM) {
        val vipCode = dataM.goodsCode

        if (TextUtils.isEmpty(vipCode)) {
            return
        }

        if (dataM.isAdult) {
            if (isSignIn && isAdultCertified) {
                openVipActivity(vipCode)

            } else {
                requireAdultAuth(dataM.isAdult)
            }

        } else {
            openVipActivity(vipCode)
        }
    }

    /**
     * Puts the sticky header at its maximum top margin, the fully shown position.
     */
    final override fun closeSideMenu() {
        layoutStickyHeaderView?.let {
            val stickyLayoutParams = it.layoutParams as RelativeLayout.LayoutParams
            stickyLayoutParams.topMargin = maxTopMarginOfStickyHeader
            it.layoutParams = stickyLayoutParams
        }
    }

    fun getMaxTopMarginOfStickyHeader(): Int {
        return maxTopMarginOfStickyHeader
    }

    fun setMinTopMarginOfStickyHeader(minTopMarginOfStickyHeader: Int) {
        this.minTopMarginOfStickyHeader = minTopMarginOfStickyHeader
    }

    /**
     * Sets the upper clamp for the sticky header to 0.
     */
    fun resetMaxTopMarginOfStickyHeader() {
        maxTopMarginOfStickyHeader = 0
    }

    fun getLayoutStickyHeaderView(): View? {
        return layoutStickyHeaderView
    }

    fun setLayoutStickyHeaderView(view: View?) {
        layoutStickyHeaderView = view
    }

    /**
     * Moves a visible header against the scroll and clamps the result to [min, max]. With margin
     * 0, dy 30, min -120 and max 0 the result is -30; with dy -50 it is 50, clamped to 0. The min
     * is applied last, so it wins if min exceeds max.
     */
    open fun updateStickyHeaderPosition(dy: Int, firstVisibleItemPosition: Int) {
        layoutStickyHeaderView?.let {
            if (it.visibility == View.VISIBLE) {
                var stickyLayoutParams = it.layoutParams as RelativeLayout.LayoutParams

                val topMargin = stickyLayoutParams.topMargin

                val delta = topMargin - dy

                var nextTopMargin = min(delta, maxTopMarginOfStickyHeader)
                nextTopMargin = max(nextTopMargin, minTopMarginOfStickyHeader)

                stickyLayoutParams.topMargin = nextTopMargin
                it.layoutParams = stickyLayoutParams
            }
        }
    }

    final override fun showStickyHeader() {
        layoutStickyHeaderView?.let {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the running flag before refreshData, so scroll-triggered paging is blocked during the
     * reload.
     */
    final override fun requestSearchResult() {
        mIsRunning = true
        showProgressDialog()
        refreshData()
    }

    /**
     * Replaces all rows with an empty list and scrolls to the top.
     */
    fun showLoadError() {
        if (mSearchResultListViewItems == null) {
            mSearchResultListViewItems =
                ArrayList()
        }

        mSearchResultListViewItems.clear()

        val loadFailM = SmileDeliveryLoadFailureM()
        loadFailM.viewTypeId = 0
        loadFailM.IsUseDefaultLayout = true
        loadFailM.ErrorCode = -1
        loadFailM.IsShowActionBtn = false

        // A copy of the backing list is submitted, now cleared, so later in-place edits of the
        // backing list do not touch the list given to the adapter.
        mSearchResultAdapter?.submitItems(ArrayList(mSearchResultListViewItems))

        scrollToTop()
    }

    override fun initSearchHeader() {
        // DO NOTHING
    }

    /**
     * Rebinds every row after an auth change without reloading data.
     */
    final override fun refreshOnAuthChange() {
        mSearchResultAdapter?.notifyDataSetChanged()
    }

    /**
     * Tracks only when the add-cart data is a TrackingAreaCodeM with a non-empty AreaCode. A
     * Parameter ending in a brace, such as {"a":1}, becomes {"a":1,"itemCnt":3} with orderQty 3,
     * or itemCnt 0 for items with options. The cart add happens whether or not tracking ran.
     */
    final override fun onAddCartTracking(dataM: SmileDeliveryItemDataM) {
        if(dataM.trackingDataAddCart != null && (dataM.trackingDataAddCart is TrackingAreaCodeM)
            && (dataM.trackingDataAddCart as TrackingAreaCodeM).AreaCode != null && (dataM.trackingDataAddCart as TrackingAreaCodeM).AreaCode?.isNotEmpty() == true){
            val tracker = Tracker.TrackerInstance.getInstance()
            val trackingAreaCodeM = dataM.trackingDataAddCart as TrackingAreaCodeM
            var parameter = trackingAreaCodeM.Parameter
            if (parameter.endsWith("}")) {
                parameter = parameter.replace("}", "")
                if (dataM.hasOption) {
                    parameter += String.format(",\"itemCnt\":%d}", 0)
                } else {
                    parameter += String.format(",\"itemCnt\":%d}", dataM.orderQty)
                }
            }
            tracker.sendEvent(getPageName(), "click", trackingAreaCodeM.AreaCode, trackingAreaCodeM.AreaType, parameter)
        }
        addToCart(dataM)
    }

    /**
     * Same check on the option-select data; Parameter is sent unchanged and the item is still
     * added to the cart.
     */
    final override fun onTrackingAreaClick(dataM: SmileDeliveryItemDataM) {
        if(dataM.trackingDataSelectOption != null && (dataM.trackingDataSelectOption is TrackingAreaCodeM)
            && (dataM.trackingDataSelectOption as TrackingAreaCodeM).AreaCode != null && (dataM.trackingDataSelectOption as TrackingAreaCodeM).AreaCode?.isNotEmpty() == true){
            val tracker = Tracker.TrackerInstance.getInstance()
            val trackingAreaCodeM = dataM.trackingDataSelectOption as TrackingAreaCodeM
            tracker.sendEvent(getPageName(), "click", trackingAreaCodeM.AreaCode, trackingAreaCodeM.AreaType, trackingAreaCodeM.Parameter)
        }
        addToCart(dataM)
    }

    final override fun trackAreaClick(trackingAreaCodeM: TrackingAreaCodeM) {
        val tracker = Tracker.TrackerInstance.getInstance()
        tracker.sendEvent(getPageName(), "click", trackingAreaCodeM.AreaCode, trackingAreaCodeM.AreaType, trackingAreaCodeM.Parameter)
    }

    /**
     * Shows the sort dialog, then sends a click event whose area code differs between SRP and
     * other pages.
     */
    override fun showSortOptionView(view: View) {
        mSortOptionDialog.setSortOptions(mSortOptionListViewItems)
        mSortOptionDialog.setOnSortOptionClickListener(mOnSortOptionClickListener)
        mSortOptionDialog.show(view)

        if (mIsFromSRP) {
            Tracker.TrackerInstance.getInstance().sendEvent(getPageName(), "click", "100001070", "utility", null)
        } else {
            Tracker.TrackerInstance.getInstance().sendEvent(getPageName(), "click", "100001071", "utility", null)
        }
    }

    /**
     * Page size is fixed at 50; page 2 starts the query as pageNo=2&pageSize=50.
     */
    fun buildPagedQuery(): String {
        var paramQuery = "pageNo=$mPageNo&pageSize=50"
        paramQuery = buildQueryString(paramQuery)

        return paramQuery
    }

    /**
     * Joins parts with '&' and prefixes '?'. Only the keyword is URL-encoded with UTF-8; the other
     * values go in as is. Page 2, keyword "a b", free delivery on, no price or brand and no
     * BigSmile filter gives
     * ?pageNo=2&pageSize=50&keyword=a+b&onlyFreeShipping=true&onlyBigSmileItem=false.
     */
    fun buildQueryString(query: String): String {
        var paramQuery = query
        try {
            if (!TextUtils.isEmpty(mKeyword)) {
                val keywordQuery: String = URLEncoder.encode(mKeyword, "UTF-8")

                if (paramQuery != "") {
                    paramQuery += "&"
                }
                paramQuery += "keyword=$keywordQuery"
            }

            if (!TextUtils.isEmpty(mCategory)) {
                if (paramQuery != "") {
                    paramQuery += "&"
                }
                paramQuery += "categoryCode=$mCategory"
            }

            if (!TextUtils.isEmpty(mSelectedSortOption)) {
                if (paramQuery != "") {
                    paramQuery += "&"
                }
                paramQuery += "sortOption=$mSelectedSortOption"
            }

            // Prices of zero or below are left out of the query.
            if (mMinPrice > 0) {
                if (paramQuery != "") {
                    paramQuery += "&"
                }
                paramQuery += "minPrice=$mMinPrice"
            }

            if (mMaxPrice > 0) {
                if (paramQuery != "") {
                    paramQuery += "&"
                }
                paramQuery += "maxPrice=$mMaxPrice"
            }

            // Brand codes are comma-joined, so [3, 7] becomes sdBrandSeqs=3,7.
            if (mBrandCodes != null && mBrandCodes!!.size > 0) {
                var brandCodeQuery = ""
                for (i in mBrandCodes!!) {
                    if (brandCodeQuery.length > 0) {
                        brandCodeQuery += ","
                    }

                    brandCodeQuery += i
                }

                if (paramQuery != "") {
                    paramQuery += "&"
                }

                paramQuery += "sdBrandSeqs=$brandCodeQuery"
            }

            val bigSmileFilter = mSearchResultM?.BigSmileFilter

            if (paramQuery != "") {
                paramQuery += "&"
            }

            // The free-shipping and BigSmile flags are always appended, so the query is never
            // empty when no exception occurs.
            paramQuery += "onlyFreeShipping=$mIsFreeDelivery"

            if (mSearchResultM != null && bigSmileFilter != null) {
                paramQuery += "&onlyBigSmileItem=${bigSmileFilter.IsFilterOn}"
            } else {
                paramQuery += "&onlyBigSmileItem=false"
            }

        } catch (e: Exception) {
            // Whatever was built before the exception is kept and still returned.
            Logger2.logException(e)
        }

        if (paramQuery != "") {
            paramQuery = "?$paramQuery"
        }

        return  paramQuery
    }

    /**
     * Called by requestSearchResult after mIsRunning is set and the progress dialog is shown.
     */
    abstract fun refreshData()

    /**
     * Called after mPageNo has been incremented and mIsRunning set.
     */
    abstract fun loadPage()

    /**
     * Called from initViews once the adapter and scroll listeners are in place.
     */
    abstract fun setupViews()

    /**
     * Called from onCreate after super.onCreate.
     */
    abstract fun initActivity()

    /**
     * No-op by default; refreshListView passes it to the SRP row builder.
     */
    open fun bindFilter(cell: SmileDeliverySearchResultM.SmileDeliveryFilterBarCellM, pos: Int) {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        initActivity()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_DONE_THEN_REFRESH && data?.getBooleanExtra("CLOSE_AND_REFRESH", false) == true) {
            requestSearchResult()
        }
    }

    final override fun isReadyToRefresh(): Boolean = mSearchResultListViewItems != null

    /**
     * bannerType 1 is tracked as "1" and any other value as "2". SRP events carry the keyword and
     * other pages carry the category; the landing URL is then executed.
     */
    final override fun onBannerClick(cellM: SmileDeliverySearchResultM.SmileDeliveryBannerCellM) {
        val bannerTracking = BannerClickTracking().apply {
            if (mIsFromSRP) {
                this.Keyword = mKeyword
                this.BannerType = if (cellM.bannerType == 1) { "1" } else { "2" }
                this.LandingUrl = cellM.landingUrl

                Tracker.TrackerInstance.getInstance().sendEvent(getPageName(), "click", "100001707", "link", Gson().toJson(this))
            } else {
                this.CategoryNo = mCategory
                this.BannerType = if (cellM.bannerType == 1) { "1" } else { "2" }
                this.LandingUrl = cellM.landingUrl

                Tracker.TrackerInstance.getInstance().sendEvent(getPageName(), "click", "100001705", "link", Gson().toJson(this))
            }
        }

        ExecutorFactory.create(this, cellM.landingUrl).execute(this)
    }

    final override fun onResume() {
        super.onResume()

        // Either auth value changing since the last snapshot refreshes both snapshots and reloads
        // results.
        if (isAdultCertified != LoginManager.isAdultCertified() || isSignIn != SignInManager.isLogin()) {
            isAdultCertified = LoginManager.isAdultCertified()
            isSignIn = SignInManager.isLogin()

            requestSearchResult()
        }
    }

    /**
     * Enables append paging and removes the row. If the row that moves into its index is the
     * footer, the footer shows progress. The next page is then requested without a check against
     * mTotalPage.
     */
    final override fun removeItemAndLoadNext(position: Int) {
        mIsAppendPaging = true

        if (mSearchResultListViewItems != null && mSearchResultListViewItems!!.size > position) {
            mSearchResultListViewItems.removeAt(position)

            val item: ListItem<*>? = mSearchResultListViewItems.getOrNull(position)
            if (item != null && item is SmileDeliveryLoadMoreM) {
                item.showProgress()
            }

            mSearchResultAdapter?.notifyItemRemoved(position)
        }

        mPageNo++
        mIsRunning = true

        loadPage()

        // area code of the load-more click depends on the page type
        var areaCode: String? = ""

        // Page types other than SRP and LP send an empty area code.
        when (mPageType) {
            PageType.SRP -> {
                areaCode = "100000977"
            }

            PageType.LP -> {
                areaCode = "100001004"
            }

            else -> {
            }
        }

        Tracker.TrackerInstance.getInstance().sendEvent(getPageName(), "click", areaCode, "utility", null)
    }
}

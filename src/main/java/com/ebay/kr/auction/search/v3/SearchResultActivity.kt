/*
 * Shows search and category browse results: it builds a request from the launching intent, picks a
 * header layout for it, submits it to SearchBrowseViewModel and renders what the view model
 * returns. Results go into a two-column grid, and filter controls go into a right-side drawer that
 * has its own adapter over the same view model. The companion functions take the activity and view
 * model as arguments and do the work. showLoading switches between skeleton and progress,
 * renderResult either appends a further page or rebuilds the whole list and the sticky float
 * header, and handleEvent dispatches each SearchEvent. Shared state lives in the adapters' data
 * lists, srpFloatHeaderIndex and isRequirePageView. isRequirePageView defers page-view tracking
 * while the filter layer is open or the screen has been stopped, until the next onStart.
 */
package com.ebay.kr.auction.search.v3

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cart.CartInfo
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionItemDecoration
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.AuctionTextUtils.setKeyboardVisible
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.SearchResultBinding2
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.auction.search.page.SearchPageActivity
import com.ebay.kr.auction.search.v3.cell.DataBoundCell
import com.ebay.kr.auction.search.v3.cell.FilterHeaderCell
import com.ebay.kr.auction.search.v3.cell.FilterListViewHolder
import com.ebay.kr.auction.search.v3.cell.SrpCellAdapter
import com.ebay.kr.auction.search.v3.cell.SrpTotalHeaderCell
import com.ebay.kr.auction.search.v3.cell.TopDeliveryFilterCell
import com.ebay.kr.auction.search.v3.data.BaseModel
import com.ebay.kr.auction.search.v3.data.BrowseRequestParams
import com.ebay.kr.auction.search.v3.data.CloseFilter
import com.ebay.kr.auction.search.v3.data.DeliveryConditionData
import com.ebay.kr.auction.search.v3.data.DescriptionFilterBlock
import com.ebay.kr.auction.search.v3.data.EpinRelatedInfo
import com.ebay.kr.auction.search.v3.data.FilterGroup2
import com.ebay.kr.auction.search.v3.data.ItemActionInfo
import com.ebay.kr.auction.search.v3.data.ItemStyle
import com.ebay.kr.auction.search.v3.data.KeywordBlockModel
import com.ebay.kr.auction.search.v3.data.PageNavigation
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchEvent
import com.ebay.kr.auction.search.v3.data.SearchFilterData
import com.ebay.kr.auction.search.v3.data.SearchItem2
import com.ebay.kr.auction.search.v3.data.TitleModelItem
import com.ebay.kr.auction.search.v3.data.TitleModelItemAlt
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.smiledelivery.option.SmileOrderController
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventObserver
import uiutil.setupSystemBarsPadding
import com.ebay.kr.mage.common.AppEnvironment
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.common.extension.safeStartActivity
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.montelena.MapBuilder
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.ViewTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import melritix.MelriTixHub
import app.list.base.ListItem
import tracker.TrackingExempt

/**
 * Hosts three areas: the result grid (rvSrpRecyclerView), a float header rebuilt from the header
 * region items on each full render, and a right-side filter drawer (dlSrpFilterLayoutDrawer) whose
 * list is driven by srpFilterAdapter.
 */
class SearchResultActivity : AuctionBaseActivity(), TrackingExempt {

    /**
     * Assigned first thing in onCreate. Every companion helper reaches views through
     * activity.binding, so none of them may run before onCreate has inflated it.
     */
    internal lateinit var binding: SearchResultBinding2
    /**
     * Main grid adapter. Its list is always replaced with a freshly built ArrayList and then
     * notifyDataSetChanged is called; no code here edits the list in place.
     */
    private lateinit var srpAdapter: SrpCellAdapter
    /**
     * Filter drawer adapter. It is created in onCreate but attached to rvSrpFilterRecyclerView
     * only on the first OpenFilter event.
     */
    private lateinit var srpFilterAdapter: SrpCellAdapter

    /**
     * Holds the last CloseFilter header view built by updateFilterHeaders. It is null when
     * filterRegionHeaders contains no CloseFilter.
     */
    internal var srpFilterCloseHeader: FilterHeaderCell? = null
    /**
     * Int.MAX_VALUE means no header region item produced a float header view. Otherwise it holds
     * the index of the first one that did; for example, header items [X, FilterGroup2,
     * SearchFilterData] with X of another type give 1.
     */
    internal var srpFloatHeaderIndex: Int = Int.MAX_VALUE

    /**
     * Lazy, so the same listener instance is used every time. This lets OpenFilter remove it
     * before adding it again, which keeps it registered only once.
     */
    private val filterDrawerListener by lazy { FilterDrawerListener(this) }

    /**
     * Set by onStop, and by renderResult while the filter layer is open. onStart consumes it and
     * sends the deferred page view.
     */
    internal var isRequirePageView = false

    /**
     * Activity-scoped, so it survives configuration changes and is shared by both adapters, every
     * observer and the companion helpers.
     */
    val browseAppViewModel: SearchBrowseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchResultBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        // Both the main container and the filter drawer's layout get system-bar padding, because
        // the drawer content sits outside clContainer.
        setupSystemBarsPadding(binding.clContainer)
        setupSystemBarsPadding(binding.clSrpFilterLayout)

        // This is the same class-name string that sendPageTracking gives ViewTracker as the unique
        // name.
        browseAppViewModel.pageUniqueName = SearchResultActivity::class.java.name
        srpAdapter = SrpCellAdapter(browseAppViewModel).apply {
            // Starts with an empty list so getSpanSize can index the adapter's list before the
            // first response arrives.
            setDataList(ArrayList())
        }
        val srpGridLayoutManager = GridLayoutManager(this, 2).apply {
            orientation = RecyclerView.VERTICAL
            // Both smile and general gallery cards take one of the two columns, so they show two
            // per row. Every other row, including items that are not BaseModel, spans both
            // columns.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The span is taken from the adapter's current list at this position. For example,
                // two gallery cards in a row take span 1 each, while a PageNavigation or a filter
                // row takes both columns.
                override fun getSpanSize(position: Int): Int {
                    val dataItem = srpAdapter.getDataList()[position]
                    return (dataItem as? BaseModel)?.designName?.let {
                        if (
                            it in arrayOf(
                                SrpCellAdapter.CellType.TYPE_ITEM_CARD_SMILE_GALLERY.designName,
                                SrpCellAdapter.CellType.TYPE_ITEM_CARD_GENERAL_GALLERY.designName
                            )
                        ) {
                            1
                        } else {
                            spanCount
                        }
                    } ?: spanCount
                }
            }
        }
        binding.rvSrpRecyclerView.layoutManager = srpGridLayoutManager
        // The grid and the filter list get different decorations; GridSpacingItemDecoration
        // handles spacing between the two columns.
        binding.rvSrpRecyclerView.addItemDecoration(GridSpacingItemDecoration())
        binding.rvSrpRecyclerView.adapter = srpAdapter
        srpFilterAdapter = SrpCellAdapter(browseAppViewModel)
        binding.rvSrpFilterRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.rvSrpFilterRecyclerView.addItemDecoration(AuctionItemDecoration())
        // All observers are bound to this lifecycle before submitRequest runs at the end of
        // onCreate, so the first emission from that request reaches them. The integer arguments
        // select different observer behaviours on the same class.
        browseAppViewModel.request.observe(this, SearchResultStateObserver(this, browseAppViewModel, 1))
        browseAppViewModel.epinRelatedInfo.observe(this, SearchResultStateObserver(this, browseAppViewModel, 2))
        browseAppViewModel.browseResponseChangeEvent.observe(this, SearchResultStateObserver(browseAppViewModel, this))
        // Locked closed, so the user cannot swipe the drawer open. DrawerLayout still lets
        // openDrawer open it, which only the OpenFilter event does.
        binding.dlSrpFilterLayoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        browseAppViewModel.uiStatus.isLoadingVisibility.observe(this, SearchResultObserver(browseAppViewModel, this, this, 0))
        browseAppViewModel.uiStatus.alertErrorCode.observe(this, SearchResultStateObserver(this, browseAppViewModel, 0))
        binding.rvSrpRecyclerView.setOnScrollListenerCompat(ScrollTopVisibilityListener(this))
        // The scroll-to-top button jumps the grid straight back to its first row.
        binding.ivSrpScrollTop.setOnClickListener { binding.rvSrpRecyclerView.scrollToTop() }
        browseAppViewModel.uiStatus.uxElementEvent.observe(this, SearchResultObserver(this, this, browseAppViewModel))

        // 검색 카테고리별 헤더 적용
        val request = BrowseRequestParams.Builder().apply {
            // The builder reads this activity's intent. open() puts BROWSE_RAW_URL and any caller
            // bundle there.
            readIntentExtras(intent)
        }.build()
        // The header layout comes from the request type. A list request gets HEADER_TYPE_LP with
        // the category name and code, a search gets HEADER_TYPE_SRP titled with the keyword, and
        // anything else gets the common text header. renderResult may later retitle or replace it.
        if (request.isListRequest()) {
            // A missing CATEGORY_NAME extra becomes an empty name rather than null.
            val largeCategoryName = intent?.getStringExtra("CATEGORY_NAME") ?: ""
            findHeaderView()?.also {
                it.inflateHeaderLayout("HEADER_TYPE_LP")
                it.setLargeCategoryName(largeCategoryName)
                it.setCategoryCode(request.category)
            }
        } else if (request.isSearchRequest()) {
            findHeaderView()?.also {
                it.inflateHeaderLayout("HEADER_TYPE_SRP")
                it.setTitle(request.keyword)
            }
        } else {
            findHeaderView()?.also {
                it.inflateHeaderLayout("HEADER_TYPE_TEXT_COMMON")
            }
        }
        // The request is submitted first and the search started second. setKeywordSuggestions uses
        // the same pair of calls.
        browseAppViewModel.submitRequest(request)
        browseAppViewModel.searchByKeyword()
    }

    override fun observeEvents() {
        observePmState()
        observeCartCount()
        // Adult-content refresh and login success are merged into one observer. Both update the
        // cart badge and re-run the current browse so that results reflect the new account state.
        EventDispatcher
            .EventSubscriber(MelriTixHub.getEventMap())
            .observeMerged(
                this,
                EventObserver(this) { _, _ ->
                    updateCartCount()
                    browseAppViewModel.refreshBrowse()
                },
                MelriTixHub.MelriTix.IAC_ADULT_REFRESH, MelriTixHub.MelriTix.IAC_LOGIN_SUCCESS
            )

        // A null value is treated as false, because only an explicit true shows the float header
        // and its shadow.
        browseAppViewModel.showFloatStickyHeader.observe(this) {
            if (true == it) {
                binding.llSrpFloatHeaderView.visibility = View.VISIBLE
                binding.ivSrpFloatHeaderViewShadow.visibility = View.VISIBLE
            } else {
                binding.llSrpFloatHeaderView.visibility = View.GONE
                binding.ivSrpFloatHeaderViewShadow.visibility = View.GONE
            }
        }
    }

    /**
     * The cart badge follows the sign-in state: a logout resets it.
     */
    private fun observeCartCount() {
        // Only logout is observed here. Login is handled in observeEvents, together with a browse
        // refresh.
        EventDispatcher
            .EventSubscriber(MelriTixHub.getEventMap())
            .observeMerged(
                this,
                EventObserver(this) { _, _ -> updateCartCount() },
                MelriTixHub.MelriTix.IAC_LOGOUT_SUCCESS
            )
    }

    /**
     * Routes header clicks. Search box and button open the search page, the array button opens the
     * category popup or base behaviour, and category children submit a new request. Any other view
     * falls through to the base class.
     */
    override fun onHeaderClick(view: View) {
        when (view.id) {
            R.id.searchView, R.id.srpHeaderSearchBtn -> {
                val currentHeaderView = findHeaderView()
                // The search page is prefilled with the current keyword only when the SRP header
                // is showing. Category and common headers open it blank.
                val keyword = if (currentHeaderView?.headerType == "HEADER_TYPE_SRP") {
                    browseAppViewModel.request.value?.keyword.orEmpty()
                } else {
                    ""
                }
                startSearchPage(keyword)
            }

            R.id.srpHeaderArray -> {
                val request = browseAppViewModel.request.value
                // For searches the base class handles the array button. For category or list
                // pages, the header's category popup opens instead.
                if (request?.isSearchRequest() == true) {
                    super.onHeaderClick(view)
                } else {
                    findHeaderView()?.showCategoryPopup()
                }
            }

            else -> {
                // Category child views carry a CategoryHeaderChild in their tag. The new request
                // is built from that category id alone, so no other field of the previous request
                // is carried over.
                if (view.tag is CategoryHeaderChild) {
                    val builder = BrowseRequestParams.Builder().apply {
                        setCategory((view.tag as CategoryHeaderChild).id)
                    }
                    browseAppViewModel.submitRequest(builder.build())
                } else {
                    super.onHeaderClick(view)
                }
            }
        }
    }

    /**
     * Opens the keyword search page with the given keyword and marks it as a repeat search.
     */
    fun startSearchPage(keyword: String) {
        val intent = Intent(this, SearchPageActivity::class.java).apply {
            putExtra("KEYWORD", keyword)
            putExtra("search_repeat_type", "repeat")
        }
        startActivity(intent)
    }

    /**
     * Rebuilds the drawer's header strip from scratch, adding a FilterHeaderCell only for
     * CloseFilter entries. If several exist, srpFilterCloseHeader ends up as the last one. The
     * drawer list is then replaced with filterRegionItems.
     */
    fun updateFilterHeaders() {
        binding.llSrpFilterHeaderView.removeAllViews()
        // Reset before the loop so that a render without any CloseFilter leaves no stale reference
        // to a removed view.
        srpFilterCloseHeader = null
        browseAppViewModel.filterRegionHeaders.forEach {
            if (it is CloseFilter) {
                FilterHeaderCell(this).also { headerCell ->
                    headerCell.initContentsView(this)
                    headerCell.viewModel = browseAppViewModel
                    headerCell.setData(it)
                }.also { headerCell ->
                    binding.llSrpFilterHeaderView.addView(headerCell)
                    srpFilterCloseHeader = headerCell
                }
            }
        }
        srpFilterAdapter.setDataList(browseAppViewModel.filterRegionItems)
        srpFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Called after a full list rebuild, not after a page append: it returns to the first row,
     * collapses the app bar and hides the keyboard.
     */
    fun refreshListAndHideKeyboard() {
        binding.rvSrpRecyclerView.scrollToTop()
        setAppBarExpanded(false)
        setKeyboardVisible(window.decorView, false)
    }

    override fun onStart() {
        super.onStart()
        // A page view deferred by onStop or by an open filter layer is sent once, and the flag is
        // cleared first so it is not sent again.
        if (isRequirePageView) {
            isRequirePageView = false
            sendPageTracking()
        }
        // Re-places the related-item row on return. It works on a copy of the adapter list: it
        // removes the previously inserted row if its remembered index is in range, then inserts
        // the new row at its target index.
        browseAppViewModel.epinRelatedItem.value?.also {
            val dataList = ArrayList<ListItem>().apply {
                addAll(srpAdapter.getDataList())
            }
            // -1 means no row is currently inserted. handleEvent's RefreshApi resets the index to
            // that value so a stale position is not removed here.
            if (browseAppViewModel.getCurrentEpinRelatedItemIndex() != -1 && browseAppViewModel.getCurrentEpinRelatedItemIndex() < dataList.size) {
                dataList.removeAt(browseAppViewModel.getCurrentEpinRelatedItemIndex())
            }
            // Only an index below the current size is accepted. For example, size 10 with the
            // current row at 4 and a target of 6: after removal the size is 9, so the row is
            // inserted at 6 and 6 is stored. If the target is out of range, the copy is dropped
            // and the adapter is left unchanged.
            if (it.first < dataList.size) {
                browseAppViewModel.setCurrentEpinRelatedItemIndex(it.first)
                dataList.add(it.first, it.second)
                srpAdapter.setDataList(dataList)
                srpAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Forces a fresh page view the next time the screen starts.
        isRequirePageView = true
        // Also cleared by showLoading on a first-page load.
        browseAppViewModel.nudgingPopupShownMap.clear()
    }

    /**
     * Sends page tracking only when a browse response exists. A non-blank raw URL also gets a
     * Crashlytics key and a ViewTracker impression. Tracker.sendGet with the page key is sent in
     * either case.
     */
    fun sendPageTracking() {
        browseAppViewModel.browseResponse?.also { response ->
            val apiUrl = browseAppViewModel.request.value?.rawUrl.orEmpty()
            if (!apiUrl.isBlank()) {
                FirebaseCrashlytics.getInstance().setCustomKey("apiUrl", apiUrl)
                // Parameters are apiurl, then every query parameter of the raw URL, then pageValue
                // entries under snake_case keys. A later key overwrites an earlier one, so
                // "?page=2" combined with a pageValue key "page" keeps the pageValue.
                val pageParameters = hashMapOf<String, Any>(
                    "apiurl" to apiUrl
                )
                // If parsing or copying throws, the remaining parameters are skipped but the
                // impression is still tracked with whatever was collected.
                runCatching {
                    val apiUri = Uri.parse(apiUrl)
                    apiUri.queryParameterNames.forEach {
                        // Uri.getQueryParameter returns the first value of a repeated name. A null
                        // value is stored as an empty string.
                        pageParameters[it] = apiUri.getQueryParameter(it).orEmpty()
                    }
                    response.data?.pageViewLog?.pageValue?.forEach {
                        pageParameters[it.key.toSnakeCase()] = it.value
                    }
                }
                ViewTracker(null).run {
                    setUniqueNameBuilder(object : UniqueNameBuilder {
                        // The unique name matches pageUniqueName set in onCreate.
                        override fun build(): String = this@SearchResultActivity.javaClass.name
                    })
                    setParamsBuilder(object : MapBuilder {
                        override fun build(): HashMap<String, Any>? = pageParameters
                    })
                    trackImpression()
                }
            }
            Tracker.getInstance().sendGet(browseAppViewModel.buildPageKey())
        }
    }

    /**
     * Turns the keyword into removable blocks in the header, numbered from 1. "red shoe size"
     * gives blocks 1 red, 2 shoe, 3 size. Consecutive spaces produce empty blocks, because split
     * uses a single space.
     */
    fun setKeywordSuggestions(keyword: String) {
        val keywordItemList = keyword.split(" ").mapIndexed { index, text ->
            KeywordBlockModel(index + 1, text)
        }.toMutableList()
        val listAdapter = SrpListAdapter(this).apply {
            // The adapter gets a copy of the list. The click handler edits and rejoins
            // keywordItemList itself.
            items = ArrayList(keywordItemList)
            setCellClickListener { view, cell ->
                when ((view as View).id) {
                    R.id.ivKeywordSearchDeleteItem -> {
                        // Deleting the last remaining block opens an empty search page instead of
                        // searching for an empty keyword.
                        if (keywordItemList.size <= 1) {
                            startSearchPage("")
                        } else {
                            // Removes the block at the clicked cell's position and searches for
                            // the rest. Deleting "shoe" from "red shoe size" searches for "red
                            // size" with a keyword-only request.
                            keywordItemList.removeAt(cell.getPosition())
                            val newKeyword = keywordItemList.joinToString(" ") {
                                it.keyword
                            }
                            val newRequest = BrowseRequestParams.Builder().apply {
                                setKeyword(newKeyword)
                            }.build()
                            browseAppViewModel.submitRequest(newRequest)
                            browseAppViewModel.searchByKeyword()
                        }
                    }

                    else -> {
                        // A click anywhere else opens the search page with the full current phrase
                        // for editing.
                        startSearchPage(keywordItemList.joinToString(" ") {
                            it.keyword
                        })
                    }
                }
            }
        }
        findHeaderView()?.also {
            it.searchKeywordListView?.apply {
                setAdapter(listAdapter)
                listAdapter.notifyDataSetChanged()
                // Runs 500 ms later, once the new adapter's views have been laid out, and scrolls
                // the strip to its right end.
                postDelayed({
                    fullScroll(View.FOCUS_RIGHT)
                }, 500)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_REFRESH with RESULT_OK re-submits the current request unchanged. Every
        // other result goes to the base class only.
        if (REQUEST_CODE_REFRESH == requestCode) {
            if (RESULT_OK == resultCode) {
                browseAppViewModel.submitRequest(browseAppViewModel.request.value)
            }
        }
    }

    override fun onBackPressed() {
        // Back closes an open filter drawer first. Only a second press reaches the base behaviour.
        if (binding.dlSrpFilterLayoutDrawer.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlSrpFilterLayoutDrawer.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The request code that onActivityResult matches to trigger a refresh.
         */
        const val REQUEST_CODE_REFRESH = 4080

        /**
         * Launches this activity for a raw browse URL. Caller extras are copied first and
         * BROWSE_RAW_URL is set afterwards, so apiUrl, even when null, replaces any same-named
         * entry in the bundle.
         */
        fun open(context: Context, apiUrl: String?, bundle: Bundle? = null) {
            context.safeStartActivity(Intent(context, SearchResultActivity::class.java), { intent ->
                bundle?.also {
                    intent.putExtras(it)
                }
                intent.putExtra("BROWSE_RAW_URL", apiUrl)
            })
        }

        @JvmStatic
        fun updateItemSpan(activity: SearchResultActivity, viewModel: SearchBrowseViewModel, info: EpinRelatedInfo?) {
            info?.run {
                val lp = activity.binding.rvSrpRecyclerView.findViewHolderForAdapterPosition(this.index)?.itemView?.layoutParams
                if (lp is GridLayoutManager.LayoutParams) {
                    viewModel.loadEpinRelatedItems(info, lp.spanIndex)
                }
            }
        }

        @JvmStatic
        fun showLoading(
            viewModel: SearchBrowseViewModel,
            activity: SearchResultActivity,
            hostActivity: SearchResultActivity,
            isEnabled: Boolean?
        ) {
            if (isEnabled == true) {
                if (viewModel.uiStatus.isMorePage) {
                    // 최초 건중 검색 및 더보기시에만 로딩이미지 전환 및 로딩중 동작 수행
                    activity.binding.clSrpLoadingLayout.visibility = View.GONE
                    activity.binding.flSrpLoadingProgress.visibility = View.VISIBLE
                    activity.binding.ivSrpLoadingLayoutMask.background = null
                    activity.binding.ivSrpLoadingLayoutBlink.background = null
                } else {
                    // An animation already attached to the blink view is reused instead of being
                    // recreated, and startAnimation below restarts it.
                    val blinkAnimation = if (activity.binding.ivSrpLoadingLayoutBlink.animation == null) {
                        val screenWidth = AppEnvironment.appContext.getScreenWidth().toFloat()
                        // The sweep starts one image width left of the screen and ends at the
                        // screen width. At density 2.0, 256 gives 512 px, so it runs from -512 to
                        // the screen width every 800 ms, forever.
                        val imageWidth = (256f * Resources.getSystem().displayMetrics.density)
                        TranslateAnimation(-imageWidth, screenWidth, 0f, 0f).apply {
                            interpolator = AccelerateDecelerateInterpolator()
                            repeatCount = TranslateAnimation.INFINITE
                            duration = 800L
                        }
                    } else {
                        activity.binding.ivSrpLoadingLayoutBlink.animation
                    }
                    activity.binding.clSrpLoadingLayout.visibility = View.VISIBLE
                    // Images load through hostActivity while views come from activity, so both
                    // parameters must refer to a live activity.
                    ImageLoader.displayResourceImageForActivity(
                        hostActivity,
                        R.drawable.img_skeleton_wrap,
                        activity.binding.ivSrpLoadingLayoutMask
                    )
                    ImageLoader.displayResourceImageForActivity(
                        hostActivity,
                        R.drawable.img_skeleton_life,
                        activity.binding.ivSrpLoadingLayoutBlink
                    )
                    activity.binding.flSrpLoadingProgress.visibility = View.GONE
                    activity.binding.ivSrpLoadingLayoutBlink.startAnimation(blinkAnimation)
                    // A new first-page load resets the map, as onStop does.
                    activity.browseAppViewModel.nudgingPopupShownMap.clear()
                }
            } else {
                // Backgrounds are cleared and the animation stopped, so a hidden skeleton keeps no
                // running animation.
                activity.binding.clSrpLoadingLayout.visibility = View.GONE
                activity.binding.flSrpLoadingProgress.visibility = View.GONE
                activity.binding.ivSrpLoadingLayoutBlink.clearAnimation()
                activity.binding.ivSrpLoadingLayoutMask.background = null
                activity.binding.ivSrpLoadingLayoutBlink.background = null
            }
        }

        @JvmStatic
        fun renderResult(viewModel: SearchBrowseViewModel, activity: SearchResultActivity) {
            viewModel.browseResponse?.also { response ->
                response.data?.also { data ->
                    if (!data.redirect?.redirectUrl.isNullOrBlank()) {
                        ExecutorFactory.create(activity, data.redirect?.redirectUrl).execute(activity)
                        activity.finish()
                        return
                    } else {
                        val header = data.viewConfig?.header
                        if (header != null) {
                            // KEYWORD headers become removable keyword blocks, CATEGORY headers
                            // retitle the existing header, and any other type switches to the
                            // common text header before setting its title.
                            when {
                                "KEYWORD" == header.type -> {
                                    activity.setKeywordSuggestions(header.title.toString())
                                }

                                "CATEGORY" == header.type -> header.title?.also {
                                    activity.findHeaderView()?.run {
                                        setTitle(it)
                                        titleBtn?.contentDescription = "$it 확장 버튼"
                                    }
                                }

                                else -> {
                                    activity.findHeaderView()?.inflateHeaderLayout("HEADER_TYPE_TEXT_COMMON")
                                    header.title?.also {
                                        activity.findHeaderView()?.setTitle(it)
                                    }
                                }
                            }
                        }
                    }
                }
                // Appending needs both a more-page state and resultCode 0. A failed more-page
                // response falls into the full rebuild below.
                if (viewModel.uiStatus.isMorePage && response.resultCode == 0) {
                    // 더보기시 리스트 어댑터 아이템 추가
                    ArrayList<ListItem>().apply {
                        // Everything from the last PageNavigation onward is dropped before the new
                        // page is appended. [H, M, A, B, PageNavigation] keeps [H, M, A, B].
                        val lastIndex = activity.srpAdapter.getDataList().indexOfLast {
                            it is PageNavigation
                        }
                        if (lastIndex != -1) {
                            addAll(activity.srpAdapter.getDataList().subList(0, lastIndex))
                        } else {
                            addAll(activity.srpAdapter.getDataList())
                        }
                        // Searches the list being built for the last item already shown. If the
                        // new page opens with a title whose text matches that item's title, the
                        // title is dropped from the view model's list itself so it does not appear
                        // twice.
                        val lastPageSearchItem = findLast {
                            it is SearchItem2
                        } as? SearchItem2
                        val firstContentsRegion = activity.browseAppViewModel.contentsRegionItems.firstOrNull()
                        if (firstContentsRegion is TitleModelItem) {
                            if (lastPageSearchItem?.title?.title?.text == firstContentsRegion.model.title?.text) {
                                activity.browseAppViewModel.contentsRegionItems.removeFirstOrNull()
                            }
                        }
                        addAll(activity.browseAppViewModel.contentsRegionItems)
                        activity.srpAdapter.setDataList(this)
                        activity.srpAdapter.notifyDataSetChanged()
                    }
                } else {
                    // 전체 리스트 재구성
                    ArrayList<ListItem>().apply {
                        // Reset so that only this render's header items can set the float header
                        // index.
                        activity.srpFloatHeaderIndex = Int.MAX_VALUE
                        addAll(activity.browseAppViewModel.headerRegionItems)
                        // The spacer is 4 when the contents open with TitleModelItemAlt and 8
                        // otherwise.
                        val spaceMargin = if (activity.browseAppViewModel.contentsRegionItems.firstOrNull() is TitleModelItemAlt) {
                            4
                        } else {
                            8
                        }
                        add(ItemStyle(spaceMargin).also {
                            it.designName = SrpCellAdapter.CellType.TYPE_LIST_MARGIN.designName
                            it.resetColor()
                        })
                        addAll(activity.browseAppViewModel.contentsRegionItems)
                        // The float header is rebuilt from the same header region items that head
                        // the list. Each of the four handled types gets its own cell, other types
                        // add no view, and only the first added view records its index.
                        activity.binding.llSrpFloatHeaderView.removeAllViews()
                        activity.browseAppViewModel.headerRegionItems.forEachIndexed { index, data ->
                            when (data) {
                                is SearchFilterData -> {
                                    SrpTotalHeaderCell(activity).also { headerCell ->
                                        headerCell.initContentsView(activity)
                                        headerCell.viewModel = activity.browseAppViewModel
                                        headerCell.setData(data)
                                    }.also {
                                        activity.binding.llSrpFloatHeaderView.addView(it)
                                        if (activity.srpFloatHeaderIndex == Int.MAX_VALUE) {
                                            activity.srpFloatHeaderIndex = index
                                        }
                                    }
                                }

                                is FilterGroup2 -> {
                                    FilterListViewHolder(activity).also { headerCell ->
                                        headerCell.initContentsView(activity)
                                        headerCell.viewModel = activity.browseAppViewModel
                                        headerCell.setData(data)
                                    }.also {
                                        activity.binding.llSrpFloatHeaderView.addView(it)
                                        if (activity.srpFloatHeaderIndex == Int.MAX_VALUE) {
                                            activity.srpFloatHeaderIndex = index
                                        }
                                    }
                                }

                                is DeliveryConditionData -> {
                                    TopDeliveryFilterCell(activity).also { headerCell ->
                                        headerCell.initContentsView(activity)
                                        // The delivery cell binds to the grid itself, unlike the
                                        // other header cells, which only receive the view model
                                        // and data.
                                        headerCell.bindStickyHeader(data, activity.browseAppViewModel, activity.binding.rvSrpRecyclerView)
                                    }.also {
                                        activity.binding.llSrpFloatHeaderView.addView(it)
                                        if (activity.srpFloatHeaderIndex == Int.MAX_VALUE) {
                                            activity.srpFloatHeaderIndex = index
                                        }
                                    }
                                }

                                is DescriptionFilterBlock -> {
                                    DataBoundCell(activity).also { headerCell ->
                                        headerCell.initContentsView(activity)
                                        headerCell.viewModel = activity.browseAppViewModel
                                        headerCell.setData(data)
                                    }.also {
                                        activity.binding.llSrpFloatHeaderView.addView(it)
                                        if (activity.srpFloatHeaderIndex == Int.MAX_VALUE) {
                                            activity.srpFloatHeaderIndex = index
                                        }
                                    }
                                }
                            }
                        }
                        activity.srpAdapter.setDataList(this)
                        activity.srpAdapter.notifyDataSetChanged()
                        // Only a full rebuild scrolls back to the top; appended pages keep the
                        // scroll position.
                        activity.refreshListAndHideKeyboard()
                        // The floating region is shown only when filterBigSmile says so; a false
                        // or null flag hides it.
                        if (viewModel.filterBigSmile?.isDisplayBigS == true) {
                            activity.binding.clSrpFloatingRegion.visibility = View.VISIBLE
                            viewModel.filterBigSmile?.run {
                                activity.binding.lavSrpBigSmileFilter.visibility = View.VISIBLE
                                activity.binding.lavSrpBigSmileSwitch.visibility = View.VISIBLE
                                activity.binding.lavSrpBigSmileFilter.imageAssetsFolder = "assets/"
                                // With no animation attached to the view, the filter animation is
                                // loaded from its URL. Otherwise the existing one is restarted as
                                // an endless loop if it is idle.
                                if (activity.binding.lavSrpBigSmileFilter.animation == null) {
                                    bigSmileFloatFilterUrl?.also {
                                        activity.binding.lavSrpBigSmileFilter.setAnimationFromUrl(
                                            it,
                                            BigSmileFilterLottieListener(activity.binding)
                                        )
                                    }
                                } else {
                                    if (!activity.binding.lavSrpBigSmileFilter.isAnimating) {
                                        activity.binding.lavSrpBigSmileFilter.repeatCount = ValueAnimator.INFINITE
                                        activity.binding.lavSrpBigSmileFilter.playAnimation()
                                    }
                                }
                                // The switch loads its animation once. After that its progress is
                                // set straight to the end (1) when the filter is on, or the start
                                // (0) when it is off.
                                if (activity.binding.lavSrpBigSmileSwitch.animation == null) {
                                    activity.binding.lavSrpBigSmileSwitch.imageAssetsFolder = "assets/"
                                    bigSmileFloatFilterSwitchUrl?.also {
                                        activity.binding.lavSrpBigSmileSwitch.setAnimationFromUrl(
                                            it,
                                            BigSmileSwitchLottieListener(activity.binding, this, activity)
                                        )
                                    }
                                } else {
                                    activity.binding.lavSrpBigSmileSwitch.progress = if (isFilterOn) 1f else 0f
                                }
                            }
                        } else {
                            activity.binding.clSrpFloatingRegion.visibility = View.GONE
                        }
                    }
                }
                // Runs after both append and rebuild, so the drawer always matches the latest
                // filterRegionItems.
                activity.updateFilterHeaders()
                // With the filter layer open, the page view is deferred to the next onStart
                // through isRequirePageView.
                if (!activity.browseAppViewModel.uiStatus.isOpenFilterLayer) {
                    activity.sendPageTracking()
                } else {
                    activity.isRequirePageView = true
                }
            }
        }

        @JvmStatic
        fun handleEvent(
            activity: SearchResultActivity,
            hostActivity: SearchResultActivity,
            viewModel: SearchBrowseViewModel,
            it: SearchEvent?
        ) {
            // A null event is ignored. Types not listed here do nothing.
            it?.also {
                when (it.type) {
                    // Opens another instance of this activity, using the event link as its raw
                    // URL.
                    SearchEvent.EventType.OpenNewSrp -> open(activity, it.data?.link)
                    SearchEvent.EventType.RefreshApi -> {
                        hostActivity.browseAppViewModel.updateKeyword(it.data?.link)
                        // The index is reset to -1 along with the keyword change, so onStart will
                        // not remove a row at a position from the old list.
                        hostActivity.browseAppViewModel.setCurrentEpinRelatedItemIndex(-1)
                        hostActivity.srpFilterAdapter.notifyDataSetChanged()
                    }
                    SearchEvent.EventType.NextPage -> {
                        hostActivity.browseAppViewModel.updateKeywordAndShowLoading(it.data?.link)
                    }
                    SearchEvent.EventType.OpenLink -> ExecutorFactory.create(activity, it.data?.link).execute(activity)
                    SearchEvent.EventType.ClickRetryButton -> {
                        hostActivity.browseAppViewModel.reloadRequest()
                    }
                    SearchEvent.EventType.OpenFilter -> {
                        // The drawer adapter is attached on the first open only.
                        if (null == hostActivity.binding.rvSrpFilterRecyclerView.adapter) {
                            hostActivity.binding.rvSrpFilterRecyclerView.adapter = hostActivity.srpFilterAdapter
                        }
                        hostActivity.browseAppViewModel.uiStatus.isOpenFilterLayer = true
                        hostActivity.browseAppViewModel.uiStatus.isOpenFilterLayer = true
                        // Each open starts from cleared selections and freshly built headers,
                        // scrolled to the top.
                        hostActivity.browseAppViewModel.clearFilterSelection()
                        hostActivity.updateFilterHeaders()
                        hostActivity.binding.rvSrpFilterRecyclerView.scrollToTop()
                        hostActivity.binding.dlSrpFilterLayoutDrawer.openDrawer(Gravity.RIGHT)
                        // Removing before adding keeps exactly one registration across repeated
                        // opens.
                        hostActivity.binding.dlSrpFilterLayoutDrawer.removeDrawerListener(hostActivity.filterDrawerListener)
                        hostActivity.binding.dlSrpFilterLayoutDrawer.addDrawerListener(hostActivity.filterDrawerListener)
                    }
                    SearchEvent.EventType.CloseFilter -> {
                        // Setting LOCK_MODE_LOCKED_CLOSED closes the drawer if it is open and
                        // keeps the user from reopening it.
                        hostActivity.binding.dlSrpFilterLayoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT)
                    }
                    SearchEvent.EventType.AddCart -> {
                        (it.extra as? ItemActionInfo)?.run {
                            if (LoginManager.isLoggedIn) {
                                if (isNewItem) {
                                    val itemTitle = item?.text
                                    val itemPrice = price?.title
                                    // New items are added straight to the cart with quantity 1.
                                    // Other items open the item page with smile delivery
                                    // preselected instead.
                                    SmileOrderController().addToCart(
                                        hostActivity,
                                        CartInfo(title = itemTitle, itemNo = itemNo, quantity = 1),
                                        hostActivity.supportFragmentManager
                                    )
                                    // The value is parsed from binPrice by removing the currency
                                    // word and commas, so "12,900원" becomes 12900. Any other
                                    // non-numeric text gives null.
                                    GoogleTagAnalytics.logItemsEvent(
                                        "add_to_cart",
                                        itemTitle,
                                        price?.binPrice?.replace("원", "")?.replace(",".toRegex(), "")?.toIntOrNull(),
                                        GoogleTagAnalytics.ServiceName.nonVip,
                                        null,
                                        null,
                                        null,
                                        itemNo,
                                        itemPrice
                                    )
                                } else {
                                    val newIntent = Intent(hostActivity, VipActivity::class.java).apply {
                                        putExtra("ITEMNO", itemNo)
                                        putExtra("KEY_INIT_SMILE_DELIVERY", true)
                                    }
                                    hostActivity.startActivity(newIntent)
                                }
                            } else {
                                SignInManager.startSignIn(hostActivity)
                            }
                        }
                    }
                    // The drawer list is always replaced, but it is scrolled and redrawn only
                    // while the drawer is open. The extra is the target position, defaulting to 0.
                    SearchEvent.EventType.FilterGroupFoldEvent -> {
                        hostActivity.srpFilterAdapter.setDataList(hostActivity.browseAppViewModel.filterRegionItems)
                        if (hostActivity.binding.dlSrpFilterLayoutDrawer.isDrawerOpen(Gravity.RIGHT)) {
                            hostActivity.binding.rvSrpFilterRecyclerView.smoothScrollToPosition(it.extra as? Int ?: 0)
                            hostActivity.srpFilterAdapter.notifyDataSetChanged()
                        }
                    }
                    SearchEvent.EventType.FilterGroupMoreEvent -> {
                        // Same list refresh as folding, without the scroll.
                        hostActivity.srpFilterAdapter.setDataList(hostActivity.browseAppViewModel.filterRegionItems)
                        if (hostActivity.binding.dlSrpFilterLayoutDrawer.isDrawerOpen(Gravity.RIGHT)) {
                            hostActivity.srpFilterAdapter.notifyDataSetChanged()
                        }
                    }
                    // The extra must be a SearchItem2, or the event is ignored.
                    SearchEvent.EventType.AddFavoriteItem -> {
                        (it.extra as? SearchItem2)?.also { item ->
                            viewModel.launchCardAction(item, ShowFilterDrawerLambda(hostActivity), ApiErrorExecutor(activity))
                        }
                    }
                    // The extra must be a SearchItem2, or the event is ignored.
                    SearchEvent.EventType.RemoveFavoriteItem -> {
                        (it.extra as? SearchItem2)?.also { item ->
                            viewModel.launchWishListAction(item, HideFilterDrawerLambda(hostActivity), ApiErrorExecutorAlt(activity))
                        }
                    }
                    SearchEvent.EventType.OpenLogin -> {
                        if (!LoginManager.isLoggedIn) {
                            SignInManager.startSignIn(hostActivity)
                        }
                    }
                    SearchEvent.EventType.OpenSponsorLink -> {
                        // The executor runs first with false as its third argument. Only when it
                        // returns false and the link is non-empty does a browser screen open,
                        // without a title bar.
                        if (!ExecutorFactory.create(activity, it.data?.link, false).execute(activity)) {
                            if (it.data?.link.isNonEmpty()) {
                                WebBrowserActivity.open(
                                    activity,
                                    WebBrowserActivityExtraData(
                                        it.data?.link,
                                        LoginManager.isLoggedIn,
                                        headerType = WebBrowserActivityExtraData.HeaderType.NO_TITLE
                                    )
                                )
                            }
                        }
                    }
                    SearchEvent.EventType.HideKeyboard -> {
                        setKeyboardVisible(hostActivity.window.decorView, false)
                    }
                    SearchEvent.EventType.AddEpinRelatedItem -> {
                        // Posts only when the index differs from the current one, so repeating the
                        // event for the same row does not reload. The extra must be a non-null Int
                        // here, because the cast is unchecked.
                        if (hostActivity.browseAppViewModel.epinRelatedInfo.value?.index != it.extra) {
                            hostActivity.browseAppViewModel.epinRelatedInfo.postOrSetValue(EpinRelatedInfo(it.data?.link, it.extra as Int))
                        }
                    }
                    else -> {}
                }
            }
        }

        // Turns camelCase keys into snake_case keys
        private fun String.toSnakeCase(): String {
            // Builds the new key one character at a time. An uppercase ASCII letter becomes an
            // underscore plus its lowercase form, and every other character is copied as is.
            return buildString {
                this@toSnakeCase.forEach {
                    if (it in 'A'..'Z') {
                        // The first character gets no underscore, so "PageType" gives "page_type",
                        // while "pageURL" gives "page_u_r_l".
                        if (isNotEmpty()) {
                            append('_')
                        }
                        // Adds the fixed code distance between 'a' and 'A' to turn 'T' into 't'.
                        append(it + ('a' - 'A'))
                    } else {
                        append(it)
                    }
                }
            }
        }
    }
}

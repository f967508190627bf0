/*
 * Builds a pet fashion product feed: a ListView whose header stacks a feed header, a category
 * banner, one recommended item and a sort menu, and whose footer holds a more button, page links
 * and a common footer. Each load is a Volley GET tagged "SEND" on the application queue, and a
 * numeric command target picks the branch of the shared response or error listener that handles
 * it. Full page loads (first load, refresh, sort, page link) replace the search data in
 * petFashionData and install a new adapter, while the more button appends items to the existing
 * adapter. currentPage and orderType are set before each request, because the response branches
 * read them back to draw the pagination and menu. The header and footer views are created in
 * onViewCreated, so every listener that touches them assumes that has already run.
 */
package com.ebay.kr.auction.petplus.fragment

import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Request
import com.android.volley.Response
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.FooterView
import com.ebay.kr.auction.databinding.GalleryFragmentBinding
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.adapter.PetFashionAdapter
import com.ebay.kr.auction.petplus.data.PetCategoryBanner
import com.ebay.kr.auction.petplus.data.PetFeedCatalogSearch
import com.ebay.kr.auction.petplus.data.PetFeedRecommendItem
import com.ebay.kr.auction.petplus.data.PetMenu
import com.ebay.kr.auction.petplus.data.PetMore
import com.ebay.kr.auction.petplus.data.PetPagination
import com.ebay.kr.auction.petplus.data.PetPlusItem
import com.ebay.kr.auction.petplus.home.data.PetBannerItem
import com.ebay.kr.auction.petplus.view.PetCategoryBannerView
import com.ebay.kr.auction.petplus.view.PetFeedHeaderView
import com.ebay.kr.auction.petplus.view.PetFeedMenuView
import com.ebay.kr.auction.petplus.view.PetFeedRecommendItemView
import com.ebay.kr.auction.petplus.view.PetMoreView
import com.ebay.kr.auction.petplus.view.PetPaginationView
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.base.annotation.RestoreCommand
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import petfashion.PetFashionDataHolder

// 파일: PetFashionFragment.kt
class PetFashionFragment : AuctionBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Jumps the list to position 0, which is the single header layout, hides the top button
         * and clears the activity's top menu shadow; it reads _binding with !!, so the fragment's
         * view must exist when this is called.
         */
        fun scrollToTop(fragment: PetFashionFragment) {
            val binding = fragment._binding!!
            binding.petPlusListview.setSelection(0)
            binding.topButtonLayout.visibility = View.GONE

            if (fragment.activity is PetPlusActivity) {
                (fragment.activity as PetPlusActivity).setTopMenuShadow(false)
            }
        }
    }

    // 뷰 바인딩 및 지연 초기화되는 뷰
    private var _binding: GalleryFragmentBinding? = null
    /**
     * Replaced by a fresh instance on each full page load; the more path appends to whichever
     * instance is current at that moment.
     */
    private lateinit var petFashionAdapter: PetFashionAdapter
    /**
     * These views are created and attached to the list header or footer in onViewCreated; the
     * response branches use them without checks, so they must be initialised before any response
     * arrives.
     */
    private lateinit var menu: PetFeedMenuView
    private lateinit var more: PetMoreView
    private lateinit var pagination: PetPaginationView
    private lateinit var recommend: PetFeedRecommendItemView
    /**
     * Last first-visible position reported by onScroll, kept so onScrollStateChanged can decide on
     * the top button once scrolling stops.
     */
    private var firstVisibleItem = 0

    // 메모리에 보관되어 복원되는 데이터
    @RestoreCommand(name = "petFashionData", type = "memory")
    private var petFashionData = PetFashionDataHolder()

    /**
     * Items per request; also the divisor for page counts, e.g. a totalCount of 61 gives ceil(61 /
     * 30) = 3 pages, and the threshold markItemFlags uses to tell a short last page.
     */
    private val PAGE_SIZE = 30
    private val gson = Gson()
    /**
     * 1-based page shown to the user; requests send pageNo - 1 as pageIndex.
     */
    private var currentPage = 1
    private var petType = 1
    /**
     * Menu sort choice, mapped to the server orderBy value in the load methods.
     */
    private var orderType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this.activity as? PetPlusActivity
        // Falls back to 1 when the host is not a PetPlusActivity or has no stored index; only the
        // banner URL sends this value.
        this.petType = activity?.storedPetIndex ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GalleryFragmentBinding.inflate(inflater, container)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; the listeners that read _binding
        // with !! need the view to still exist when they run.
        _binding = null
    }

    // SwipeRefreshLayout 리스너 구현
    override fun onRefresh() {
        // Resets to page 1 and the default order, then reloads the recommended item and the first
        // page; the banner is not requested again here.
        if (getActivity() != null) {
            this.currentPage = 1
            this.orderType = 1
            loadRecommendItem(this.recommend)
            loadInitialItems()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!

        binding.swipeRefreshWidget.setColorSchemeResources(R.color.colorAccent)
        binding.swipeRefreshWidget.setOnRefreshListener(this)

        // AbsListView.OnScrollListener 구현
        binding.petPlusListview.setOnScrollListener(object : AbsListView.OnScrollListener {
            // Stores the first visible position; the shadow logic runs only while the activity's
            // current page is 3 and the first row is visible, showing the shadow once that row's
            // top has moved away from 0.
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                this@PetFashionFragment.firstVisibleItem = firstVisibleItem

                val activity = this@PetFashionFragment.activity as? PetPlusActivity ?: return
                if (activity.currentPage != 3) return

                if (firstVisibleItem < 1 && view != null && view.childCount > 0) {
                    if (view.getChildAt(0).top == 0) {
                        activity.setTopMenuShadow(false)
                    } else {
                        activity.setTopMenuShadow(true)
                    }
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // 스크롤이 멈추면 상단 이동 버튼 표시 여부를 갱신
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Any position from 1 means the header layout at position 0 has scrolled fully
                    // out of view, so the top button is shown; otherwise it is hidden.
                    if (this@PetFashionFragment.firstVisibleItem >= 1) {
                        if (binding.topButtonLayout.visibility == View.GONE) {
                            binding.topButtonLayout.visibility = View.VISIBLE
                        }
                    } else if (binding.topButtonLayout.visibility == View.VISIBLE) {
                        binding.topButtonLayout.visibility = View.GONE
                    }
                }
            }
        })

        binding.homeButtonImage.setOnClickListener { v ->
            val activity = this@PetFashionFragment.getActivity() as PetPlusActivity
            PetPlusLogger.sendLog("1192", "shortcut", null)
            activity.showPage(0, false)
        }
        binding.topButtonImage.setOnClickListener { v ->
            PetPlusLogger.sendLog("1193", "shortcut", null)
            PetFashionFragment.scrollToTop(this@PetFashionFragment)
        }

        // Initial adapter over the held data, built before any response arrives.
        this.petFashionAdapter = PetFashionAdapter(this.requireActivity(), this.petFashionData)

        // All header views are stacked in one vertical layout so the list sees a single header at
        // position 0, which scrollToTop and the top-button check rely on.
        val headerLayout = LinearLayout(this.getActivity())
        headerLayout.setOrientation(LinearLayout.VERTICAL)
        val headerView = PetFeedHeaderView(this.getActivity())
        headerLayout.addView(headerView)

        val bannerView = PetCategoryBannerView(this.requireActivity())
        headerLayout.addView(bannerView)
        // Category 8 appears in every URL here; only this banner request sends the stored petType,
        // the other requests send petType=0.
        val bannerUrl = PetPlusApi.getBannerUrl() + "?petPlusCategoryID=8&petType=" + this.petType
        val bannerRequest = PetBannerRequest(
            Request.Method.GET,
            bannerUrl,
            null as JSONObject?,
            createResponseListener(0, bannerView),
            createErrorListener(1)
        )
        // Every request gets the same "SEND" tag, so they can be cancelled together through
        // Volley's cancelAll by tag.
        bannerRequest.tag = "SEND"
        // The safe call drops the request without error if the application returns no queue.
        BaseApplication.getInstance().getRequestQueue()?.add(bannerRequest)

        this.recommend = PetFeedRecommendItemView(this.requireActivity(), null as AttributeSet?)
        headerLayout.addView(this.recommend)
        loadRecommendItem(this.recommend)

        val menuView = PetFeedMenuView(this.requireActivity())
        menuView.setOnPetFeedMenuListener(object : PetFeedMenuView.OnPetFeedMenuListener {
            // Choosing a sort returns to page 1 and does a full reload at pageIndex 0, replacing
            // the list.
            override fun onOrderTypeSelected(orderType: Int) {
                this@PetFashionFragment.orderType = orderType
                this@PetFashionFragment.currentPage = 1
                this@PetFashionFragment.loadGetItemSearchResultsAPI(
                    8,
                    this@PetFashionFragment.orderType,
                    0
                )
                PetPlusLogger.sendLog("1970", "sort", null)
            }
        })
        this.menu = menuView
        headerLayout.addView(this.menu)
        binding.petPlusListview.addHeaderView(headerLayout)

        val footerLayout = LinearLayout(this.getActivity())
        footerLayout.setOrientation(LinearLayout.VERTICAL)

        val moreView = PetMoreView(this.getActivity(), null as AttributeSet?)
        // The more view hands over a 1-based page number; currentPage is set first because the
        // append branch tags items and counts pages against it.
        moreView.setOnPetMoreListener { pageNo: Int ->
            this@PetFashionFragment.currentPage = pageNo
            this@PetFashionFragment.loadMoreItemSearchResultAPI(
                8,
                this@PetFashionFragment.orderType,
                pageNo - 1
            )
            PetPlusLogger.sendLog("196E", "item_more", null)
        }
        this.more = moreView
        footerLayout.addView(this.more)

        val paginationView = PetPaginationView(this.getActivity())
        // Page links do a full reload of the chosen page, replacing the list rather than appending
        // to it.
        paginationView.setOnPetPaginationListener { pageNo: Int ->
            this@PetFashionFragment.currentPage = pageNo
            this@PetFashionFragment.loadGetItemSearchResultsAPI(
                8,
                this@PetFashionFragment.orderType,
                pageNo - 1
            )
            PetPlusLogger.sendLog("196F", "pagination", null)
        }
        this.pagination = paginationView
        footerLayout.addView(this.pagination)
        footerLayout.addView(FooterView(requireContext()))
        binding.petPlusListview.addFooterView(footerLayout)

        binding.petPlusListview.setAdapter(this.petFashionAdapter)

        // 새로고침 중이 아니면 첫 데이터 요청
        if (!_binding!!.swipeRefreshWidget.isRefreshing) {
            _binding!!.swipeRefreshWidget.setRefreshing(true)
            this.currentPage = 1
            this.orderType = 1
            loadRecommendItem(this.recommend)
            loadInitialItems()
        }
    }

    private fun loadInitialItems() {
        // Always fetches pageIndex 0 with orderBy 8, which is the value orderType 1 maps to in the
        // load methods, matching the callers' reset of orderType to 1.
        val url = "${PetPlusApi.getItemSearchUrl()}?petPlusCategoryID=8&petType=0&orderBy=8&pageIndex=0&pageSize=$PAGE_SIZE"
        val request = InitialItemSearchRequest(
            Request.Method.GET,
            url,
            null as JSONObject?,
            createResponseListener(4),
            createErrorListener(5)
        )
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    private fun loadRecommendItem(recommendView: PetFeedRecommendItemView) {
        val baseUrl = PetPlusApi.getRecommendItemUrl()
        val url = baseUrl + "?petPlusCategoryID=8&petType=0"
        // The result goes to response branch 1 with the view as payload; errors go to error branch
        // 3.
        val request = PetFashionHeaderRequest(
            Request.Method.GET,
            url,
            null as JSONObject?,
            createResponseListener(1, recommendView),
            createErrorListener(3)
        )
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    /**
     * Returns one listener per request, switching on commandTarget: 0 banner, 1 recommended item,
     * 2 full page after a sort or page link, 4 first page, 6 appended page; payload carries the
     * view a branch must update. Each branch checks for ResultCode 0 and an attached activity
     * before touching data, and stops the refresh spinner even when those checks fail. Any other
     * target does nothing.
     */
    private fun createResponseListener(commandTarget: Int, payload: Any? = null): Response.Listener<JSONObject> {
        return Response.Listener { response ->
            when (commandTarget) {
                0 -> {
                    val bannerView = payload as PetCategoryBannerView
                    // optInt returns 0 when ResultCode is missing, so a response without that key
                    // passes this check.
                    val resultCode = response.optInt("ResultCode")
                    if (resultCode == 0 && this.getActivity() != null) {
                        this.petFashionData.setBanner(this.gson.fromJson(response.toString(), PetCategoryBanner::class.java))
                        val bannerData = this.petFashionData.getBanner()
                        val bannerItems: List<PetBannerItem>? = bannerData?.data
                        // The banner stays visible only when parsing yields a non-empty data list;
                        // a missing or empty list hides it.
                        if (bannerData != null && bannerItems != null && bannerItems.isNotEmpty()) {
                            bannerView.setVisibility(View.VISIBLE)
                            bannerView.setData(this.petFashionData.getBanner())
                        } else {
                            bannerView.setVisibility(View.GONE)
                        }
                    }
                    this._binding!!.swipeRefreshWidget.setRefreshing(false)
                }
                1 -> {
                    val recommendView = payload as PetFeedRecommendItemView
                    if (response.optInt("ResultCode") == 0 && this.getActivity() != null) {
                        val data = response.optJSONArray("Data")
                        if (data != null && data.length() > 0) {
                            try {
                                // Only the first element of the Data array is used; a
                                // JSONException from data.get is caught and leaves the view's
                                // visibility as it was.
                                this.petFashionData.setRecommendItem(this.gson.fromJson(data.get(0).toString(), PetFeedRecommendItem::class.java))
                                val recommendItem = this.petFashionData.getRecommendItem()
                                if (recommendItem != null) {
                                    // Forced to type 3, the same value markItemFlags gives every
                                    // list item.
                                    recommendItem.type = 3
                                }
                                recommendView.setData(this.petFashionData.getRecommendItem())
                                recommendView.setVisibility(View.VISIBLE)
                            } catch (jSONException: JSONException) {
                                jSONException.printStackTrace()
                            }
                        } else {
                            recommendView.setVisibility(View.GONE)
                        }
                    }
                    this._binding!!.swipeRefreshWidget.setRefreshing(false)
                }
                2 -> {
                    if (response.optInt("ResultCode") == 0 && this.getActivity() != null) {
                        val data = response.optJSONObject("Data")
                        if (data != null) {
                            this.petFashionData.setSearch(this.gson.fromJson(data.toString(), PetFeedCatalogSearch::class.java))
                            val items = this.petFashionData.getSearch()?.items
                            markItemFlags(items, false)

                            val totalCount = this.petFashionData.getSearch()?.totalCount ?: 0
                            // A full page load hides the more button first; updatePagination shows
                            // it again only when later pages exist.
                            this.more.setVisibility(View.GONE)
                            this.menu.setData(PetMenu(totalCount, this.orderType))

                            if (totalCount > 0) {
                                // Rounds up so a partial last page counts, e.g. 75 items give
                                // ceil(2.5) = 3 pages.
                                val pageCount = Math.ceil(totalCount.toDouble() / PAGE_SIZE).toInt()
                                updatePagination(this.currentPage, pageCount)
                            }
                            // A new adapter replaces the old one, which discards items appended
                            // through the more button.
                            this.petFashionAdapter = PetFashionAdapter(this.requireActivity(), this.petFashionData)
                            this._binding!!.petPlusListview.setAdapter(this.petFashionAdapter)
                            if (this.currentPage > 1) {
                                // After jumping to a later page, position 1 is selected so the
                                // first item, not the header, sits at the top.
                                this._binding!!.petPlusListview.setSelection(1)
                            }
                        }
                    }
                    this._binding!!.swipeRefreshWidget.setRefreshing(false)
                }
                // First-load variant of branch 2: the more view is not hidden beforehand and the
                // list selection is left alone.
                4 -> {
                    if (response.optInt("ResultCode") == 0 && this.getActivity() != null) {
                        val data = response.optJSONObject("Data")
                        if (data != null) {
                            this.petFashionData.setSearch(this.gson.fromJson(data.toString(), PetFeedCatalogSearch::class.java))
                            val items = this.petFashionData.getSearch()?.items
                            markItemFlags(items, false)

                            val totalCount = this.petFashionData.getSearch()?.totalCount ?: 0
                            this.menu.setData(PetMenu(totalCount, this.orderType))

                            if (totalCount > 0) {
                                val pageCount = Math.ceil(totalCount.toDouble() / PAGE_SIZE).toInt()
                                updatePagination(this.currentPage, pageCount)
                            }
                            this.petFashionAdapter = PetFashionAdapter(this.requireActivity(), this.petFashionData)
                            this._binding!!.petPlusListview.setAdapter(this.petFashionAdapter)
                        }
                    }
                    // Uses a safe call, so a response arriving after onDestroyView only skips the
                    // spinner update.
                    this._binding?.swipeRefreshWidget?.setRefreshing(false)
                }
                6 -> {
                    if (response.optInt("ResultCode") == 0 && this.getActivity() != null) {
                        val data = response.optJSONObject("Data")
                        if (data != null) {
                            // Parsed into a local object, so petFashionData's search data stays as
                            // it was and the new items reach only the current adapter.
                            val searchData = this.gson.fromJson(data.toString(), PetFeedCatalogSearch::class.java)
                            val items = searchData.items
                            val totalCount = searchData.totalCount
                            markItemFlags(items, true)

                            // A missing totalCount counts as 0, which hides both the more button
                            // and the page links.
                            val count = totalCount ?: 0
                            if (count > 0) {
                                val pageCount = Math.ceil(count.toDouble() / PAGE_SIZE).toInt()
                                updateMoreView(this.currentPage, pageCount)
                            } else {
                                updateMoreView(this.currentPage, 0)
                            }

                            this.petFashionAdapter.addItems(items)
                        }
                    }
                    this._binding!!.swipeRefreshWidget.setRefreshing(false)
                }
            }
        }
    }

    /**
     * Each error target logs the error and stops the spinner; target 1 uses a safe call, while 2,
     * 3, 5 and 7 assume the view still exists.
     */
    private fun createErrorListener(commandTarget: Int): Response.ErrorListener {
        return Response.ErrorListener { error ->
            when (commandTarget) {
                1 -> {
                    error.printStackTrace()
                    this@PetFashionFragment._binding?.swipeRefreshWidget?.setRefreshing(false)
                }
                2, 3, 5, 7 -> {
                    error.printStackTrace()
                    this@PetFashionFragment._binding!!.swipeRefreshWidget.setRefreshing(false)
                }
            }
        }
    }

    private fun markItemFlags(items: List<PetPlusItem>?, isPageTagRequired: Boolean) {
        // Returns at once for a null or empty list.
        val safeItems = items?.takeIf { it.isNotEmpty() } ?: return

        // A single item is marked both first and last, whatever PAGE_SIZE is.
        if (safeItems.size == 1) {
            val singleItem = safeItems[0]
            singleItem.type = 3
            val info = singleItem.itemInfo
            if (info != null) {
                info.isFirstItem = true
                info.isLastItem = true
                if (isPageTagRequired) {
                    info.isPageTag = true
                    info.pageNo = this.currentPage
                }
            }
        } else {
            // Every item gets type 3; the first is marked first and, for appended pages, tagged
            // with currentPage as its page number.
            safeItems.forEachIndexed { index, it ->
                it.type = 3
                if (index == 0) {
                    val info = it.itemInfo
                    if (info != null) {
                        info.isFirstItem = true
                        if (isPageTagRequired) {
                            info.isPageTag = true
                            info.pageNo = this.currentPage
                        }
                    }
                } else if (index == safeItems.size - 1 && safeItems.size < PAGE_SIZE) {
                    val info = it.itemInfo
                    info?.isLastItem = true
                }
            }
        }
    }

    private fun loadGetItemSearchResultsAPI(categoryId: Int, orderType: Int, pageNo: Int) {
        val baseUrl = PetPlusApi.getItemSearchUrl()
        // Maps menu order 1, 2, 3 to orderBy 8, 4, 5; any other value is sent unchanged.
        val resolvedOrder = when (orderType) {
            1 -> 8
            2 -> 4
            3 -> 5
            else -> orderType
        }

        val url = "$baseUrl?petPlusCategoryID=$categoryId&petType=0&orderBy=$resolvedOrder&pageIndex=$pageNo&pageSize=$PAGE_SIZE"

        // The response goes to branch 2, which replaces the list.
        val request = ItemSearchRequest(
            Request.Method.GET,
            url,
            null as JSONObject?,
            createResponseListener(2),
            createErrorListener(2)
        )
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    private fun loadMoreItemSearchResultAPI(categoryId: Int, orderType: Int, pageNo: Int) {
        val baseUrl = PetPlusApi.getItemSearchUrl()
        val resolvedOrder = when (orderType) {
            1 -> 8
            2 -> 4
            3 -> 5
            else -> orderType
        }

        val url = "$baseUrl?petPlusCategoryID=$categoryId&petType=0&orderBy=$resolvedOrder&pageIndex=$pageNo&pageSize=$PAGE_SIZE"

        // The response goes to branch 6, which appends to the current adapter.
        val request = MoreItemSearchRequest(
            Request.Method.GET,
            url,
            null as JSONObject?,
            createResponseListener(6),
            createErrorListener(7)
        )
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    /**
     * Used after full loads: shows the more button with type 1 when pages remain after pageNo, and
     * sets the page links whenever there is more than one page. For example, page 2 of 3 gets
     * both, page 3 of 3 gets links only, and a single page hides both.
     */
    private fun updatePagination(pageNo: Int, totalPages: Int) {
        if (totalPages > 1 && totalPages >= pageNo) {
            if (totalPages > pageNo) {
                val moreData = PetMore()
                moreData.index = pageNo
                moreData.title = this.getString(R.string.pet_more_title)
                moreData.type = 1
                this.more.setData(moreData)
            } else {
                this.more.setVisibility(View.GONE)
            }

            val paginationData = PetPagination()
            paginationData.pageNo = pageNo
            paginationData.totalPage = totalPages
            this.pagination.setData(paginationData)
        } else {
            this.more.setVisibility(View.GONE)
            this.pagination.setVisibility(View.GONE)
        }
    }

    /**
     * Used after an append: when pages remain it sets the more button with type 2 and hides the
     * page links; otherwise both are hidden, e.g. after appending page 3 of 3.
     */
    private fun updateMoreView(pageNo: Int, totalPages: Int) {
        if (totalPages > 1 && totalPages >= pageNo) {
            if (totalPages > pageNo) {
                val moreData = PetMore()
                moreData.index = pageNo
                moreData.title = this.getString(R.string.pet_more_title)
                moreData.type = 2
                this.more.setData(moreData)
                this.pagination.setVisibility(View.GONE)
                return
            }
            this.more.setVisibility(View.GONE)
            this.pagination.setVisibility(View.GONE)
        } else {
            this.more.setVisibility(View.GONE)
            this.pagination.setVisibility(View.GONE)
        }
    }
}

package com.ebay.kr.auction.petplus.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Request
import com.android.volley.VolleyError
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.FooterView
import com.ebay.kr.auction.databinding.GalleryFragmentBinding
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.adapter.PetSnackAdapter
import com.ebay.kr.auction.petplus.data.PetAttribute
import com.ebay.kr.auction.petplus.data.PetFeedCatalogSearch
import com.ebay.kr.auction.petplus.data.PetFeedRecommendItem
import com.ebay.kr.auction.petplus.data.PetMenu
import com.ebay.kr.auction.petplus.data.PetMore
import com.ebay.kr.auction.petplus.data.PetPagination
import com.ebay.kr.auction.petplus.data.PetPlusItem
import com.ebay.kr.auction.petplus.data.PetSnackMainCategory
import com.ebay.kr.auction.petplus.view.PetFeedCategoryView
import com.ebay.kr.auction.petplus.view.PetFeedMenuView
import com.ebay.kr.auction.petplus.view.PetFeedRecommendItemView
import com.ebay.kr.auction.petplus.view.PetHomeClassificationView
import com.ebay.kr.auction.petplus.view.PetMoreView
import com.ebay.kr.auction.petplus.view.PetPaginationView
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.base.annotation.StoredData
import com.google.gson.Gson
import model.PetSnackData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnRefreshListener so that the swipe gesture on swipeRefreshWidget lands in onRefresh.
 */
class PetSnackFragment: AuctionBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tab indices held in categoryType; they equal the index values given to the three
     * PetSnackMainCategory entries in onViewCreated, and the type passed to onCategorySelected is
     * matched against them.
     */
    private var SNACK_BRAND = 0
    private val SNACK_GENERAL = 1
    private val SNACK_HOMEMADE = 2
    /**
     * Modes for buildAttributeArray: EMPTY only serializes petAttributes as it is, INSERT adds an
     * element id before serializing, and DELETE removes one.
     */
    private var ATTRIBUTE_EMPTY = 0
    private val ATTRIBUTE_INSERT = 1
    private val ATTRIBUTE_DELETE = 2
    /**
     * Page size sent to both search APIs and used as the divisor for page counts; for example, a
     * totalCount of 61 gives ceil(61 / 30) = 3 pages. decorateItems treats a page with fewer rows
     * than this as the last one.
     */
    private val PAGE_SIZE = 30

    /**
     * Non-null only between onCreateView and onDestroyView; the response handlers reach it through
     * ?. so that a reply arriving after the view is gone changes nothing.
     */
    private var _binding: GalleryFragmentBinding? = null

    /**
     * The same instance is handed to every PetSnackAdapter built here, so handlers that write
     * catalogSearch or recommendItem into it and then rebuild the adapter change what the list
     * shows.
     */
    @StoredData(name = "petSnackViewModel", type = "memory")
    private val petSnackData: PetSnackData = PetSnackData()

    private lateinit var petSnackAdapter: PetSnackAdapter
    /**
     * Set from the arguments in onCreate and read once in onBrandCatalogLoaded, which sends a
     * brand search filtered by attributeId and elementId and then clears this flag.
     */
    private var isHomeRecommendAttribute: Boolean = false
    private var attributeId: Int = 0
    private var elementId: Int = 0
    /**
     * These lateinit views are assigned in onViewCreated; updateMenu, updateMoreView,
     * updatePagination and buildAttributeArray use them, so those methods must not run before the
     * view exists.
     */
    private lateinit var menu: PetFeedMenuView
    private lateinit var pagination: PetPaginationView
    private lateinit var more: PetMoreView
    /**
     * Last first-visible position reported by the scroll listener; position 0 is the header
     * layout, so a value of 1 or more means the header has scrolled out of sight.
     */
    private var firstVisibleItem: Int = 0
    /**
     * Written by onRecommendLoaded; buildAttributeArray shows the recommend view only while this
     * is true and no attribute element is selected.
     */
    private var isRecommend: Boolean = true
    private var mainCategory: PetFeedCategoryView? = null
    /**
     * Sort type remembered per tab (1 by default), so switching tabs or paging reuses the last
     * sort chosen there; reloadData resets only the current tab's value to 1.
     */
    private var brandType: Int = 1
    private var generalType: Int = 1
    private var homeMadeType: Int = 1
    private var categoryType: Int = SNACK_BRAND
    /**
     * 1-based page number shown to the user; requests send currentPage - 1 as the page index, and
     * decorateItems stores it in the page tag.
     */
    private var currentPage: Int = 1
    private val gson: Gson = Gson()
    /**
     * Chooses the category ids for the general and homemade tabs: 1 gives 4 and 6, 2 gives 5 and
     * 7, and any other value gives 0.
     */
    private var petType: Int = 1
    private var petAttributes: MutableList<PetAttribute> = mutableListOf()
    private var petHomeClassificationView: PetHomeClassificationView? = null
    private lateinit var recommend : PetFeedRecommendItemView

    /**
     * Missing arguments leave the Bundle getters' defaults in place: the flag false and both ids
     * 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isHomeRecommendAttribute = it.getBoolean("ATTRIBUTE")
            attributeId = it.getInt("ATTRIBUTE_ID")
            elementId = it.getInt("ELEMENT_ID")
        }

        // If the host is not a PetPlusActivity, or storedPetIndex is null, petType stays 1.
        val activity = activity as? PetPlusActivity
        petType = activity?.storedPetIndex ?: 1
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Properly inflate the binding
        _binding = GalleryFragmentBinding.inflate( inflater, container)
        return _binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Captured by the listeners below, so they keep using this binding instance.
        val binding = _binding!!

        binding.swipeRefreshWidget.apply {
            setColorSchemeResources(R.color.palette_red_05)
            setOnRefreshListener(this@PetSnackFragment)
        }

        // firstVisibleItem is updated on every scroll callback but only read by
        // onScrollStateChanged when scrolling stops.
        binding.petPlusListview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView?,
                visibleFirstItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                firstVisibleItem = visibleFirstItem
                val petPlusActivity = activity as? PetPlusActivity
                // Runs only while the activity's currentPage is 2 and the header is the first
                // visible row; the shadow is hidden when that row's top is exactly 0 (list at rest
                // at the top) and shown as soon as it has moved up.
                if (petPlusActivity?.currentPage == 2 && view != null && visibleFirstItem < 1 && view.childCount > 0) {
                    if (view.getChildAt(0).top == 0) {
                        petPlusActivity.setTopMenuShadowVisible(false)
                    } else {
                        petPlusActivity.setTopMenuShadowVisible(true)
                    }
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Acting only on SCROLL_STATE_IDLE avoids flipping the top button during a fling;
                // it is shown once the header is past and hidden while the header is visible.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (firstVisibleItem >= 1) {
                        if (binding.topButtonLayout.visibility == View.GONE) {
                            binding.topButtonLayout.visibility = View.VISIBLE
                        }
                    } else {
                        if (binding.topButtonLayout.visibility == View.VISIBLE) {
                            binding.topButtonLayout.visibility = View.GONE
                        }
                    }
                }
            }
        })

        binding.homeButtonImage.setOnClickListener(PetSnackClickListener(this, 0))
        binding.topButtonImage.setOnClickListener(PetSnackClickListener(this, 1))

        // This first adapter is replaced by the catalog and item response handlers, which each
        // build a new one over the same petSnackData.
        petSnackAdapter = PetSnackAdapter(requireActivity(), petSnackData)

        // Header container; the order of the addView calls below is the order on screen: tab bar,
        // classification, recommend, sort menu.
        val imageLayout = LinearLayout(activity)
        imageLayout.orientation = LinearLayout.VERTICAL

        // Index 0 to 2 line up with SNACK_BRAND, SNACK_GENERAL and SNACK_HOMEMADE.
        val mainCategories = ArrayList<PetSnackMainCategory>().apply {
            add(PetSnackMainCategory().apply {
                index = 0
                message = getString(R.string.snack)
            })
            add(PetSnackMainCategory().apply {
                index = 1
                message = getString(R.string.general_snack)
            })
            add(PetSnackMainCategory().apply {
                index = 2
                message = getString(R.string.homemade_snack)
            })
        }

        val categoryView = PetFeedCategoryView(requireActivity())
        // Changing tabs resets currentPage to 1 and asks for page index 0 with that tab's
        // remembered sort type, plus the tab's recommend item. For example, petType 2 on the
        // general tab calls requestItemSearch(5, generalType, 0) and requestMainCategory(5).
        categoryView.setOnPetFeedCategoryListener(object : PetFeedCategoryView.PetFeedCategoryListener {
            override fun onCategorySelected(type: Int) {
                categoryType = type
                currentPage = 1
                when (type) {
                    SNACK_BRAND -> {
                        val requestObject = JSONObject()
                        try {
                            requestObject.put("PetPlusCategoryID", 3)
                            requestObject.put("PetType", petType)
                            requestObject.put("OrderByType", brandType)
                            requestObject.put("PageIndex", 0)
                            requestObject.put("PageSize", PAGE_SIZE)
                            // EMPTY mode keeps the filters already in petAttributes and sends them
                            // again, and it also recomputes whether the recommend view is visible.
                            requestObject.put("Attributes", buildAttributeArray(0, 0, ATTRIBUTE_EMPTY))
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        }
                        postCatalogSearch(requestObject)
                        requestMainCategory(3)
                        PetPlusLogger.sendLog("1947", "middle", null)
                    }
                    SNACK_GENERAL -> {
                        val generalSnackCategoryId = when (petType) {
                            1 -> 4
                            2 -> 5
                            else -> 0
                        }
                        requestItemSearch(generalSnackCategoryId, generalType, 0)
                        requestMainCategory(generalSnackCategoryId)
                        PetPlusLogger.sendLog("1948", "middle", null)
                    }
                    SNACK_HOMEMADE -> {
                        val homeMadeCategoryId = when (petType) {
                            1 -> 6
                            2 -> 7
                            else -> 0
                        }
                        requestItemSearch(homeMadeCategoryId, homeMadeType, 0)
                        requestMainCategory(homeMadeCategoryId)
                        PetPlusLogger.sendLog("1949", "middle", null)
                    }
                }
            }
        })
        categoryView.setData(mainCategories)
        mainCategory = categoryView
        imageLayout.addView(categoryView)

        // The classification view's clicks are routed to PetSnackCallback with code 7.
        petHomeClassificationView = PetHomeClassificationView(context).apply {
            bindClickListeners(PetSnackCallback(this@PetSnackFragment, 7))
            imageLayout.addView(this)
        }

        recommend = PetFeedRecommendItemView(requireActivity(), null)
        imageLayout.addView(recommend)

        val petFeedMenuView = PetFeedMenuView(requireActivity())
        // The chosen sort is saved in the current tab's field before the request, so later page
        // and more requests use the same ordering; the page goes back to 1.
        petFeedMenuView.setOnPetFeedMenuListener(object : PetFeedMenuView.OnPetFeedMenuListener {
            override fun onOrderTypeSelected(type: Int) {
                currentPage = 1
                when (categoryType) {
                    SNACK_BRAND -> {
                        brandType = type
                        val requestObject = JSONObject()
                        try {
                            requestObject.put("PetPlusCategoryID", 3)
                            requestObject.put("PetType", petType)
                            requestObject.put("OrderByType", type)
                            requestObject.put("PageIndex", 0)
                            requestObject.put("PageSize", PAGE_SIZE)
                            requestObject.put("Attributes", buildAttributeArray(0, 0, ATTRIBUTE_EMPTY))
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        }
                        postCatalogSearch(requestObject)
                    }
                    SNACK_GENERAL -> {
                        generalType = type
                        val generalSnackCategoryId = when (petType) {
                            1 -> 4
                            2 -> 5
                            else -> 0
                        }
                        requestItemSearch(generalSnackCategoryId, type, 0)
                    }
                    SNACK_HOMEMADE -> {
                        homeMadeType = type
                        val homeMadeCategoryId = when (petType) {
                            1 -> 6
                            2 -> 7
                            else -> 0
                        }
                        requestItemSearch(homeMadeCategoryId, type, 0)
                    }
                }
                PetPlusLogger.sendLog("196A", "sort", null)
            }
        })
        menu = petFeedMenuView
        imageLayout.addView(petFeedMenuView)

        binding.petPlusListview.addHeaderView(imageLayout)

        val footerLayout = LinearLayout(activity)
        footerLayout.orientation = LinearLayout.VERTICAL

        val petMoreView = PetMoreView(activity, null)
        // pageNo is the 1-based page to fetch. Unlike the other listeners, this one builds its
        // requests inline with different request classes and callback codes (4 and 5 for brand, 2
        // and 3 for the others) instead of using postCatalogSearch or requestItemSearch.
        petMoreView.setOnPetMoreListener { pageNo ->
            currentPage = pageNo
            when (categoryType) {
                SNACK_BRAND -> {
                    val requestObject = JSONObject()
                    try {
                        requestObject.put("PetPlusCategoryID", 3)
                        requestObject.put("PetType", petType)
                        requestObject.put("OrderByType", brandType)
                        requestObject.put("PageIndex", pageNo - 1)
                        requestObject.put("PageSize", PAGE_SIZE)
                        requestObject.put("Attributes", buildAttributeArray(0, 0, ATTRIBUTE_EMPTY))
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                    val url = PetPlusApi.getCatalogSearchUrl()
                    val listener = PetSnackCallback(this@PetSnackFragment, 4)
                    val errorListener = PetSnackCallback(this@PetSnackFragment, 5)
                    val request = PetFeedCatalogRequest(Request.Method.POST, url, requestObject, listener, errorListener)
                    request.tag = "SEND"
                    BaseApplication.getInstance().getRequestQueue()?.add(request)
                }
                SNACK_GENERAL -> {
                    val generalSnackCategoryId = when (petType) {
                        1 -> 4
                        2 -> 5
                        else -> 0
                    }
                    // Applies the same sort mapping as requestItemSearch (1 to 8, 2 to 4, 3 to 5,
                    // anything else passed through); for example, generalType 2 with pageNo 3
                    // gives orderBy=4&pageIndex=2&pageSize=30.
                    val url = PetPlusApi.getItemSearchUrl() + "?petPlusCategoryID=" + generalSnackCategoryId + "&petType=" + petType + "&orderBy=" + (when (generalType) {
                        1 -> 8
                        2 -> 4
                        3 -> 5
                        else -> generalType
                    }) + "&pageIndex=" + (pageNo - 1) + "&pageSize=" + PAGE_SIZE
                    val listener = PetSnackCallback(this@PetSnackFragment, 2)
                    val errorListener = PetSnackCallback(this@PetSnackFragment, 3)
                    val request = PetItemQueryRequest(Request.Method.GET, url, null, listener, errorListener)
                    request.tag = "SEND"
                    BaseApplication.getInstance().getRequestQueue()?.add(request)
                }
                SNACK_HOMEMADE -> {
                    val homeMadeCategoryId = when (petType) {
                        1 -> 6
                        2 -> 7
                        else -> 0
                    }
                    val url = PetPlusApi.getItemSearchUrl() + "?petPlusCategoryID=" + homeMadeCategoryId + "&petType=" + petType + "&orderBy=" + (when (homeMadeType) {
                        1 -> 8
                        2 -> 4
                        3 -> 5
                        else -> homeMadeType
                    }) + "&pageIndex=" + (pageNo - 1) + "&pageSize=" + PAGE_SIZE
                    val listener = PetSnackCallback(this@PetSnackFragment, 2)
                    val errorListener = PetSnackCallback(this@PetSnackFragment, 3)
                    val request = PetItemQueryRequest(Request.Method.GET, url, null, listener, errorListener)
                    request.tag = "SEND"
                    BaseApplication.getInstance().getRequestQueue()?.add(request)
                }
            }
            PetPlusLogger.sendLog("1968", "item_more", null)
        }
        more = petMoreView
        footerLayout.addView(petMoreView)

        val paginationView = PetPaginationView(activity)
        // Routes by tab like the more listener, but goes through postCatalogSearch and
        // requestItemSearch, so its replies reach the same handlers as sort and tab changes.
        paginationView.setOnPetPaginationListener { pageNo ->
            currentPage = pageNo
            when (categoryType) {
                SNACK_BRAND -> {
                    val requestObject = JSONObject()
                    try {
                        requestObject.put("PetPlusCategoryID", 3)
                        requestObject.put("PetType", petType)
                        requestObject.put("OrderByType", brandType)
                        requestObject.put("PageIndex", pageNo - 1)
                        requestObject.put("PageSize", PAGE_SIZE)
                        requestObject.put("Attributes", buildAttributeArray(0, 0, ATTRIBUTE_EMPTY))
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                    postCatalogSearch(requestObject)
                }
                SNACK_GENERAL -> {
                    val generalSnackCategoryId = when (petType) {
                        1 -> 4
                        2 -> 5
                        else -> 0
                    }
                    requestItemSearch(generalSnackCategoryId, generalType, pageNo - 1)
                }
                SNACK_HOMEMADE -> {
                    val homeMadeCategoryId = when (petType) {
                        1 -> 6
                        2 -> 7
                        else -> 0
                    }
                    requestItemSearch(homeMadeCategoryId, homeMadeType, pageNo - 1)
                }
            }
            PetPlusLogger.sendLog("1969", "pagination", null)
        }
        pagination = paginationView
        footerLayout.addView(paginationView)

        val footerView = FooterView(requireActivity())
        footerLayout.addView(footerView)

        // Header and footer are both added before the adapter is set, which older ListView
        // versions require.
        binding.petPlusListview.addFooterView(footerLayout)
        binding.petPlusListview.adapter = petSnackAdapter

        // Skips a second load if a refresh is already showing; the spinner turned on here is
        // turned off by whichever response or error handler runs.
        if (!binding.swipeRefreshWidget.isRefreshing) {
            binding.swipeRefreshWidget.isRefreshing = true
            reloadData()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    override fun onRefresh() {
        // Without an attached activity no reload is started; the spinner is not reset here.
        if (activity != null) {
            reloadData()
        }
    }

    /**
     * Shared brand-tab POST used for tab switches, sort changes, pagination and the one-shot
     * attribute filter; its replies are tied to callback codes 8 and 9.
     */
    fun postCatalogSearch(requestObject: JSONObject) {
        val url = PetPlusApi.getCatalogSearchUrl()
        val listener = PetSnackCallback(this, 8)
        val errorListener = PetSnackCallback(this, 9)
        val request = PetSnackSearchRequest(Request.Method.POST, url, requestObject, listener, errorListener)
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    /**
     * GET for the tab's recommend item; for example, petType 1 and categoryId 4 append
     * ?petPlusCategoryID=4&petType=1 to the recommend URL.
     */
    fun requestMainCategory(categoryId: Int) {
        val url = PetPlusApi.getRecommendItemUrl() + "?petPlusCategoryID=" + categoryId + "&petType=" + petType
        val listener = PetSnackCallback(this, 10)
        val errorListener = PetSnackCallback(this, 11)
        val request = PetSnackRequest(Request.Method.GET, url, null, listener, errorListener)
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    /**
     * Resets to page 1 and resets the current tab's sort to 1, then reloads that tab; the other
     * tabs keep their sort values.
     */
    fun reloadData() {
        currentPage = 1
        when (categoryType) {
            SNACK_BRAND -> {
                brandType = 1
                requestMainCategory(3)
                // The brand reload body carries no OrderByType and no Attributes, and it goes out
                // as a PetBrandCatalogRequest with callback codes 12 and 1.
                val requestObject = JSONObject()
                try {
                    requestObject.put("PetPlusCategoryID", 3)
                    requestObject.put("PetType", petType)
                    requestObject.put("PageIndex", 0)
                    requestObject.put("PageSize", PAGE_SIZE)
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                }
                val url = PetPlusApi.getCatalogSearchUrl()
                val listener = PetSnackCallback(this, 12)
                val errorListener = PetSnackCallback(this, 1)
                val request = PetBrandCatalogRequest(Request.Method.POST, url, requestObject, listener, errorListener)
                request.tag = "SEND"
                BaseApplication.getInstance().getRequestQueue()?.add(request)
                // Attribute filters are dropped after the request is queued, so later brand
                // searches start with none.
                petAttributes.clear()
                petAttributes = mutableListOf()
            }
            SNACK_GENERAL -> {
                generalType = 1
                val generalSnackCategoryId = when (petType) {
                    1 -> 4
                    2 -> 5
                    else -> 0
                }
                // 8 is the value requestItemSearch maps sort type 1 to, which matches the reset of
                // generalType and homeMadeType to 1.
                requestItemSearch(generalSnackCategoryId, 8, 0)
                requestMainCategory(generalSnackCategoryId)
            }
            SNACK_HOMEMADE -> {
                homeMadeType = 1
                val homeMadeCategoryId = when (petType) {
                    1 -> 6
                    2 -> 7
                    else -> 0
                }
                requestItemSearch(homeMadeCategoryId, 8, 0)
                requestMainCategory(homeMadeCategoryId)
            }
        }
    }

    /**
     * Returns at once on null, and an empty list is left alone. Every item gets type 2 and
     * categoryID 3. The first item is flagged isFirstItem and, when isFirstPage is true, also
     * carries a page tag with currentPage. The last item is flagged isLastItem only if the page is
     * shorter than PAGE_SIZE: with 12 items, index 11 is marked, but with 30 none is. A single
     * item gets both flags, and items whose itemInfo is null receive only type and categoryID.
     */
    fun decorateItems(items: List<PetPlusItem>?, isFirstPage: Boolean) {
        val response = items ?: return
        if (response.size > 0) {
            when (response.size) {
                1 -> {
                    val item = response[0]
                    item.type = 2
                    item.categoryID = 3
                    val itemInfo = item.itemInfo
                    if (itemInfo != null) {
                        itemInfo.isFirstItem = true
                        itemInfo.isLastItem = true
                        if (isFirstPage) {
                            itemInfo.isPageTag = true
                            itemInfo.pageNo = currentPage
                        }
                    }
                }
                else -> {
                    for (i in response.indices) {
                        val item = response[i]
                        item.type = 2
                        item.categoryID = 3
                        if (i == 0) {
                            val itemInfo = item.itemInfo
                            if (itemInfo != null) {
                                itemInfo.isFirstItem = true
                                if (isFirstPage) {
                                    itemInfo.isPageTag = true
                                    itemInfo.pageNo = currentPage
                                }
                            }
                        } else if (i == response.size - 1 && response.size < PAGE_SIZE) {
                            val itemInfo = item.itemInfo
                            if (itemInfo != null) {
                                itemInfo.isLastItem = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the total count together with the current tab's sort type, so the menu reflects the
     * selection that produced this result.
     */
    fun updateMenu(totalCount: Int) {
        val petMenu = PetMenu().apply {
            total = totalCount
        }
        when (categoryType) {
            SNACK_BRAND -> petMenu.orderType = brandType
            SNACK_GENERAL -> petMenu.orderType = generalType
            SNACK_HOMEMADE -> petMenu.orderType = homeMadeType
        }
        menu.setData(petMenu)
    }


    /**
     * With pageNo 1 of 3 the more view receives a PetMore of type 2 indexed at the page just
     * loaded, and with 3 of 3 it is hidden. When there is one page or less, or pageNo is past the
     * total, both views are hidden. Pagination is hidden in every case, so this layout relies on
     * the more button alone.
     */
    fun updateMoreView(pageNo: Int, totalPages: Int) {
        if (totalPages > 1 && totalPages >= pageNo) {
            if (totalPages > pageNo) {
                val moreView = PetMore().apply {
                    index = pageNo
                    title = getString(R.string.more_item)
                    type = 2
                }
                more.setData(moreView)
            } else {
                more.visibility = View.GONE
            }
            pagination.visibility = View.GONE
        } else {
            more.visibility = View.GONE
            pagination.visibility = View.GONE
        }
    }


    /**
     * Behaves like updateMoreView but gives the more view type 1 and also feeds the pagination
     * bar; for example, pageNo 2 of 5 sets PetPagination(pageNo 2, totalPage 5). One page or less
     * hides both views.
     */
    fun updatePagination(pageNo: Int, totalPages: Int) {
        if (totalPages > 1 && totalPages >= pageNo) {
            if (totalPages > pageNo) {
                val moreView = PetMore().apply {
                    index = pageNo
                    title = getString(R.string.more_item)
                    type = 1
                }
                more.setData(moreView)
            } else {
                more.visibility = View.GONE
            }

            val paginationView = PetPagination().apply {
                this.pageNo = pageNo
                this.totalPage = totalPages
            }
            pagination.setData(paginationView)
        } else {
            more.visibility = View.GONE
            pagination.visibility = View.GONE
        }
    }


    /**
     * Changes petAttributes first and then serializes every entry into [{"AttributeID": id,
     * "AttributeElementIDs": [...]}]. Starting from [(10, [1])], INSERT(10, 2) yields AttributeID
     * 10 with [1, 2]. Entries emptied by DELETE stay in the list and are sent with an empty id
     * array. As a side effect it sets the recommend view's visibility, so it needs onViewCreated
     * to have run.
     */
    fun buildAttributeArray(attributeId: Int, elementId: Int, type: Int): JSONArray {
        var isEmptyAttributes = true
        val requestAttributes = JSONArray()

        if (type == ATTRIBUTE_INSERT) {
            var isFound = false
            // Every entry with a matching attributeId gets the element, and inserting the same
            // element twice stores it twice.
            for (i in petAttributes.indices) {
                if (petAttributes[i].attributeId == attributeId) {
                    petAttributes[i].elementId.add(elementId)
                    isFound = true
                }
            }

            // Creates a new entry only when no entry with this attributeId exists.
            if (!isFound) {
                val elementIds = mutableListOf(elementId)
                val petAttribute = PetAttribute(attributeId, elementIds)
                petAttributes.add(petAttribute)
            }
        } else if (type == ATTRIBUTE_DELETE) {
            // Removes every occurrence of elementId under the matching attribute, so a duplicated
            // element is cleared in one call.
            for (i in petAttributes.indices) {
                if (petAttributes[i].attributeId == attributeId) {
                    // The size is read again on every pass because elements are removed inside the loop
                    var j = 0
                    while (j < petAttributes[i].elementId.size) {
                        if (petAttributes[i].elementId[j] == elementId) {
                            petAttributes[i].elementId.removeAt(j)
                        } else {
                            j++
                        }
                    }
                }
            }
        }

        for (petAttribute in petAttributes) {
            val elementIds = JSONArray()
            for (eId in petAttribute.elementId) {
                elementIds.put(eId)
                // Stays true only when no entry holds any element id, including when every entry's
                // list is empty.
                isEmptyAttributes = false
            }

            val attribute = JSONObject()
            try {
                attribute.put("AttributeID", petAttribute.attributeId)
                attribute.put("AttributeElementIDs", elementIds)
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
            requestAttributes.put(attribute)
        }

        // The recommend item appears only while no filter element is chosen and the last recommend
        // response returned data.
        if (isEmptyAttributes && isRecommend) {
            recommend.visibility = View.VISIBLE
        } else {
            recommend.visibility = View.GONE
        }

        return requestAttributes
    }

    /**
     * For example, categoryId 4, orderBy 3, pageIndex 0 and petType 1 produce
     * ?petPlusCategoryID=4&petType=1&orderBy=5&pageIndex=0&pageSize=30. Replies are tied to
     * callback codes 0 and 6.
     */
    fun requestItemSearch(categoryId: Int, orderBy: Int, pageIndex: Int) {
        var url = PetPlusApi.getItemSearchUrl()

        // Map the menu's sort type to the API's orderBy value
        val calculatedOrderBy = when (orderBy) {
            1 -> 8
            2 -> 4
            3 -> 5
            else -> orderBy
        }

        url += "?petPlusCategoryID=$categoryId&petType=$petType&orderBy=$calculatedOrderBy&pageIndex=$pageIndex&pageSize=$PAGE_SIZE"

        val listener = PetSnackCallback(this, 0)
        val errorListener = PetSnackCallback(this, 6)

        val request = PetItemListRequest(
            Request.Method.GET,
            url,
            null,
            listener,
            errorListener
        )
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    /**
     * Does nothing once the view is destroyed; it jumps to position 0 (the header) and hides the
     * top button directly instead of waiting for the scroll listener.
     */
    fun scrollToTop() {
        val binding = _binding ?: return
        binding.petPlusListview.setSelection(0)
        binding.topButtonLayout.visibility = View.GONE
    }

    /**
     * The handlers receive the fragment as a parameter. Each one ends by clearing the refresh
     * spinner if the view still exists, even when ResultCode is non-zero, the fragment is detached
     * or Data is missing.
     */
    companion object {

        /**
         * Parses Data into a PetFeedCatalogSearch and tags its first item with the page. It
         * updates only the more view and passes the items to the existing adapter, so
         * petSnackData.catalogSearch is not replaced.
         */
        internal fun onFirstPageLoaded(fragment: PetSnackFragment, data: JSONObject) {
            val resultCode = data.optInt("ResultCode")
            if (resultCode == 0 && fragment.activity != null) {
                data.optJSONObject("Data")?.let { jSONObject ->
                    val petFeedCatalogSearch: PetFeedCatalogSearch = fragment.gson.fromJson(jSONObject.toString(), PetFeedCatalogSearch::class.java)

                    val itm = petFeedCatalogSearch.items
                    val cnt = petFeedCatalogSearch.totalCount

                    fragment.decorateItems(itm, true)
                    val count = cnt ?: 0
                    if (count > 0) {
                        // Rounds up so that a partial last page counts; for example, 45 items give
                        // ceil(45 / 30) = 2 pages.
                        val pageCount = Math.ceil(count.toDouble() / fragment.PAGE_SIZE.toDouble()).toInt()
                        fragment.updateMoreView(fragment.currentPage, pageCount)
                    } else {
                        fragment.updateMoreView(fragment.currentPage, 0)
                    }

                    fragment.petSnackAdapter.setItems(itm)
                }
            }

            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        /**
         * These error handlers only print the error and stop the spinner; the list, menu and
         * paging views keep their last state.
         */
        internal fun handleFeedError(fragment: PetSnackFragment, error: VolleyError) {
            error.printStackTrace()
            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        internal fun handleCatalogError(fragment: PetSnackFragment, error: VolleyError) {
            error.printStackTrace()
            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        internal fun handleItemError(fragment: PetSnackFragment, error: VolleyError) {
            error.printStackTrace()
            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        /**
         * Only the first element of the Data array is used. It is stored in petSnackData, given
         * type 2 and shown, and isRecommend is set so buildAttributeArray may show it again later.
         * A missing or empty array hides the view and sets isRecommend to false.
         */
        internal fun onRecommendLoaded(fragment: PetSnackFragment, data: JSONObject) {
            val resultCode = data.optInt("ResultCode")
            if (resultCode == 0 && fragment.activity != null) {
                val recommends = data.optJSONArray("Data")
                if (recommends != null && recommends.length() > 0) {
                    try {
                        fragment.petSnackData.recommendItem = fragment.gson.fromJson(recommends.get(0).toString(), PetFeedRecommendItem::class.java)
                        fragment.petSnackData.recommendItem?.type = 2
                        fragment.recommend.setData(fragment.petSnackData.recommendItem)
                        fragment.recommend.visibility = View.VISIBLE
                        fragment.isRecommend = true
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                } else {
                    fragment.recommend.visibility = View.GONE
                    fragment.isRecommend = false
                }
            }

            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        /**
         * Follows the same steps as onFirstPageLoaded: page-tagged decoration, a more-view update
         * and items set on the current adapter.
         */
        internal fun onNextPageLoaded(fragment: PetSnackFragment, data: JSONObject) {
            val resultCode = data.optInt("ResultCode")
            if (resultCode == 0 && fragment.activity != null) {
                data.optJSONObject("Data")?.let { jSONObject ->
                    val petFeedCatalogSearch: PetFeedCatalogSearch = fragment.gson.fromJson(jSONObject.toString(), PetFeedCatalogSearch::class.java)

                    val itm = petFeedCatalogSearch.items
                    val cnt = petFeedCatalogSearch.totalCount

                    fragment.decorateItems(itm, true)
                    val count = cnt ?: 0
                    if (count > 0) {
                        val pageCount = Math.ceil(count.toDouble() / fragment.PAGE_SIZE.toDouble()).toInt()
                        fragment.updateMoreView(fragment.currentPage, pageCount)
                    } else {
                        fragment.updateMoreView(fragment.currentPage, 0)
                    }

                    fragment.petSnackAdapter.setItems(itm)
                }
            }

            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        /**
         * Stores the result in petSnackData.catalogSearch, decorates it without page tags, updates
         * the sort menu and, when the count is above zero, the paging views; a zero count leaves
         * the more and pagination views as they were. It then rebuilds the adapter so the list
         * reads the new catalogSearch.
         */
        internal fun onBrandCatalogLoaded(fragment: PetSnackFragment, data: JSONObject) {
            if (data.optInt("ResultCode") == 0 && fragment.activity != null) {
                data.optJSONObject("Data")?.let { jSONObject ->
                    fragment.petSnackData.catalogSearch = fragment.gson.fromJson(jSONObject.toString(), PetFeedCatalogSearch::class.java)
                    fragment.decorateItems(fragment.petSnackData.catalogSearch?.items, false)

                    val itm: Int? = fragment.petSnackData.catalogSearch?.totalCount
                    val cnt: Int = itm ?: 0

                    fragment.updateMenu(cnt)
                    if (cnt > 0) {
                        val pageCount = Math.ceil(cnt.toDouble() / fragment.PAGE_SIZE.toDouble()).toInt()
                        fragment.updatePagination(fragment.currentPage, pageCount)
                    }

                    fragment.petSnackAdapter = PetSnackAdapter(fragment.requireActivity(), fragment.petSnackData)
                    fragment._binding?.petPlusListview?.adapter = fragment.petSnackAdapter

                    // Runs at most once per fragment: a second brand search with the attribute and
                    // element from the arguments inserted into petAttributes, after which the flag
                    // is cleared.
                    if (fragment.isHomeRecommendAttribute) {
                        val attributeId = fragment.attributeId
                        val elementId = fragment.elementId
                        val insert = fragment.ATTRIBUTE_INSERT

                        val requestObject = JSONObject()
                        try {
                            requestObject.put("PetPlusCategoryID", 3)
                            requestObject.put("PetType", fragment.petType)
                            requestObject.put("OrderByType", fragment.brandType)
                            requestObject.put("PageIndex", 0)
                            requestObject.put("PageSize", fragment.PAGE_SIZE)
                            requestObject.put("Attributes", fragment.buildAttributeArray(attributeId, elementId, insert))
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        }
                        fragment.postCatalogSearch(requestObject)
                        fragment.isHomeRecommendAttribute = false
                    }
                }
            }

            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        /**
         * The more view is hidden first, and updatePagination may fill it again when pages remain;
         * a zero count hides both views.
         */
        internal fun onCatalogPageLoaded(fragment: PetSnackFragment, data: JSONObject) {
            val resultCode = data.optInt("ResultCode")
            if (resultCode == 0 && fragment.activity != null) {
                data.optJSONObject("Data")?.let { jSONObject ->
                    fragment.petSnackData.catalogSearch = fragment.gson.fromJson(jSONObject.toString(), PetFeedCatalogSearch::class.java)
                    fragment.decorateItems(fragment.petSnackData.catalogSearch?.items, false)

                    val itm: Int? = fragment.petSnackData.catalogSearch?.totalCount
                    val cnt: Int = itm ?: 0

                    fragment.more.visibility = View.GONE
                    fragment.updateMenu(cnt)
                    if (cnt > 0) {
                        val pageCount = Math.ceil(cnt.toDouble() / fragment.PAGE_SIZE.toDouble()).toInt()
                        fragment.updatePagination(fragment.currentPage, pageCount)
                    } else {
                        fragment.updatePagination(fragment.currentPage, 0)
                    }

                    fragment.petSnackAdapter = PetSnackAdapter(fragment.requireActivity(), fragment.petSnackData)
                    fragment._binding?.petPlusListview?.adapter = fragment.petSnackAdapter

                    // Position 1 is the first row after the header, so later pages open at the top
                    // of the items instead of at the tab bar.
                    if (fragment.currentPage > 1) {
                        fragment._binding?.petPlusListview?.setSelection(1)
                    }
                }
            }

            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        /**
         * Same steps as onCatalogPageLoaded, except that the more view is not hidden beforehand.
         */
        internal fun onItemsPageLoaded(fragment: PetSnackFragment, data: JSONObject) {
            if (data.optInt("ResultCode") == 0 && fragment.activity != null) {
                data.optJSONObject("Data")?.let { jSONObject ->
                    fragment.petSnackData.catalogSearch = fragment.gson.fromJson(jSONObject.toString(), PetFeedCatalogSearch::class.java)
                    fragment.decorateItems(fragment.petSnackData.catalogSearch?.items, false)

                    val itm: Int? = fragment.petSnackData.catalogSearch?.totalCount
                    val cnt: Int = itm ?: 0

                    fragment.updateMenu(cnt)
                    if (cnt > 0) {
                        val pageCount = Math.ceil(cnt.toDouble() / fragment.PAGE_SIZE.toDouble()).toInt()
                        fragment.updatePagination(fragment.currentPage, pageCount)
                    } else {
                        fragment.updatePagination(fragment.currentPage, 0)
                    }

                    fragment.petSnackAdapter = PetSnackAdapter(fragment.requireActivity(), fragment.petSnackData)
                    fragment._binding?.petPlusListview?.adapter = fragment.petSnackAdapter

                    if (fragment.currentPage > 1) {
                        fragment._binding?.petPlusListview?.setSelection(1)
                    }
                }
            }

            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        /**
         * Like the other error handlers, this one and the two below only print the error and clear
         * the refresh spinner.
         */
        internal fun handleMoreError(fragment: PetSnackFragment, error: VolleyError) {
            error.printStackTrace()
            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        internal fun handleRecommendError(fragment: PetSnackFragment, error: VolleyError) {
            error.printStackTrace()
            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }

        internal fun handleErrorResponse(fragment: PetSnackFragment, error: VolleyError) {
            error.printStackTrace()
            fragment._binding?.swipeRefreshWidget?.isRefreshing = false
        }
    }
}

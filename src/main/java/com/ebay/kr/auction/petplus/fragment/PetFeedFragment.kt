/*
 * Shows a pet product feed in a list view whose header stacks a classification panel, a
 * recommended item and a sort menu, and whose footer stacks a "more" control, page numbers and a
 * shared footer. Each user action builds a JSON body with category 1, pet type, sort order, a
 * zero-based page index and the page size, and queues it on the application's Volley queue with a
 * PetFeedCallback or PetFeedRecommendListener that holds the fragment and an integer code. The
 * companion object's static handlers take the fragment and a response or error. They parse data
 * with Gson into the shared PetFeedStore, flag items for the adapter, update footer controls and
 * stop the swipe spinner. currentPage, orderType, petType and petAttributes are shared mutable
 * state that request builders and handlers both read, so they must be set before a request is
 * queued.
 */
package com.ebay.kr.auction.petplus.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AbsListView.OnScrollListener
import android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Request.Method
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.AuthHeaders
import com.ebay.kr.auction.common.FooterView
import com.ebay.kr.auction.databinding.GalleryFragmentBinding
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusActivity
import com.ebay.kr.auction.petplus.PetPlusLogger
import com.ebay.kr.auction.petplus.adapter.PetFeedAdapter
import com.ebay.kr.auction.petplus.data.PetAttribute
import com.ebay.kr.auction.petplus.data.PetFeedCatalogSearch
import com.ebay.kr.auction.petplus.data.PetFeedRecommendItem
import com.ebay.kr.auction.petplus.data.PetMenu
import com.ebay.kr.auction.petplus.data.PetMore
import com.ebay.kr.auction.petplus.data.PetPagination
import com.ebay.kr.auction.petplus.data.PetPlusItem
import com.ebay.kr.auction.petplus.view.PetFeedHeaderView
import com.ebay.kr.auction.petplus.view.PetFeedMenuView
import com.ebay.kr.auction.petplus.view.PetFeedRecommendItemView
import com.ebay.kr.auction.petplus.view.PetHomeClassificationView
import com.ebay.kr.auction.petplus.view.PetMoreView
import com.ebay.kr.auction.petplus.view.PetPaginationView
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.livedata.EnumEventLiveData
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.base.annotation.InstanceState
import com.google.gson.Gson
import events.PetPlusEvents
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import petfeed.PetFeedStore

/**
 * Implements OnRefreshListener so the swipe widget calls onRefresh on a pull-down.
 */
class PetFeedFragment : AuctionBaseFragment(), OnRefreshListener {
    /**
     * Store handed to every PetFeedAdapter; the handlers write recommendItem and catalogSearch
     * into it. It is recreated in onCreate.
     */
    @InstanceState(name = "petFeedData", type = "memory")
    private lateinit var petFeedData: PetFeedStore
    /**
     * Selected filters, one PetAttribute per attribute id holding its element ids; it is first
     * created in onViewCreated, so buildAttributesArray must not run before that.
     */
    private lateinit var petAttributes: MutableList<PetAttribute>
    /**
     * Null between onDestroyView and the next onCreateView; every handler goes through safe calls,
     * so a response that arrives after the view is gone leaves the UI untouched.
     */
    private var binding: GalleryFragmentBinding? = null

    /**
     * Filter taken from the arguments; handleCatalogSearchResponse inserts it only once, while
     * isHomeRecommendAttribute is still true.
     */
    private var attributeId: Int = 0
    private var elementId: Int = 0

    /**
     * Written by onScroll and read by onScrollStateChanged, which gets no position of its own.
     */
    private var firstVisibleItem: Int = 0

    /**
     * Operation codes for buildAttributesArray; ATTRIBUTE_EMPTY serializes the current filters
     * without changing them.
     */
    private val ATTRIBUTE_EMPTY = 0
    private val ATTRIBUTE_INSERT = 1
    private val ATTRIBUTE_DELETE = 2

    /**
     * Used both as the request PageSize and to derive page counts: a totalCount of 61 gives
     * ceil(61 / 30) = 3 pages.
     */
    private val PAGE_SIZE = 30
    private val gson = Gson()
    private lateinit var petFeedAdapter: PetFeedAdapter
    /**
     * Set by handleRecommendResponse; while false, buildAttributesArray keeps the recommend view
     * hidden even when no filter is selected.
     */
    private var isRecommend = true
    /**
     * One-shot flag from the arguments, cleared after the first catalog response queues the
     * filtered search.
     */
    private var isHomeRecommendAttribute = false

    /**
     * Header and footer views are assigned in onViewCreated; the handlers, refreshFeed and
     * buildAttributesArray dereference them, so they need the view to have been created.
     */
    private lateinit var needAttribute: PetHomeClassificationView
    private lateinit var more: PetMoreView
    private lateinit var recommend: PetFeedRecommendItemView
    private lateinit var pagination: PetPaginationView
    private lateinit var menu: PetFeedMenuView

    /**
     * One-based page number; requests send currentPage - 1 as PageIndex, so page 3 is sent as
     * PageIndex 2.
     */
    private var currentPage: Int = 1
    private var petType: Int = 1
    private var orderType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        petFeedData = PetFeedStore()
        // Missing argument keys read as false and 0.
        arguments?.run {
            isHomeRecommendAttribute = getBoolean("ATTRIBUTE")
            attributeId = getInt("ATTRIBUTE_ID")
            elementId = getInt("ELEMENT_ID")
        }
        // Falls back to pet type 1 when the host is not a PetPlusActivity.
        petType = (activity as? PetPlusActivity)?.storedPetIndex ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GalleryFragmentBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onRefresh() {
        // Runs only while attached. The default body has no Attributes key, so clearing the
        // filters after building it does not change this request; it only makes later requests
        // start without filters.
        activity?.run {
            requestRecommendItem(recommend)
            // Qualified to name the fragment's own field inside the activity receiver.
            this@PetFeedFragment.currentPage = 1
            fetchPetFeedList(buildDefaultRequestJson())
            petAttributes.clear()
            petAttributes = mutableListOf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        petAttributes = mutableListOf()

        binding?.run {
            swipeRefreshWidget.run {
                setColorSchemeResources(R.color.colorAccent)
                setOnRefreshListener(this@PetFeedFragment)
            }

            petPlusListview.setOnScrollListener(object : OnScrollListener {
                override fun onScroll(
                    view: AbsListView?,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int,
                ) {
                    // Stored for onScrollStateChanged, which receives no position.
                    this@PetFeedFragment.firstVisibleItem = firstVisibleItem

                    val petPlusActivity = activity as? PetPlusActivity
                    petPlusActivity?.run {
                        // Here currentPage is the activity's property, not the fragment's. The
                        // menu shadow is dropped only when the first header row sits flush at top
                        // 0, and shown once it has scrolled up.
                        if (this.currentPage == 1 && firstVisibleItem < 1) {
                            view?.run {
                                if ((getChildCount() > 0)) {
                                    val firstChild = getChildAt(0)

                                    if (firstChild.top == 0) {
                                        setTopMenuShadow(false)
                                    } else {
                                        setTopMenuShadow(true)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                    when (scrollState) {
                        // Acts only when scrolling stops: the top button hides while position 0,
                        // the header, is first visible, and shows otherwise.
                        SCROLL_STATE_IDLE ->
                            if (firstVisibleItem < 1) {
                                if (topButtonLayout.visibility == VISIBLE) topButtonLayout.visibility = GONE
                            } else {
                                if (topButtonLayout.visibility == GONE) topButtonLayout.visibility = VISIBLE
                            }
                    }
                }
            })

            homeButtonImage.setOnClickListener { (activity as? PetPlusActivity)?.showPage(0, false) }
            topButtonImage.setOnClickListener {
                // Position 0 is the header, so this jumps to the very top; the shadow is cleared
                // because onScroll only updates it under its own conditions.
                petPlusListview.setSelection(0)
                topButtonLayout.visibility = GONE
                (activity as? PetPlusActivity)?.setTopMenuShadow(false)
            }

            // Replaced by new adapters in handleLoadMoreResponse and handleCatalogSearchResponse;
            // all of them share the same petFeedData.
            petFeedAdapter = PetFeedAdapter(requireActivity(), petFeedData)

            // A ListView header is a single view, so the header parts are stacked in one vertical
            // layout.
            val headView = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
            }

            val headerView = PetFeedHeaderView(activity)
            headView.addView(headerView)

            needAttribute = PetHomeClassificationView(context).also {
                it.bindClickListeners(PetFeedCallback(this@PetFeedFragment, 6))
            }

            headView.addView(needAttribute)

            recommend = PetFeedRecommendItemView(requireActivity(), null)

            headView.addView(recommend)
            // Sent as soon as the view exists; its response decides whether the recommend view
            // stays visible.
            requestRecommendItem(recommend)

            menu = PetFeedMenuView(requireContext()).also {
                it.setOnPetFeedMenuListener(object : PetFeedMenuView.OnPetFeedMenuListener {
                    // A new sort restarts at page 1 and PageIndex 0. ATTRIBUTE_EMPTY keeps the
                    // current filters unchanged and re-evaluates the recommend view's visibility.
                    override fun onOrderTypeSelected(orderType: Int) {
                        this@PetFeedFragment.orderType = orderType
                        currentPage = 1
                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put("PetPlusCategoryID", 1)
                            jsonObject.put("PetType", petType)
                            jsonObject.put("OrderByType", orderType)
                            jsonObject.put("PageIndex", 0)
                            jsonObject.put("PageSize", PAGE_SIZE)
                            jsonObject.put("Attributes", buildAttributesArray(0, 0, ATTRIBUTE_EMPTY))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        requestCatalogSearch(jsonObject)
                        PetPlusLogger.sendLog("1963", "sort", null)
                    }
                })
            }

            headView.addView(menu)
            // Header and footer are added before the adapter is assigned further down.
            petPlusListview.addHeaderView(headView)

            val footView = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
            }

            more = PetMoreView(activity, null).also {
                // The "more" control sends the chosen page through PetFeedLoadMoreRequest rather
                // than requestCatalogSearch; index 2 becomes currentPage 2 and PageIndex 1.
                it.setOnPetMoreListener { index ->
                    currentPage = index
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("PetPlusCategoryID", 1)
                        jsonObject.put("PetType", petType)
                        jsonObject.put("OrderByType", orderType)
                        jsonObject.put("PageIndex", index - 1)
                        jsonObject.put("PageSize", PAGE_SIZE)
                        jsonObject.put("Attributes", buildAttributesArray(0, 0, ATTRIBUTE_EMPTY))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val request: Request<JSONObject> = PetFeedLoadMoreRequest(
                        Method.POST,
                        PetPlusApi.getCatalogSearchUrl(),
                        jsonObject,
                        PetFeedCallback(this@PetFeedFragment, 3),
                        PetFeedCallback(this@PetFeedFragment, 4),
                    )
                    request.setTag("SEND")
                    // When the application has no queue, the request is not sent.
                    val requestQueue: RequestQueue? = BaseApplication.getInstance().getRequestQueue()
                    if (requestQueue != null) {
                        requestQueue.add(request)
                    }

                    PetPlusLogger.sendLog("1961", "item_more", null)
                }
            }

            footView.addView(more)

            pagination = PetPaginationView(activity).also {
                // Same body as the "more" control, but sent through requestCatalogSearch.
                it.setOnPetPaginationListener { index ->
                    currentPage = index
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("PetPlusCategoryID", 1)
                        jsonObject.put("PetType", petType)
                        jsonObject.put("OrderByType", orderType)
                        jsonObject.put("PageIndex", index - 1)
                        jsonObject.put("PageSize", PAGE_SIZE)
                        jsonObject.put("Attributes", buildAttributesArray(0, 0, ATTRIBUTE_EMPTY))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    requestCatalogSearch(jsonObject)
                    PetPlusLogger.sendLog("1962", "pagination", null)
                }
            }

            footView.addView(pagination)

            val footerView = FooterView(requireActivity())
            footView.addView(footerView)
            petPlusListview.addFooterView(footView)

            petPlusListview.adapter = petFeedAdapter
            // First load; it also turns the spinner on.
            refreshFeed()

            // An event without an Int payload falls back to pet type 1. The classification view is
            // updated before reloading, and refreshFeed skips the reload if a refresh is already
            // running.
            val petTypeObserver: (PetPlusEvents.PetPlusEventType, String?) -> Unit = { petPlusEvent, _ ->
                petType = petPlusEvent.obj as? Int ?: 1
                needAttribute.setType(petType)
                needAttribute.setClassification(petType)
                refreshFeed()
            }

            // Bound to viewLifecycleOwner, so events stop with the view and never reach a
            // destroyed binding.
            EnumEventLiveData(PetPlusEvents.getEventMap()).observe(
                viewLifecycleOwner,
                PetPlusEvents.PetPlusEventType.IAC_PETPLUS_PET_TYPE,
                EventObserver(this@PetFeedFragment, petTypeObserver)
            )

        }

    }

    /**
     * Sends nothing while a refresh is already running, or when binding is null (isRefreshing is
     * then null, not false). This prevents duplicate requests. The spinner turned on here is
     * turned off by the handlers.
     */
    fun refreshFeed() {
        if (binding?.swipeRefreshWidget?.isRefreshing == false) {
            binding?.swipeRefreshWidget?.isRefreshing = true
            currentPage = 1
            requestRecommendItem(recommend)
            fetchPetFeedList(buildDefaultRequestJson())
        }
    }

    /**
     * Posts the default feed body with auth headers added by PetFeedListRequest; success and
     * failure callbacks get codes 0 and 2.
     */
    fun fetchPetFeedList(jsonObject: JSONObject) {
        val request: JsonObjectRequest =
            PetFeedListRequest(
                Method.POST,
                PetPlusApi.getCatalogSearchUrl(),
                jsonObject,
                PetFeedCallback(this@PetFeedFragment, 0),
                PetFeedCallback(this@PetFeedFragment, 2)
            )
        request.setTag("SEND")
        val requestQueue: RequestQueue? = BaseApplication.getInstance().getRequestQueue()
        if (requestQueue != null) {
            requestQueue.add(request)
        }
    }

    /**
     * The body may be null; the request carries the same auth headers as PetFeedListRequest.
     */
    fun requestCatalogSearch(jsonObject: JSONObject?) {
        val request: JsonObjectRequest =
            PetFeedCatalogRequest(
                Method.POST,
                PetPlusApi.getCatalogSearchUrl(),
                jsonObject,
                PetFeedCallback(this@PetFeedFragment, 7),
                PetFeedCallback(this@PetFeedFragment, 1),
            )
        request.setTag("SEND")
        val requestQueue: RequestQueue? = BaseApplication.getInstance().getRequestQueue()
        if (requestQueue != null) {
            requestQueue.add(request)
        }
    }

    /**
     * A GET with no body. The query carries category 1 and the current petType, so petType must be
     * updated before calling. The given view is handed to the listener.
     */
    fun requestRecommendItem(recommend: PetFeedRecommendItemView) {
        val request: Request<JSONObject> =
            PetFeedRecommendRequest(
                Method.GET,
                "${PetPlusApi.getRecommendItemUrl()}?petPlusCategoryID=1&petType=$petType",
                null,
                PetFeedRecommendListener(
                    this@PetFeedFragment,
                    recommend,
                    2,
                ),
                PetFeedCallback(this@PetFeedFragment, 5),
            )
        request.setTag("SEND")
        val requestQueue: RequestQueue? = BaseApplication.getInstance().getRequestQueue()
        if (requestQueue != null) {
            requestQueue.add(request)
        }
    }

    // Applies the insert/delete operation to petAttributes and serializes them;
    // the recommend view is shown only while no attribute element is selected.
    fun buildAttributesArray(attributeId: Int, elementId: Int, operation: Int): JSONArray {
        val jsonArray = JSONArray()
        var isEmpty = true

        // Adds the element to every entry with a matching attribute id and does not check for
        // repeats. Starting empty, insert(5, 12) gives [{5,[12]}], and insert(5, 13) then gives
        // [{5,[12,13]}].
        if (operation == ATTRIBUTE_INSERT) {
            var flag = false
            for (i in 0 until petAttributes.size) {
                if (petAttributes[i].attributeId == attributeId) {
                    petAttributes[i].elementId.add(elementId)
                    flag = true
                }
            }
            if (!flag) {
                var elementsList = PetAttribute(attributeId, mutableListOf(elementId))
                petAttributes.add(elementsList)
            }
        } else if (operation == ATTRIBUTE_DELETE) {
            // Removes every occurrence; j advances only when nothing was removed, so no shifted
            // element is skipped. An entry stays in the list even after its last element is
            // removed.
            for (i in 0 until petAttributes.size) {
                if (petAttributes[i].attributeId == attributeId) {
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

        // An entry with no elements is still serialized with an empty array, but it does not clear
        // isEmpty.
        for (attr in petAttributes) {
            val elementIdsArray = JSONArray()
            for (elementIdVal in attr.elementId) {
                elementIdsArray.put(elementIdVal)
                isEmpty = false
            }

            val jsonObject = JSONObject()
            try {
                jsonObject.put("AttributeID", attr.attributeId)
                jsonObject.put("AttributeElementIDs", elementIdsArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            jsonArray.put(jsonObject)
        }

        // [{5,[]}] counts as empty, so the recommend view shows if a recommendation loaded;
        // [{5,[12]}] hides it.
        if (isEmpty && isRecommend) {
            recommend.visibility = VISIBLE
        } else {
            recommend.visibility = GONE
        }

        return jsonArray
    }

    /**
     * Resets orderType to 1 as a side effect, so the menu shows the default order after a refresh.
     * The body has no OrderByType or Attributes key.
     */
    fun buildDefaultRequestJson(): JSONObject {
        orderType = 1
        val json = JSONObject()
        try {
            json.put("PetPlusCategoryID", 1)
            json.put("PetType", petType)
            json.put("PageIndex", 0)
            json.put("PageSize", PAGE_SIZE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * Mutates the given items in place; a null or empty list is left alone.
     */
    fun markListItems(items: List<PetPlusItem>?, addPaging: Boolean) {
        if (!items.isNullOrEmpty()) {
            when (items.size) {
                // A single item is both first and last. The page tag is set only when addPaging is
                // true.
                1 -> {
                    items[0].type = 1
                    items[0].categoryID = 1
                    items[0].itemInfo?.isFirstItem = true
                    items[0].itemInfo?.isLastItem = true
                    if (addPaging) {
                        items[0].itemInfo?.isPageTag = true
                        items[0].itemInfo?.pageNo = currentPage
                    }
                }
                else -> {
                    // The first item gets the first flag and the page tag. The last item is
                    // flagged only when the list is shorter than PAGE_SIZE: with 12 items index 11
                    // is flagged, while with 30 items none is, since a full page may be followed
                    // by more.
                    items.forEachIndexed { index, item ->
                        item.type = 1
                        item.categoryID = 1
                        if (index == 0) {
                            item.itemInfo?.isFirstItem = true
                            if (addPaging) {
                                item.itemInfo?.isPageTag = true
                                item.itemInfo?.pageNo = currentPage
                            }
                        } else if (index == items.size - 1 && items.size < PAGE_SIZE) {
                            item.itemInfo?.isLastItem = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows controls only when there are several pages and pageNo is in range. For pageNo 2 of 3,
     * "more" gets index 2 with type 1 and pagination gets 2/3. On the last page "more" is hidden,
     * and with 0 or 1 pages both are hidden.
     */
    fun updatePaginationView(pageNo: Int, totalPage: Int) {
        if (totalPage > 1 && totalPage >= pageNo) {
            if (totalPage > pageNo) {
                more.setData(PetMore().apply {
                    index = pageNo
                    title = getString(R.string.petplus_more)
                    type = 1
                })
            } else {
                more.visibility = GONE
            }
            pagination.setData(PetPagination().apply {
                this.pageNo = pageNo
                this.totalPage = totalPage
            })
        } else {
            more.visibility = GONE
            pagination.visibility = GONE
        }
    }

    /**
     * Same checks as updatePaginationView, but "more" gets type 2 and pagination is always hidden.
     */
    fun updateLoadMoreView(pageNo: Int, totalPage: Int) {
        if (totalPage > 1 && totalPage >= pageNo) {
            if (totalPage > pageNo) {
                more.setData(PetMore().apply {
                    index = pageNo
                    title = getString(R.string.petplus_more)
                    type = 2
                })
            } else {
                more.visibility = GONE
            }
            pagination.visibility = GONE
        } else {
            more.visibility = GONE
            pagination.visibility = GONE
        }
    }

    class PetFeedListRequest(
        method: Int,
        url: String?,
        jsonRequest: JSONObject?,
        fltListener: Response.Listener<JSONObject>?,
        echListener: Response.ErrorListener?,
    ) :
        JsonObjectRequest(method, url, jsonRequest, fltListener, echListener) {
        /**
         * Starts from AuthHeaders and then copies the base headers over them, so on a shared key
         * the base header value wins.
         */
        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val superHeaders: MutableMap<String, String> = super.getHeaders()
            val customHeaders = AuthHeaders.createHeaders()
            customHeaders.putAll(superHeaders)

            return customHeaders
        }
    }

    class PetFeedCatalogRequest(
        method: Int,
        url: String?,
        jsonRequest: JSONObject?,
        fltListener: Response.Listener<JSONObject>?,
        echListener: Response.ErrorListener?,
    ) :
        JsonObjectRequest(method, url, jsonRequest, fltListener, echListener) {
        /**
         * Same merge as PetFeedListRequest: AuthHeaders first, and base headers override on a
         * shared key.
         */
        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val superHeaders: MutableMap<String, String> = super.getHeaders()
            val customHeaders = AuthHeaders.createHeaders()
            customHeaders.putAll(superHeaders)

            return customHeaders
        }
    }

    companion object {
        @JvmStatic
        fun handleRefreshSearchResponse(fragment: PetFeedFragment, response: JSONObject) {
            if (response.optInt("ResultCode") == 0) {
                fragment.activity?.run {
                    response.optJSONObject("Data")?.run {
                        val result =
                            fragment.gson.fromJson(toString(), PetFeedCatalogSearch::class.java)
                        val items = result.items
                        val totalCount = result.totalCount
                        fragment.markListItems(items, true)
                        (totalCount ?: 0).let { count ->
                            if (count > 0) {
                                // Rounds up so a partial last page counts: 31 items give 2 pages.
                                // A count of 0 passes 0 pages, which hides both controls.
                                val totalPage =
                                    Math.ceil(count.toDouble() / fragment.PAGE_SIZE).toInt()
                                fragment.updateLoadMoreView(fragment.currentPage, totalPage)
                            } else {
                                fragment.updateLoadMoreView(fragment.currentPage, 0)
                            }
                        }
                        fragment.petFeedAdapter.addItems(items)
                    }
                }
            }
            fragment.binding?.swipeRefreshWidget?.isRefreshing = false
        }

        @JvmStatic
        fun handleRefreshError(fragment: PetFeedFragment, error: VolleyError) {
            // Logs the failure and only stops the spinner; the list keeps its current content.
            error.printStackTrace()
            fragment.binding?.swipeRefreshWidget?.isRefreshing = false
        }

        @JvmStatic
        fun handleRecommendError(fragment: PetFeedFragment, error: VolleyError) {
            error.printStackTrace()
            fragment.binding?.swipeRefreshWidget?.isRefreshing = false
        }

        @JvmStatic
        fun handleRecommendResponse(
            fragment: PetFeedFragment,
            recommend: PetFeedRecommendItemView,
            response: JSONObject,
        ) {
            // Uses only the first element of the Data array and marks it type 1. An empty or
            // missing array hides the view and sets isRecommend false, so later filter changes
            // keep it hidden.
            if (response.optInt("ResultCode") == 0) {
                fragment.activity?.run {
                    val dataArray = response.optJSONArray("Data")
                    if (dataArray != null && dataArray.length() > 0) {
                        try {
                            val result =
                                fragment.gson.fromJson(
                                    dataArray.get(0).toString(),
                                    PetFeedRecommendItem::class.java,
                                )
                            fragment.petFeedData.recommendItem = result

                            fragment.petFeedData.recommendItem?.type = 1
                            recommend.setData(fragment.petFeedData.recommendItem)
                            recommend.visibility = VISIBLE
                            fragment.isRecommend = true
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        recommend.visibility = GONE
                        fragment.isRecommend = false
                    }
                }
            }
            fragment.binding?.swipeRefreshWidget?.isRefreshing = false
        }

        @JvmStatic
        fun handleLoadMoreResponse(fragment: PetFeedFragment, response: JSONObject) {
            if (response.optInt("ResultCode") == 0) {
                fragment.activity?.run {
                    response.optJSONObject("Data")?.run {
                        fragment.petFeedData.catalogSearch =
                            fragment.gson.fromJson(
                                toString(),
                                PetFeedCatalogSearch::class.java,
                            )
                        val count = fragment.petFeedData.catalogSearch?.totalCount ?: 0
                        if (count > 0) {
                            val totalPage =
                                Math.ceil(count.toDouble() / fragment.PAGE_SIZE).toInt()
                            fragment.updatePaginationView(fragment.currentPage, totalPage)
                        } else {
                            fragment.updatePaginationView(fragment.currentPage, 0)
                        }
                        fragment.petFeedAdapter = PetFeedAdapter(
                            fragment.requireActivity(),
                            fragment.petFeedData,
                        )
                        fragment.binding?.petPlusListview?.adapter = fragment.petFeedAdapter
                        // Past page 1 the list jumps to position 1, the first row after the
                        // header.
                        if (fragment.currentPage > 1) {
                            fragment.binding?.petPlusListview?.setSelection(1)
                        }
                    }
                }
            }
            fragment.binding?.swipeRefreshWidget?.isRefreshing = false
        }

        @JvmStatic
        fun handleMoreSearchError(fragment: PetFeedFragment, error: VolleyError) {
            error.printStackTrace()
            fragment.binding?.swipeRefreshWidget?.isRefreshing = false
        }

        @JvmStatic
        fun handleSearchError(fragment: PetFeedFragment, error: VolleyError) {
            error.printStackTrace()
            fragment.binding?.swipeRefreshWidget?.isRefreshing = false
        }

        @JvmStatic
        fun handleCatalogSearchResponse(fragment: PetFeedFragment, response: JSONObject) {
            val resultCode = response.optInt("ResultCode")
            if (resultCode == 0) {
                fragment.activity?.run {
                    response.optJSONObject("Data")
                        ?.let { data ->
                            val searchResults =
                                fragment.gson.fromJson(data.toString(), PetFeedCatalogSearch::class.java)
                            fragment.petFeedData.catalogSearch = searchResults
                            fragment.markListItems(fragment.petFeedData.catalogSearch?.items, false)
                            val totalCount = fragment.petFeedData.catalogSearch?.totalCount
                            (totalCount ?: 0).let { count ->
                                fragment.menu.setData(PetMenu(count, fragment.orderType))
                                if (count > 0) {
                                    val totalPages =
                                        Math.ceil(count.toDouble() / fragment.PAGE_SIZE).toInt()
                                    fragment.updatePaginationView(fragment.currentPage, totalPages)
                                } else {
                                    fragment.updatePaginationView(fragment.currentPage, 0)
                                }
                            }
                            fragment.petFeedAdapter = PetFeedAdapter(
                                fragment.requireActivity(),
                                fragment.petFeedData,
                            )
                            fragment.binding?.petPlusListview?.adapter = fragment.petFeedAdapter

                            // Runs once for a fragment opened with a preset attribute: it resets
                            // the order, inserts attributeId and elementId into the filters and
                            // queues the filtered search. The flag is cleared in this same call on
                            // the main thread, so the second response does not repeat the insert.
                            if (fragment.isHomeRecommendAttribute) {
                                fragment.orderType = 1
                                val jsonObject = JSONObject()
                                try {
                                    jsonObject.put("PetPlusCategoryID", 1)
                                    jsonObject.put("PetType", fragment.petType)
                                    jsonObject.put("OrderByType", fragment.orderType)
                                    jsonObject.put("PageIndex", 0)
                                    jsonObject.put("PageSize", fragment.PAGE_SIZE)
                                    jsonObject.put(
                                        "Attributes",
                                        fragment.buildAttributesArray(
                                            fragment.attributeId,
                                            fragment.elementId,
                                            fragment.ATTRIBUTE_INSERT
                                        )
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                fragment.requestCatalogSearch(jsonObject)
                                fragment.isHomeRecommendAttribute = false
                            }
                        }
                }
            }

            // Runs even when the search is repeated above; the repeated search's own response
            // stops the spinner again.
            fragment.binding?.swipeRefreshWidget?.isRefreshing = false
        }
    }

}

/*
 * Turns browse API results into the cell lists of a search results screen and handles the user
 * actions on it. requestBrowse sends the current BrowseRequestParams. Each result from the
 * repository's LiveData passes through browseResponseChangeEvent, which splits the page regions
 * into header, content, floating and filter cells, each tagged with a CellType design name. The
 * filter layer is rebuilt by buildFilterRegions from a cached filter region whenever uiStatus
 * changes its open or expanded groups. Clicks become SearchEvents on uiStatus plus tracking calls,
 * and favourite actions call the API on the IO dispatcher before reporting to analytics.
 */
package com.ebay.kr.auction.search.v3.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import arch.state.EventHandler
import authstate.AuthStateMapper
import com.ebay.kr.auction.search.v3.api.BrowseCallback
import com.ebay.kr.auction.search.v3.api.ClickTracker
import com.ebay.kr.auction.search.v3.api.EmptyResponseCallback
import com.ebay.kr.auction.search.v3.api.SearchRepository
import com.ebay.kr.auction.search.v3.cell.SrpCellAdapter.CellType
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.auction.search.v3.data.SearchPageResponse.PageRegion
import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.google.gson.Gson
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.list.base.ListItem
import ux.logging.UxEventHandler

/**
 * Implements EventHandler so item-card intents can be dispatched into it. Each rebuild assigns a
 * fresh ArrayList to the region lists instead of mutating the old one, so a reader holding an old
 * list keeps its old contents.
 */
class SearchBrowseViewModel : ViewModel(), EventHandler {

    /**
     * Shared UI state: the loading, filter-layer and more-page flags, open and expanded filter
     * groups, error codes and the UX event LiveData. Several methods below read these flags to
     * decide how results or errors are shown.
     */
    var uiStatus = SearchUiState()
        private set

    /**
     * Methods such as updateKeyword change the held object in place and then resubmit it. The
     * LiveData value can therefore be the same object, but each submit still notifies observers
     * because the value is assigned again.
     */
    var request = MutableLiveData<BrowseRequestParams>()
        private set

    private val getDeliveryTagStyleUseCase = AuthStateMapper()

    /**
     * Set from a "BigSmileFilter" row in the "content_floating" region. It is only ever assigned,
     * never reset, so a response without that row keeps the previous value.
     */
    var filterBigSmile: BigSmileFloat? = null
        private set

    /**
     * Link element of the "FilterReset" row. buildFilterRegions nulls it at the start of every
     * rebuild.
     */
    var filterReset: UxElement? = null
        private set

    // Browse UI State를 결정하는 Contents 영역
    var headerRegionItems = ArrayList<ListItem>()
        private set

    /**
     * Result cells. Unlike the headers, this list is replaced on every success and on every error
     * shown in the list, even when the new list is empty.
     */
    var contentsRegionItems = ArrayList<ListItem>()
        private set

    /**
     * Filter layer header cells. buildFilterRegions replaces this list only when its rebuild
     * produced at least one header.
     */
    var filterRegionHeaders = ArrayList<ListItem>()
        private set

    /**
     * Filter layer option cells. buildFilterRegions replaces this list only when its rebuild
     * produced at least one cell.
     */
    var filterRegionItems = ArrayList<ListItem>()
        private set

    /**
     * Provides the API services, the result LiveData mapped below, the cookie reset and the
     * related-items fetch used in this class.
     */
    private val browseRepository = SearchRepository()

    /**
     * Last response received, success or error. getBrowseMapEntry and sendTrackingLogs read from
     * it.
     */
    var browseResponse: SearchPageResponse? = null
        private set

    /**
     * First path segment of buildPageKey. It is not assigned anywhere in this class.
     */
    var pageUniqueName: String? = null
    /**
     * Last filter region seen. A response without a "content_filter" region reuses it, and the
     * fold, more and clear actions rebuild the filter lists from it without a network call.
     */
    private var browseFilterResponse: PageRegion? = null

    /**
     * Builds the list state as a side effect of mapping each repository result. Because this is an
     * androidx map, the block runs only while this LiveData has an active observer, and it runs on
     * the main thread, which makes the direct setValue calls inside valid.
     */
    val browseResponseChangeEvent = browseRepository.browseResultResponse.map {

        // A null result is stored as well. That clears browseResponse and only hides the loading
        // indicator.
        browseResponse = it
        uiStatus.isLoadingVisibility.setValue(false)

        it?.let { response ->
            if (response.resultCode == 0) {

                val headers = arrayListOf<ListItem>()
                val contents = arrayListOf<ListItem>()

                response.let { browseResponse ->

                    browseResponse.data?.let { template ->
                        // Header, Contents
                        template.regions
                            ?.filter { it.name == "content_status_information" || it.name == "content_body" }
                            ?.forEach { region ->
                            region.modules?.forEach { data ->
                                data.rows?.forEach { row ->

                                    row.model?.let { model ->

                                        when (model.modelName) {
                                            "Header" -> {
                                                // A Header model yields two header cells: a wrapper
                                                // whose design name is derived from the model's own,
                                                // then the model itself. A model with the
                                                // TYPE_HEADER design name gets a
                                                // recommended-keywords wrapper, and any other design
                                                // name gets a category header wrapper.
                                                ItemWithModel(model as SearchFilterData).apply {
                                                    if (model.designName == CellType.TYPE_HEADER.designName) {
                                                        designName =
                                                            CellType.TYPE_HEADER_RECOMMEND_KEYWORDS.designName
                                                    } else {
                                                        designName =
                                                            CellType.TYPE_LP_CATEGORY_HEADER.designName
                                                    }
                                                }.also {
                                                    headers.add(it)
                                                }
                                                headers.add(model)
                                            }

                                            "TextHeader", "TopDeliveryFilter", "StarDeliveryFilter", "SelectedFilter" -> {
                                                // These header types are added unchanged, in
                                                // response order.
                                                headers.add(model)
                                            }

                                            "ItemCardSmile", "ItemCardGeneral", "ItemCardDeal", "ItemCardUsed" -> {
                                                // Each item card becomes up to three content cells,
                                                // in this order: an optional group title, the card
                                                // itself and an optional footer.
                                                model as SearchItem2
                                                if (model.titleVisible && model.title != null) {
                                                    // The title cell is added only when titleVisible is
                                                    // true and a title exists. Its class and design
                                                    // follow tierName: "smile" and "repeatPurchase" get
                                                    // their own headers, and any other value, null
                                                    // included, gets the generic item group header.
                                                    when (model.title?.tierName) {
                                                        "smile" -> {
                                                            TitleModelItemAlt(model.title).apply {
                                                                designName =
                                                                    CellType.TYPE_SMILE_GROUP_HEADER.designName
                                                            }
                                                        }

                                                        "repeatPurchase" -> {
                                                            TitleModelItemB(model.title).apply {
                                                                designName =
                                                                    CellType.TYPE_SMILE_REPEAT_HEADER.designName
                                                            }
                                                        }

                                                        else -> {
                                                            TitleModelItem(model.title).apply {
                                                                designName =
                                                                    CellType.TYPE_ITEM_GROUP_HEADER.designName
                                                            }
                                                        }
                                                    }.let { contents.add(it) }
                                                }
                                                model.also { contents.add(it) }

                                                // The footer cell is added only when footerVisible
                                                // is true.
                                                if (model.footer != null && model.footer?.footerVisible == true) {

                                                    HeaderModelItem(model.footer).apply {

                                                        designName =
                                                            CellType.TYPE_SMILE_GROUP_FOOTER.designName

                                                    }.also {
                                                        contents.add(it)
                                                    }
                                                }
                                            }

                                            "AdSponsorLink" -> {

                                                // A sponsored-link block becomes a header cell
                                                // followed by one ranked cell per link. An empty
                                                // TierBadge stands in when there is no title.
                                                model as LinkListSection
                                                ModelWrapper(model.title ?: TierBadge()).apply {
                                                    designName =
                                                        CellType.TYPE_AD_SPONSOR_LINK_HEADER.designName
                                                }.also {
                                                    contents.add(it)
                                                }
                                                // Ranks are one-based by position: three links get
                                                // ranks 1, 2 and 3, and the third is marked last. A
                                                // null linkList adds only the header.
                                                val modelListItems =
                                                    model.linkList?.mapIndexed { index, item ->
                                                        RankedItem(
                                                            rank = index + 1,
                                                            model = item,
                                                            last = item == model.linkList?.last()
                                                        ).apply {
                                                            designName =
                                                                CellType.TYPE_AD_SPONSOR_LINK_ITEM.designName
                                                        }
                                                    }?.toList()
                                                modelListItems?.let { contents.addAll(it) }
                                            }

                                            else -> contents.add(model)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Headers are replaced only when this response produced some, so a response
                    // without header rows keeps the previous header cells.
                    if (headers.isNotEmpty()) {
                        headerRegionItems = headers
                    }

                    // The closing footer cell is appended only to a non-empty list, so an empty
                    // result leaves contents empty.
                    if (contents.isNotEmpty()) {
                        contents.add(SearchBaseModelI().apply { designName = CellType.TYPE_FOOTER.designName })
                    }

                    contentsRegionItems = contents

                    // Float
                    browseResponse.data?.regions
                        ?.filter { it.name == "content_floating" }
                        ?.forEach { region ->

                        region.modules?.forEach { data ->
                            data.rows?.forEach { row ->
                                row.model?.let { model ->

                                    when (model.modelName) {
                                        "BigSmileFilter" -> {
                                            filterBigSmile = model as BigSmileFloat
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // When the response has no "content_filter" region, the cached region is used.
                    // The cache is set to whichever region was chosen before the filter lists are
                    // rebuilt.
                    val filterRegion =
                        browseResponse.data?.regions?.firstOrNull { it.name == "content_filter" } ?: browseFilterResponse
                    browseFilterResponse = filterRegion
                    buildFilterRegions(filterRegion)
                }
            } else {
                // While the filter layer is open or a further page is loading, the error code goes
                // to alertErrorCode and the current lists stay in place. Otherwise the content
                // list is replaced by an error cell and a footer cell, both carrying the result
                // code.
                if (uiStatus.isOpenFilterLayer || uiStatus.isMorePage) {
                    uiStatus.alertErrorCode.value = response.resultCode
                } else {
                    val errorItems = arrayListOf<ListItem>()

                    ErrorResult(response.resultCode).let {
                        it.designName = CellType.TYPE_ERROR.designName
                        errorItems.add(it)
                    }

                    ErrorResult(response.resultCode).let {
                        it.designName = CellType.TYPE_FOOTER.designName
                        errorItems.add(it)
                    }

                    contentsRegionItems = errorItems
                }
            }
        }

        // The emitted value is always true. Observers use it as a change signal and read the
        // region lists directly.
        true
    }

    /**
     * Resets the repository's cookies before resending the current request.
     */
    fun refreshBrowse() {
        browseRepository.initCookies()
        reloadRequest()
    }

    /**
     * Resubmits the current parameters unchanged apart from what submitRequest sets on them.
     */
    fun reloadRequest() {
        submitRequest(request.value)
    }

    /**
     * Closes the filter drawer.
     */
    fun onClickFilterClose() {
        postUxEvent(SearchEvent.EventType.CloseFilter)
    }

    /**
     * Follows the reset button's link, which clears every selected filter.
     */
    fun onClickFilterReset() {
        onClickUxEvent(filterReset)
    }

    /**
     * Follows a selected filter chip's link, which drops that value from the filters.
     */
    fun onClickRemoveTextValue(uiAction: UxElement?) {
        onClickUxEvent(uiAction)
    }

    /**
     * Calls clearGroupInfo on uiStatus and rebuilds the filter lists from the cached region
     * without sending a request.
     */
    fun clearFilterSelection() {
        uiStatus.clearGroupInfo()
        buildFilterRegions(browseFilterResponse)
    }

    /**
     * A null request is ignored. Otherwise the held object is updated in place and assigned with
     * setValue, so this must run on the main thread.
     */
    fun submitRequest(params: BrowseRequestParams?) {
        params?.let {

            /*
            필터 레이어 노출 된 상태에서 api 요청 발생 시 ClientSideImpressionLog 발송
             */
            it.clientSideImpressionLog = uiStatus.isOpenFilterLayer

            // Called on every submit, including resends from reloadRequest and refreshBrowse.
            it.generateRequestId()

            request.value = it
        }
    }


    /**
     * Sets the raw URL on the current request and marks the load as a further page. An error code
     * then goes to alertErrorCode instead of replacing the list. Nothing happens if there is no
     * current request.
     */
    fun updateKeywordAndShowLoading(url: String?) {
        request.value?.rawUrl = url
        uiStatus.isMorePage = true
        submitRequest(request.value)
    }

     /**
      * Clears isMorePage instead of setting it. An error response then replaces the content list
      * with error cells, unless the filter layer is open.
      */
     fun updateKeyword(url: String?) {
        request.value?.rawUrl = url
        uiStatus.isMorePage = false
        submitRequest(request.value)
    }

    /**
     * [uiAction] : uxElement
     */
    fun onFilterGroupFold(uiAction: UxElement?, from: Int) {
        // The group key is the element's text, or empty when that is null. The open state is
        // toggled, the filter lists are rebuilt from the cached region, and the event carries from
        // as its data.
        uiAction?.text.orEmpty()
            .also {
                uiStatus.toggleOpenGroup(it)
                buildFilterRegions(browseFilterResponse)
                postUxEvent(SearchEvent.EventType.FilterGroupFoldEvent, uiAction, from)
            }
    }

    /**
     * Marks the group as expanded, so the rebuild shows all of its options and no more cell.
     */
    fun onFilterGroupMore(groupUniqueName: String) {
        uiStatus.addMoreGroup(groupUniqueName)
        buildFilterRegions(browseFilterResponse)
        postUxEvent(SearchEvent.EventType.FilterGroupMoreEvent)
    }

    /**
     * With isClickLog true, no UI event is posted and only the logs below are sent. A given UX
     * element is tracked under buildPageKey, and its trackingId, if any, is queued as a
     * ClickTracker.
     */
    fun postUxEvent(eventType: SearchEvent.EventType, uiAction: UxElement? = null, data: Any? = null, isClickLog: Boolean = false) {

        if (!isClickLog) {
            uiStatus.uxElementEvent.setValue(SearchEvent(eventType, uiAction, data))
        }
        uiAction?.let {
            Tracker.getInstance().sendTrackEvent(buildPageKey(), uiAction.utsEvent, uiAction.utsCode, uiAction.utsType, uiAction.utsValue)
        }
        uiAction?.trackingId?.let {
            ClickTracker.ClickTrackerBuilder()
                .apply { setTrackingId(it) }
                .build().also { clickTracker -> Tracker.getInstance().enqueue(clickTracker as ClickTracker) }
        }
    }

    /**
     * Tracks the element under the page key without posting a UI event or queuing a click tracker.
     */
    fun sendUxElementLog(uiAction: UxElement? = null) {
        uiAction?.let {
            Tracker.getInstance()
                .sendTrackEvent(buildPageKey(), uiAction.utsEvent, uiAction.utsCode, uiAction.utsType, uiAction.utsValue)
        }
    }

    /**
     * Sends the impression logs of the current response once. Each list is cleared after sending,
     * so a second call sends nothing until a new response arrives.
     */
    fun sendTrackingLogs() {
        browseResponse
            ?.data?.impLog?.atsImpressionUrls.let {
                it?.forEach {
                    sendLogUrl(it)
                }
                it?.clear()
            }
        browseResponse
            ?.data?.impLog?.utsImpressionLogs.let {
                // Each UTS log is a list of key/value maps. For example, entries act=view and
                // acode=12 send act "view" and acode "12", with atype and avalue left null. A
                // repeated key keeps its last value.
                it?.forEach {log ->
                    var avalue : String? = null
                    var act : String? = null
                    var acode : String? = null
                    var atype : String? = null

                    log.forEach {
                        when(it["key"]) {
                            "avalue" -> { avalue = it["value"] }
                            "act" -> { act = it["value"] }
                            "acode" -> { acode = it["value"] }
                            "atype" -> { atype = it["value"] }
                        }
                    }

                    Tracker.getInstance().sendTrackEvent(buildPageKey(), act, acode, atype, avalue)

                }
                it?.clear()
            }
    }

    /**
     * Stores the keyword as a recent search only when it is not blank. The response of that call
     * is ignored.
     */
    fun searchByKeyword() {
        request.value?.let {
            it.keyword?.run {
                if (isNotBlank()) {
                    browseRepository.apiService.addRecentSearchKeyword(mapOf(
                        "Keyword" to this
                    )).enqueue(EmptyResponseCallback())
                }
            }
        }
    }

    /**
     * Shows the loading indicator and enqueues the browse call. browseResponseChangeEvent hides
     * the indicator again when the repository's result LiveData next emits.
     */
    fun requestBrowse() {
        if (request.value == null) return

        uiStatus.isLoadingVisibility.setValue(true)

        // The value is read again with a return fallback, so a request cleared in between stops
        // the call.
        browseRepository.apiService.browse(request.value ?: return).enqueue(BrowseCallback(browseRepository))
    }

    fun onClickUxEvent(uiAction: UxElement? = null) {
        uiAction?.link?.let { link ->
            if (link.startsWith("api://")) {
                if (uiAction.target != null && uiAction.target?.contains("blank") == true) {
                    postUxEvent(SearchEvent.EventType.OpenNewSrp, uiAction)
                } else {
                    postUxEvent(SearchEvent.EventType.RefreshApi, uiAction)
                }
            } else {
                postUxEvent(SearchEvent.EventType.OpenLink, uiAction)
            }
        }
    }

    /**
     * A key present in massDic returns its stored value. A missing key, or having no response yet,
     * returns a new default ColorStyle instead of null.
     */
    fun getBrowseMapEntry(massDicKey: String?): SearchPageResponse.ColorStyle? {
        if (browseResponse?.data?.massDic?.containsKey(massDicKey) == true) {
            return browseResponse?.data?.massDic?.get(massDicKey)
        } else {
            return SearchPageResponse.ColorStyle()
        }
    }

    /**
     * Set to null when the related-items fetch fails or returns no data.
     */
    val epinRelatedInfo = MutableLiveData<EpinRelatedInfo?>()

    /**
     * Read and written only through its getter and setter.
     */
    private var currentEpinRelatedItemIndex = -1
    /**
     * Position of the last successful related-items insertion, or -1 before any.
     */
    private var epinRelatedItemAddIndex = -1
    val epinRelatedItem = MutableLiveData<Pair<Int, ClassifiedData>>()

    /**
     * Computes where the related-items cell goes, then fetches it in the background. Nothing
     * happens without an item URL, or when viewType is neither "l" nor "g". Example: in list view
     * with item index 6, an earlier insertion at 3 gives offset -1 and insertIndex 6, while no
     * earlier insertion gives 7. In grid view, action 0 adds 2 and action 1 adds 1, and any other
     * action leaves only the offset.
     */
    fun loadEpinRelatedItems(epinRelated: EpinRelatedInfo?, action: Int) {
        if (epinRelated == null || epinRelated.epinRelatedItemUrl == null) return

        var offset = 0

        // 이전에 추가한 위치가 현재 위치보다 앞이면 offset 보정
        if (epinRelatedItemAddIndex > -1 && epinRelatedItemAddIndex < epinRelated.index) {
            offset = -1
        }

        val insertIndex = when (browseResponse?.data?.viewConfig?.viewType) {
            "l" -> epinRelated.index + 1 + offset
            "g" -> when (action) {
                0 -> epinRelated.index + 2 + offset
                1 -> epinRelated.index + 1 + offset
                else -> offset
            }

            else -> return
        }

        // This sets the raw URL on a copy of the current request, so later reloads and page keys
        // keep the search URL. The request runs on the IO dispatcher, so results are published
        // with postOrSetValue.
        request.value?.let { Gson().run { fromJson(toJson(it), BrowseRequestParams::class.java) } }?.let { r ->
            CoroutineScope(AppDispatchers.IO).launch {
                r.rawUrl = epinRelated.epinRelatedItemUrl
                // Any failure of the fetch is caught and treated like missing data.
                val result = kotlin.runCatching {
                    browseRepository.fetchDependent(r)
                }.getOrNull()?.data

                @Suppress("INACCESSIBLE_TYPE")
                result?.let {
                    // The insertion index is recorded only on success, so the next call's offset
                    // is compared against the last cell actually added.
                    setEpinRelatedItemAddIndex(insertIndex)
                    epinRelatedItem.postOrSetValue(Pair(epinRelatedItemAddIndex, it.apply {
                        designName = CellType.TYPE_ITEM_EPIN_RELATED_LIST.designName
                    }))
                } ?: run {
                    // Without data, the related-info LiveData is cleared instead.
                    epinRelatedInfo.postOrSetValue(null)
                }
            }
        }
    }

    fun getCurrentEpinRelatedItemIndex(): Int = currentEpinRelatedItemIndex

    fun setCurrentEpinRelatedItemIndex(index: Int) {
        currentEpinRelatedItemIndex = index
    }

    fun getEpinRelatedItemAddIndex(): Int = epinRelatedItemAddIndex

    fun setEpinRelatedItemAddIndex(index: Int) {
        epinRelatedItemAddIndex = index
    }

    // nudging 팝업 표시 여부 관리
    val nudgingPopupShownMap = NestedFlagMap()

    // Focus of the price filter's fields: (start field focused, start field shows a value)
    val priceEditTextFocus = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Starts as false. The public property exposes this same MutableLiveData.
     */
    private val _showFloatStickyHeader = MutableLiveData(false)
    val showFloatStickyHeader: MutableLiveData<Boolean>
        get() = _showFloatStickyHeader

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setShowFloatStickyHeader(show: Boolean) {
        _showFloatStickyHeader.value = show
    }

    fun buildPageKey() : String {
        return "/$pageUniqueName/${request.value?.rawUrl?.replace("api://", "") ?: ""}"
    }

    /**
     * Rebuilds the filter layer from a filter region, reading the open and expanded group state in
     * uiStatus. Each known model name adds a group header, and adds its options only while the
     * group is open. The options are capped at a default count until the group is expanded, and a
     * "더보기" more cell is added when some are hidden. Known branches return null, so only unknown
     * model names are added as the model itself.
     */
    fun buildFilterRegions(browseFilterResponse: PageRegion?){

        val headers = arrayListOf<ListItem>()
        val items = arrayListOf<ListItem>()

        // Cleared before the null check, so even a missing region drops a stale reset link.
        filterReset = null

        // With no region, the existing filter lists are kept.
        browseFilterResponse ?: return

        browseFilterResponse.let { browseResponse ->
            browseResponse.modules?.forEach { data ->
                data.rows?.forEach { row ->
                    row?.model?.let { model ->
                        val nextItem: ListItem? =
                            when (model.modelName) {
                                "FilterClose" -> {
                                    // The close row goes to the header list. The reset row is only
                                    // remembered in filterReset and adds no cell.
                                    headers.add(model)
                                    null
                                }

                                "FilterReset" -> {
                                    filterReset = (model as ResetButtonModel).reset
                                    null
                                }

                                "CommonFilter" -> {
                                    // One model can yield two groups, categories and brands, each
                                    // only when its list is non-empty.
                                    model as BrandCategoryData
                                    if (!model.categoryList.isNullOrEmpty()){
                                        val categoryTitle = model.categoryTitle.orEmpty()
                                        FilterItem2().apply {
                                            title = model.categoryTitleMobile
                                            designName =
                                                CellType.TYPE_COMMON_FILTER_GROUP.designName
                                            selectedFilter = model.selectedCategorylist
                                            isSelected = uiStatus.hasOpenGroup(categoryTitle)
                                        }.let {
                                            items.add(it)
                                        }
                                        if (uiStatus.hasOpenGroup(categoryTitle)) {

                                            val categories = arrayListOf<BrandCategoryData.CategoryOption>()

                                            // Flattens the tree depth first, down to three child
                                            // levels, so each parent is followed by its
                                            // descendants.
                                            model.categoryList?.forEach { item ->
                                                categories.add(item)
                                                item.child?.forEach { level1Item ->
                                                    categories.add(level1Item)
                                                    level1Item.child?.forEach { level2Item ->
                                                        categories.add(level2Item)
                                                        level2Item.child?.forEach { level3Item ->
                                                            categories.add(level3Item)
                                                        }
                                                    }
                                                }
                                            }

                                            // Expanded groups show everything. Otherwise the cap
                                            // follows the level of the last flattened entry: level
                                            // 1 gives 5, level 2 gives 7, level 3 gives 8, and any
                                            // other level or null gives 5. Example: 12 entries
                                            // ending at level 2 show 7 plus a more cell.
                                            val displayCount =
                                                if (uiStatus.hasMoreGroup(categoryTitle)) categories.size else
                                                    when (categories.lastOrNull()?.categoryLevel ?:1) {
                                                        1 -> 5
                                                        2 -> 7
                                                        3 -> 8
                                                        else -> 5
                                                    }
                                            // Each shown category becomes a category cell. Hidden
                                            // ones appear only after expanding.
                                            categories.take(displayCount).forEach { category ->
                                                items.add(BannerModelHolder(category).apply { designName =
                                                    CellType.TYPE_COMMON_FILTER_CATEGORY_ITEM.designName
                                                })
                                            }

                                            // The more cell carries the same level along with the
                                            // group title.
                                            if (!uiStatus.hasMoreGroup(categoryTitle) && displayCount < categories.size)
                                                LevelInfo(categoryTitle, "더보기", level = (categories.lastOrNull()?.categoryLevel ?: 1))
                                                    .apply {
                                                        designName = CellType.TYPE_COMMON_FILTER_GROUP_MORE.designName
                                                    }.let {
                                                        items.add(it)
                                                    }
                                        }
                                    }

                                    if (!model.brandList.isNullOrEmpty()) {
                                        val brandTitle = model.brandTitle.orEmpty()
                                        val brandCount = model.brandList?.size ?: 0
                                        FilterItem2().apply {
                                            title = model.brandTitleMobile
                                            designName =
                                                CellType.TYPE_COMMON_FILTER_GROUP.designName
                                            selectedFilter = model.selectedBrandList
                                            isSelected = uiStatus.hasOpenGroup(brandTitle)
                                        }.let {
                                            items.add(it)
                                        }
                                        // Brands show 10 until expanded. With 14 brands that is 10
                                        // cells and a more cell, and with 8 brands all 8 appear
                                        // and there is no more cell.
                                        val defaultCount = 10
                                        val count = if (uiStatus.hasMoreGroup(brandTitle)) brandCount else defaultCount
                                        if (uiStatus.hasOpenGroup(brandTitle)) {
                                            model.brandList?.take(count)?.forEach { category ->
                                                items.add(ItemModelHolder(category).apply { designName =
                                                    CellType.TYPE_COMMON_FILTER_BRAND_ITEM.designName
                                                })
                                            }

                                            if (!uiStatus.hasMoreGroup(brandTitle) && count < brandCount) {
                                                items.add(LevelInfo(brandTitle, "더보기").apply {
                                                    designName =
                                                        CellType.TYPE_COMMON_FILTER_GROUP_MORE.designName
                                                })
                                            }

                                        }
                                    }
                                    null
                                }

                                "LinearFilter" -> {
                                    model as FilterGroup3
                                    // The group needs both a title and options. Its key is the
                                    // title text.
                                    if (model.title != null && !model.filterList.isNullOrEmpty()) {
                                        val filterTitle = model.title?.text.orEmpty()
                                        val filterOptionCount = model.filterList?.size ?: 0
                                        FilterItem2().apply {
                                            title = model.title
                                            designName =
                                                CellType.TYPE_COMMON_FILTER_GROUP.designName
                                            isSelected = uiStatus.hasOpenGroup(filterTitle)
                                            selectedFilter = model.selectedItemList
                                            hideExpandDivider()
                                        }.let {
                                            items.add(it)
                                        }

                                        val defaultCount = 10
                                        val count = if (uiStatus.hasMoreGroup(filterTitle)) filterOptionCount else defaultCount
                                        if (uiStatus.hasOpenGroup(filterTitle)) {
                                            model.filterList?.take(count)?.forEach { item ->
                                                items.add(ModelWrapper2(item).apply { designName = CellType.TYPE_LINEAR_FILTER.designName })
                                            }

                                            // The more cell appears only while the group is
                                            // collapsed and options were cut off. With exactly 10
                                            // options, none is added.
                                            if (!uiStatus.hasMoreGroup(filterTitle) && count < filterOptionCount) {
                                                items.add(LevelInfo(filterTitle, "더보기").apply {
                                                    designName =
                                                        CellType.TYPE_COMMON_FILTER_GROUP_MORE.designName
                                                })
                                            }

                                        }
                                    }
                                    null
                                }

                                "DeliveryFilter" -> {
                                    model as ConditionGroup
                                    if (!model.conditionList.isNullOrEmpty()) {
                                        val filterTitle = model.title?.text.orEmpty()
                                        FilterItem2().apply {
                                            title = model.title
                                            designName =
                                                CellType.TYPE_DELIVERY_TREE_FILTER_GROUP.designName
                                            isSelected = uiStatus.hasOpenGroup(filterTitle)
                                            // The summary is the text of each selected option's
                                            // name, joined with commas: two selected options named
                                            // A and C give "A,C".
                                            selectedFilter = (
                                                model.conditionList
                                                    ?.filter { it.isSelected }
                                                    ?.let {
                                                        mutableListOf<String?>().apply {
                                                                addAll(it.map { item -> item.name?.text })
                                                        }
                                                    }?.joinToString(separator = ",")
                                            )
                                        }.let {
                                            items.add(it)
                                        }
                                        if (uiStatus.hasOpenGroup(filterTitle)) {
                                            // Options are flattened one level: each option is
                                            // followed by its direct children, and a child is
                                            // flagged isChild when its level is above 0.
                                            // Grandchildren are not added. Delivery options have
                                            // no cap and no more cell.
                                            model.conditionList
                                                ?.let {
                                                    val modelList = mutableListOf<ConditionGroup.ConditionOption>()
                                                    it.forEach { conditionOption ->
                                                        modelList.add(conditionOption)
                                                        conditionOption.child
                                                            ?.let { children ->
                                                                children.forEach {child ->
                                                                    child.isChild = child.level > 0
                                                                }

                                                                modelList.addAll(children)
                                                            }
                                                    }
                                                    modelList
                                                }
                                                ?.forEach {
                                                items.add(ModelInfo(it).apply { designName =
                                                    CellType.TYPE_DELIVERY_FILTER_ITEM.designName
                                                })
                                            }
                                        }
                                    }
                                    null
                                }

                                "AttributeFilter" -> {
                                    model as AttributeFilterResult
                                    // Each entry of the list becomes its own group, keyed by its
                                    // title text.
                                    model.attributeFilterList?.forEach { filterResult ->
                                        val filterTitle = filterResult.title?.text.orEmpty()
                                        val filterOptionCount = filterResult.filterList?.size ?: 0
                                        FilterItem2().apply {
                                            title = filterResult.title
                                            designName =
                                                CellType.TYPE_COMMON_FILTER_GROUP.designName
                                            selectedFilter = filterResult.selectedItemList
                                            isSelected = uiStatus.hasOpenGroup(filterTitle)
                                        }.let {
                                            items.add(it)
                                        }
                                        // The cap comes from moreBtnBaseCount. When that is null
                                        // the cap is 0, so an open, unexpanded group shows no
                                        // options and only the more cell. With a base of 6 and 9
                                        // options, 6 are shown plus a more cell.
                                        val defaultCount = filterResult.moreBtnBaseCount ?: 0
                                        val count = if (uiStatus.hasMoreGroup(filterTitle)) filterOptionCount else defaultCount
                                        if (uiStatus.hasOpenGroup(filterTitle)) {
                                            filterResult.filterList?.take(count)?.forEach { item ->
                                                items.add(FilterOptionHolder(item)
                                                    .apply { designName = CellType.TYPE_ATTRIBUTE_FILTER.designName })
                                            }

                                            if (!uiStatus.hasMoreGroup(filterTitle) && count < filterOptionCount) {
                                                items.add(LevelInfo(filterTitle, "더보기").apply {
                                                    designName =
                                                        CellType.TYPE_COMMON_FILTER_GROUP_MORE.designName
                                                })
                                            }

                                        }
                                    }
                                    null
                                }

                                "PriceFilter" -> {

                                    model as PriceFilter
                                    val filterTitle = model.title?.text.orEmpty()
                                    FilterItem2().apply {
                                        title = model.title
                                        designName =
                                            CellType.TYPE_COMMON_FILTER_GROUP.designName
                                        isSelected = uiStatus.hasOpenGroup(filterTitle)
                                        // The summary is the selected range in the "#,###원"
                                        // pattern. A minimum of 10000 and no maximum gives
                                        // "10,000원~", and with both null there is no summary.
                                        selectedFilter = if(model.minPrice == null && model.maxPrice == null) null else (model.minPrice?.let{DecimalFormat("#,###원").format(it)} ?:"") + "~" +(model.maxPrice?.let{DecimalFormat("#,###원").format(it)} ?:"")
                                        hideExpandDivider()
                                    }.let {
                                        items.add(it)
                                    }

                                    // An open price group adds the model itself as its input cell.
                                    if (uiStatus.hasOpenGroup(filterTitle)) items.add(model)
                                    null
                                }

                                "PremiumPartnerFilter" -> {
                                    model as PpListData
                                    // A null ppList skips the group. An empty list still adds its
                                    // header.
                                    model.ppList?.let {
                                        val filterTitle = model.title?.text.orEmpty()
                                        // count is the full partner list. Until the group is
                                        // expanded, at most 10 are shown.
                                        val count = it.size
                                        FilterItem2().apply {
                                            title = model.title
                                            designName =
                                                CellType.TYPE_COMMON_FILTER_GROUP.designName
                                            selectedFilter = model.selectedPPList
                                            isSelected = uiStatus.hasOpenGroup(filterTitle)
                                        }.let {
                                            items.add(it)
                                        }
                                        val defaultCount = 10
                                        val showCount = if (uiStatus.hasMoreGroup(filterTitle)) count else defaultCount
                                        if (uiStatus.hasOpenGroup(filterTitle)) {
                                            model.ppList?.take(showCount)?.forEach { item ->
                                                items.add(TierListEntryItem(item).apply { designName =
                                                    CellType.TYPE_PREMIUM_PARTNER_FILTER.designName
                                                })
                                            }

                                            if (!uiStatus.hasMoreGroup(filterTitle) && showCount < count) {
                                                items.add(LevelInfo(filterTitle, "더보기").apply {
                                                    designName =
                                                        CellType.TYPE_COMMON_FILTER_GROUP_MORE.designName
                                                })
                                            }
                                        }
                                    }
                                    null
                                }

                                else -> {
                                    // Unknown model names are passed through and added as they
                                    // are.
                                    model
                                }
                            }
                        nextItem?.apply {
                            items.add(nextItem)
                        }
                    }
                }
            }
        }

        // The list is replaced only when something was built, and it is then closed with a
        // list-margin cell.
        if (items.isNotEmpty()) {
            ItemStyle(160).apply { designName = CellType.TYPE_LIST_MARGIN.designName }.also { items.add(it) }
            filterRegionItems = items
        }

        if (headers.isNotEmpty()) {
            filterRegionHeaders = headers
        }
    }

    /**
     * Handles intents on viewModelScope. Only item and item-click events are forwarded to the card
     * intent receiver, and others are ignored.
     */
    override fun dispatch(intent: EventHandler.EventType<*>) {
        viewModelScope.launch {
            when (intent) {
                is ItemEvent, is ItemClickEvent -> {
                    searchResultItemCardIntentReceiver.dispatch(intent)
                }
            }
        }
    }

    /**
     * The wishlist analytics event is sent only after the server answered the card action.
     */
    fun launchCardAction(smile: SearchItem2, registerItem: () -> Unit, removeItem: (ApiResultException) -> Unit) {
        // Runs on viewModelScope, so it is cancelled if the ViewModel is cleared before the server
        // answers.
        viewModelScope.launch {
            runCardAction(smile, { registerItem(); setAddToWishList(smile) }, removeItem)
        }
    }

    /**
     * Same ordering: the removal event is logged after the server answered the wish-list action.
     */
    fun launchWishListAction(searchItem: SearchItem2, registerItem: () -> Unit, removeItem: (ApiResultException) -> Unit) {
        viewModelScope.launch {
            runWishListAction(searchItem, { registerItem(); setRemoveToWishList(searchItem) }, removeItem)
        }
    }

    // region CardAction

    /**
     * Adds the item to the favourites. [registerItem] runs when the server answered, [removeItem]
     * gets an API error (its redirect, such as sign-in, is left to the caller).
     */
    private suspend fun runCardAction(item: SearchItem2, registerItem: () -> Unit, removeItem: (ApiResultException) -> Unit) {
        // An item without itemNo returns at once, and neither callback runs. The call runs on the
        // IO dispatcher. A null response runs no callback, and failures other than
        // ApiResultException are dropped.
        val itemNo = item.itemNo ?: return
        runCatching { withContext(AppDispatchers.io) { browseRepository.apiStargateService.addFavoriteItem(itemNo, null) } }
            .onSuccess { if (it != null) registerItem() }
            .onFailure { if (it is ApiResultException) removeItem(it) }
    }

    /**
     * Removes the item from the favourites, reporting like [runCardAction].
     */
    private suspend fun runWishListAction(item: SearchItem2, registerItem: () -> Unit, removeItem: (ApiResultException) -> Unit) {
        // Handles a missing itemNo, a null response and other failures the same way as
        // runCardAction.
        val itemNo = item.itemNo ?: return
        runCatching { withContext(AppDispatchers.io) { browseRepository.apiStargateService.deleteFavoriteItem(itemNo, null) } }
            .onSuccess { if (it != null) registerItem() }
            .onFailure { if (it is ApiResultException) removeItem(it) }
    }

    /**
     * Connects the card event handler to this ViewModel. ATS URLs go to sendLogUrl and UX events
     * to postUxEvent. The two click callbacks go to the SearchItem2 overload and the UxElement
     * overload of onClickUxEvent.
     */
    private val searchResultItemCardIntentReceiver = UxEventHandler(sendLogUrl = ::sendLogUrl, onClickUxEventWithData = { item, data ->
        onClickUxEvent(item, data)
    }, onClickUxEvent = { uxElement ->
        onClickUxEvent(uxElement)
    }, postUxEvent = ::postUxEvent)

    /**
     * When the item has a suggested related item with a link, an AddEpinRelatedItem event with
     * that suggestion and data is posted first. The item's own element is then routed as usual,
     * and a null item posts nothing.
     */
    fun onClickUxEvent(item: SearchItem2? = null, data: Any?) {
        item?.let { smile ->
            smile.epinSuggestItem?.let { classifiedData ->
                if (classifiedData.link != null) {
                    postUxEvent(SearchEvent.EventType.AddEpinRelatedItem, smile.epinSuggestItem, data)
                }
            }
        }
        onClickUxEvent(item?.item)
    }

    // endregion

    fun sendLogUrl(logUrl: String?) {
        // A null URL is ignored. Otherwise the URL is passed to the tracker's ATS call.
        logUrl ?: return

        Tracker.getInstance().trackAts(logUrl)
    }

    private fun setAddToWishList(searchItem: SearchItem2) {
        val currency = GoogleTagAnalytics.ServiceName.srp
        val category = searchItem.category?.text
        val itemNo = searchItem.itemNo
        val itemName = searchItem.item?.text
        // 가격 문자열에서 "원"과 쉼표를 제거해 숫자로 변환
        val price = searchItem.price?.title?.replace("원", "")?.replace(Regex(","), "")?.toIntOrNull()
        // Example: a title of "12,900원" gives 12900. Text that still holds other characters after
        // stripping, or a number beyond Int range, gives null. ServiceName.srp is passed in the
        // currency slot.
        GoogleTagAnalytics.logEcommerceEvent("add_to_wishlist", category, price, currency, null, null, null, itemNo, itemName)
    }

    private fun setRemoveToWishList(searchItem: SearchItem2) {
        // Unlike setAddToWishList, this uses logItemsEvent with a named event constant rather than
        // logEcommerceEvent with a literal event name. The price is parsed the same way.
        val eventName = GoogleTagAnalytics.EventName.removeFromWishlist
        val currency = GoogleTagAnalytics.ServiceName.srp
        val category = searchItem.category?.text
        val itemNo = searchItem.itemNo
        val itemName = searchItem.item?.text
        // 가격 문자열에서 "원"과 쉼표를 제거해 숫자로 변환
        val price = searchItem.price?.title?.replace("원", "")?.replace(Regex(","), "")?.toIntOrNull()
        GoogleTagAnalytics.logItemsEvent(eventName, category, price, currency, null, null, null, itemNo, itemName)
    }
}

/*
 * Shows mart one-day search or category results in a multi-type list, driven by one shared
 * SearchRequest. onCreate reads the fragment arguments to set the branch code and the list mode:
 * 30 for search, 20 for category. onViewCreated calls refreshList, which passes the request to the
 * view model's fetchData. observeViewModel then feeds item lists, paging events and errors back
 * into the adapter. The sort dialog and detail filter dialog listeners edit the request, reset the
 * page to 0 and refresh, and the data observer scrolls to the top whenever first-page items
 * arrive.
 */
package com.ebay.kr.auction.oneday.fragment

import model.BranchInfo
import model.ItemInfo
import choice.ChoiceItem
import listitem.BannerItem
import listitem.FilterItem
import listitem.HomeOneDayItem
import listitem.OneDayItem
import listitem.SectionItem
import search.SearchCondition
import search.SearchRequest
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.MartOneDaySearchResultsBinding
import com.ebay.kr.auction.main.homeoneday.viewholder.HomeOneDayViewHolder
import com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity
import com.ebay.kr.auction.oneday.dialog.MartOnedayDetailFilterDialog
import com.ebay.kr.auction.oneday.dialog.SingleChoiceFilterDialog
import com.ebay.kr.auction.oneday.viewholder.OneDayBannerViewHolder
import com.ebay.kr.auction.oneday.viewholder.OneDayItemViewHolder
import com.ebay.kr.auction.oneday.viewholder.OneDayProductViewHolder
import com.ebay.kr.auction.oneday.viewholder.OneDayViewHolder
import com.ebay.kr.auction.oneday.viewmodels.MartOneDaySearchViewModel
import com.ebay.kr.mage.arch.event.EventBus
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListPagingEvent
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.MultiTypeListAdapter
import event.AppEvents
import com.ebay.kr.mage.core.tracker.Tracker

/**
 * The layout and the RecyclerView id are handed to the base fragment's constructor, and the list
 * adapter comes from createAdapter.
 */
class MartOneDaySearchResultsFragment : AuctionLogMageFragment<MartOneDaySearchViewModel>(R.layout.mart_one_day_search_results,R.id.rvList){
    companion object {
        /**
         * Argument keys read in onCreate: the tab position, the initially selected ItemInfo and
         * the BranchInfo.
         */
        const val POSITION = "POSITION"
        const val ITEM = "ITEM"
        const val BRANCH_INFO = "BRANCH_INFO"
    }
    lateinit var binding : MartOneDaySearchResultsBinding //뷰 바인딩 프로퍼티
    private val vm: MartOneDaySearchViewModel get() = viewModel
    /**
     * The cast throws ClassCastException if the base adapter is not a MultiTypeListAdapter.
     */
    private val listAdapter: MultiTypeListAdapter get() = adapter as MultiTypeListAdapter

    /**
     * Resolved once on first access, and stays null when the host activity is not
     * MartOnedayCornerActivity.
     */
    private val parentActivity by lazy {
        if (activity is MartOnedayCornerActivity)
            activity as MartOnedayCornerActivity
        else
            null
    }
    private var branchInfo : BranchInfo? = null     // 초기에 내려오는 검색정보
    /**
     * Stays -1 when there are no arguments; Bundle.getInt returns 0 when the POSITION key is
     * absent.
     */
    var currentViewPosition = -1                    // 현재 탭 위치
    /**
     * This single instance is mutated by every listener and passed to fetchData on each refresh,
     * so filters and sort settings accumulate until onReset.
     */
    val request = SearchRequest()                   // 검색 정보 및 요청 클래스

    /**
     * Rebuilt by initSortOptions, and list indexes match the positions reported by the sort
     * dialog.
     */
    val sortOptionItemList  = ArrayList<ChoiceItem>() // 정렬 리스트
    /**
     * 정렬 단일 선택 다이얼로그에서 선택하였을 때.
     */
    val sortOptionDialogListener = SingleChoiceFilterDialog.ItemSelectListener { position, label ->
        // 클릭 트래킹
        if (vm.getListMode() == 30)
            // List mode 30 (search) selects the search tracking path and code, and any other mode
            // uses the category ones.
            Tracker.getInstance()
                .sendTracking(
                    "/home/mart/oneday/search",
                    "click",
                    "1670",
                    "sorting",
                    null
                )
        else
            Tracker.getInstance()
                .sendTracking(
                    "/home/mart/oneday/category",
                    "click",
                    "167C",
                    "sorting",
                    null
                )
        // For example, position 0 is sent as sort type 3 and positions 1 and 2 are sent unchanged;
        // initSortOptions maps 3 back to index 0, so the first option stays checked.
        request.setSortType(if(position == 0) 3 else position) //정렬 아이디 값 조정(0은 3으로 요청)
        // Going back to page 0 makes adapterDataObserver scroll to the top when the new items are
        // inserted.
        request.setPage(0)
        vm.setSortLabel(label) // 정렬 라벨 값 설정
        refreshList()
    }
    /**
     * Detail Dialog Event 리스너 (Dialog 변수가 정의된 이후에 활용되어야 한다.)
     */
    val detailDialogListener = object : MartOnedayDetailFilterDialog.DialogListener {
        // Every handler follows the same order: track the click, update the condition, copy the
        // dialog's query lists, reset the page to 0, then refresh.
        override fun onKeywordsChanged(keywords: String) {
            if (vm.getListMode() == 30)
                Tracker.getInstance()
                    .sendTracking("/home/mart/oneday/search", "click", "166C", "detail_search", null)
            else
                Tracker.getInstance()
                    .sendTracking("/home/mart/oneday/category", "click", "1678", "detail_search", null)
            request.getCondition().setKeyword(keywords) // 검색 키워드 설정
            // Reading detailFilterDialog creates it lazily if needed, and when it is null the
            // stored query lists are replaced with empty ones.
            request.getFilter().setQueryList(detailFilterDialog?.getAddQueryList() ?: ArrayList()) // 상세 필터링 설정
            request.getFilter().setQueryTypeList(detailFilterDialog?.getAddQueryTypeList() ?: ArrayList()) // 상세 필터링 설정
            request.setPage(0)
            refreshList() // 설정 값을 반영한다.
        }

        override fun onPriceFilterApplied(lowPrice: String, highPrice: String) {
            if (vm.getListMode() == 30)
                Tracker.getInstance()
                    .sendTracking("/home/mart/oneday/search", "click", "166D", "detail_price", null)
            else
                Tracker.getInstance()
                    .sendTracking("/home/mart/oneday/category", "click", "1679", "detail_price", null)
            request.getCondition().setLowPrice(lowPrice) // 상세 필터링 설정
            request.getCondition().setHighPrice(highPrice) // 상세 필터링 설정
            request.getFilter().setQueryList(detailFilterDialog?.getAddQueryList() ?: ArrayList()) // 상세 필터링 설정
            request.getFilter().setQueryTypeList(detailFilterDialog?.getAddQueryTypeList() ?: ArrayList()) // 상세 필터링 설정
            request.setPage(0)
            refreshList() // 설정 값을 반영한다.
        }

        override fun onPromotionChanged(isRedcard: Boolean) {
            if (vm.getListMode() == 30)
                Tracker.getInstance()
                    .sendTracking("/home/mart/oneday/search", "click", "166E", "detail_sale", null)
            else
                Tracker.getInstance()
                    .sendTracking("/home/mart/oneday/category", "click", "167A", "detail_sale", null)
            // Stores only the redcard flag, while the price and keyword already in the condition
            // are kept.
            request.getCondition().setRedcard(isRedcard) // 상세 필터링 설정
            request.getFilter().setQueryList(detailFilterDialog?.getAddQueryList() ?: ArrayList()) // 상세 필터링 설정
            request.getFilter().setQueryTypeList(detailFilterDialog?.getAddQueryTypeList() ?: ArrayList()) // 상세 필터링 설정
            request.setPage(0)
            refreshList() // 설정 값을 반영한다.
        }

        override fun onReset() {
            if (vm.getListMode() == 30)
                Tracker.getInstance()
                    .sendTracking("/home/mart/oneday/search", "click", "166F", "detail_reset", null)
            else
                Tracker.getInstance()
                    .sendTracking("/home/mart/oneday/category", "click", "167B", "detail_reset", null)
            // 화면 키보드 숨기기
            val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            // Uses the list's window token, so binding must already be set by onCreateView.
            imm?.hideSoftInputFromWindow(binding.rvList.windowToken, 0)

            // 초기값으로 설정한다.
            request.setSortType(0)
            request.setPage(0)
            // A fresh SearchCondition drops the keyword, price and redcard together; branch code,
            // search value and the filter's ItemInfo are kept.
            request.setCondition(SearchCondition())  // 검색 조건 설정
            request.getFilter().getQueryList().clear()
            request.getFilter().getQueryTypeList().clear()
            detailFilterDialog?.clearAll()    // 상세 팝업창에 있는 필터 값들을 초기화 한다.
            vm.resetSearch()
            // Sort type 0 here and sort type 3 from the dialog both check the first option and set
            // its label.
            initSortOptions(0)                      // 정렬 값을 초기화한다.
            refreshList() // 설정 값을 반영한다.
        }
    }

    /**
     * Each entry pairs an item class with a holder, for example SectionItem to
     * OneDayItemViewHolder and FilterItem to OneDayProductViewHolder; some holders receive vm and
     * viewLifecycleOwner.
     */
    override fun createAdapter(): MultiTypeListAdapter {
        val builder = AdapterBuilder().apply {
            add(ViewTypeEntry(OneDayItemViewHolder::class, { it is SectionItem }, { parent ->
                OneDayItemViewHolder(parent, vm, viewLifecycleOwner)
            }))
            add(ViewTypeEntry(HomeOneDayViewHolder::class, { it is HomeOneDayItem }, { parent ->
                HomeOneDayViewHolder(parent)
            }))
            add(ViewTypeEntry(OneDayViewHolder::class, { it is OneDayItem }, { parent ->
                OneDayViewHolder(parent)
            }))
            add(ViewTypeEntry(OneDayBannerViewHolder::class, { it is BannerItem }, { parent ->
                OneDayBannerViewHolder(parent, vm)
            }))
            add(ViewTypeEntry(OneDayProductViewHolder::class, { it is FilterItem }, { parent ->
                OneDayProductViewHolder(parent, vm, viewLifecycleOwner)
            }))
        }
        return MultiTypeListAdapter(builder,)
    }

    /**
     * 초기 선택 값 설정
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the mode, branch code and filters keep their defaults.
        arguments?.let {
            currentViewPosition = it.getInt(POSITION)
            // The safe cast yields null for a missing or differently typed value, and then no
            // branch code is set.
            branchInfo = it.getSerializable(BRANCH_INFO) as? BranchInfo
            branchInfo?.getBranchCode()?.let { txt->
                request.setBranchCode(txt)
            }
            (it.getParcelable<Parcelable>(ITEM) as? ItemInfo)?.let { items ->  // 초기 선택된 필터 값
                items.getType()?.let { src->
                    // "SRP" 이면 검색 모드(30), 그 외에는 카테고리 모드(20)
                    if ("SRP" == src) {
                        // Search mode stores only the value as the search value, while category
                        // mode stores the whole ItemInfo, whose id refreshList later copies into
                        // the category id.
                        vm.setListMode(30)
                        request.setSearchValue(items.getValue())
                    }else {
                        vm.setListMode(20)
                        request.getFilter().setItemInfo(items)
                    }
                }
            }
        }
    }

    /**
     * DataBinding(onCreateView() 메소드)
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binds the base class's view when it returns one, and otherwise inflates the layout here,
        // so binding is always set before onViewCreated.
        super.onCreateView(inflater, container, savedInstanceState)?.let{
            binding = MartOneDaySearchResultsBinding.bind(it)
        } ?: let {
            binding = MartOneDaySearchResultsBinding.bind(inflater.inflate(R.layout.mart_one_day_search_results, container, false))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the observer that onViewCreated registered, so a recreated view does not add
        // a second one.
        listAdapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?){
        super.onViewCreated(view,savedInstanceState)
        // The fetch is started before the list is configured and the sort options are built.
        refreshList() // 데이터를 먼저 요청한다.
        binding.rvList.setVerticalFadingEdgeEnabled(false)
        binding.rvList.setItemAnimator(null)
        binding.rvList.addOnScrollListener(scrollListener)
        listAdapter.registerAdapterDataObserver(adapterDataObserver)
        binding.ivButtonTop.setOnClickListener(OnTopClickListener(binding))

        // A null sort type falls back to 0, and 3 is treated as the first option.
        initSortOptions(request.getSortType() ?: 0) //정렬 옵션 값 생성

        // A login success refetches with the current request, and the subscription is bound to
        // viewLifecycleOwner.
        EventBus.EventSubscriptionBuilder(AppEvents.eventBus())
            .subscribe(viewLifecycleOwner, AppEvents.EventType.IAC_LOGIN_SUCCESS, EventHandler(this) { _: AppEvents.EventType, _: String ->
                refreshList()
            })
    }
    /**
     * Observer
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // The item list is observed with the fragment as lifecycle owner, while paging and error
        // events use viewLifecycleOwner.
        vm.getItemList().observe(this, ::observeAdapterList)
        vm.getPagingEvent().observe(viewLifecycleOwner, EventObserver(this) { event, _ -> onPagingEvent(event) })
        vm.getErrorEvent().observe(viewLifecycleOwner, EventObserver(this) { throwable, _ -> onErrorEvent(throwable) })
    }
    // adapter 리스트 관측
    private fun observeAdapterList(list: List<DiffItem<*>>) {
        listAdapter.setItems(list)
    }
    //페이징 헤더 및 푸터 관련하여 관측하는 메소드
    private fun onPagingEvent(event: ListPagingEvent) {
        listAdapter.setPagingEvent(event, vm)
    }
    //에러 관련하여 관측하는 메소드
    private fun onErrorEvent(throwable: Throwable) {
        val fragment = if (view?.isAttachedToWindow == true) this else null
        // The fragment is passed for message lookup only while its view is attached to a window,
        // and the retry action calls vm.refreshData.
        listAdapter.setErrorEvent(throwable, { t -> t.getDefaultMessage(fragment) }, { vm.refreshData() })
    }
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only first-page inserts scroll to the top, so appended pages do not move the list.
            if (request.getPage() == 0)
                binding.rvList.scrollToTop()
        }
    }
    // 상세 팝업창
    val detailFilterDialog: MartOnedayDetailFilterDialog? by lazy {
        // Any throwable during creation, such as requireContext failing while detached, makes the
        // value null, and the lazy delegate keeps that null.
        try {
            MartOnedayDetailFilterDialog(requireContext(), detailDialogListener).also {
                it.setTitle(getString(R.string.filter_detail_option))
            }
       }catch (ignored: Throwable){ null }
    }
    private val scrollListener by lazy { ScrollListener(this) }

    /**
     * Other Method(Utility)
     */
    fun refreshList() {
        // Any throwable from setting the category or from fetchData is caught and dropped, so no
        // request is made in that case.
        try {
            // 요청값 설정(카테고리의 경우만 추가하도록 한다.)
            if (vm.getListMode() != 30) {
                // In category mode, the id of the stored ItemInfo is copied on every refresh, or
                // null when there is none.
                request.setCategoryId(request.getFilter().getItemInfo()?.getId())
            }
            vm.fetchData(request)
        }catch (ignored: Throwable) {}
    }
    /**
     * 정렬 목록 초기화
     */
    private fun initSortOptions(value: Int) {
        // Clearing first keeps repeated calls, such as from onReset, from stacking duplicate
        // options.
        sortOptionItemList.clear()
        var target = value
        // 3이 넘어오면 0으로 설정(첫번째 항목 선택)
        if (target == 3) target = 0

        // The order of the three labels gives indexes 0 to 2, and exactly the entry at target is
        // checked.
        listOf(
            getString(R.string.onebday_search_sort_low_price)
            , getString(R.string.onebday_search_sort_high_price)
            , getString(R.string.onebday_search_sort_high_score)
        ).forEachIndexed { index, item ->
            sortOptionItemList.add(
                ChoiceItem().apply {
                    setName(item)
                    setChecked(index == target)
                }
            )
        }
        // 선택값을 설정한다.
        vm.setSortLabel(sortOptionItemList[target].getName())
    }
}

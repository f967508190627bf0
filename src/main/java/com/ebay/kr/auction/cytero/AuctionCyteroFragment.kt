/*
 * Shows one page of the e-coupon list in an ExpandableListView with pull-to-refresh, a filter
 * header and a combined empty, progress and footer block. onCreate injects dependencies and gets
 * both view models. onViewCreated then builds the list decorations, attaches the adapter and
 * observers, copies this page's stored filter and sort into the list view model and sends the
 * first OnRefresh. User actions reach CyteroListViewModel as onEvent calls. These come from header
 * taps, adapter callbacks confirmed through dialogs, reaching the bottom of the list and
 * pull-to-refresh.
 */
package com.ebay.kr.auction.cytero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.valsanex.BuyerCyteroListApiParam
import auction.cytero.AuctionCyteroHeaderState
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.FooterView
import com.ebay.kr.auction.databinding.FragmentCyteroBinding
import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel
import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.home.ranking.DispatchClickListener
import app.viewmodel.provider.TargetQualifier

/**
 * One page of the e-coupon list. Filter and sort state for each page lives in the activity-scoped
 * CyteroOrderViewModel, keyed by page position.
 */
class AuctionCyteroFragment : AuctionBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    HasAndroidInjector {

    @field:TargetQualifier
    @Inject
    lateinit var viewModel: CyteroListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate only when the hosting context is a MyCyteroActivity; otherwise it stays null
     * and the scroll listener skips the indicator shadow update.
     */
    internal var _parentActivity: MyCyteroActivity? = null

    private var _binding: FragmentCyteroBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window makes
     * requireNotNull throw IllegalArgumentException.
     */
    val requireBinding get() = requireNotNull(_binding)

    /**
     * These four are assigned in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var progressFooter: LinearLayout
    internal lateinit var listHeaderView: CyteroFilterView
    internal lateinit var emptyItemView: CyteroStatusView
    internal lateinit var listAdapter: CouponListAdapter

    /**
     * Stays null until onViewCreated; the banner listener uses a safe call, so a click before then
     * does nothing.
     */
    private var sortOptionDialog: SortOptionDialog? = null

    lateinit var myCyteroViewModel: CyteroOrderViewModel

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    companion object {
        private const val POSITION = "POSITION"
    }

    /**
     * Returns without changes when there are no arguments or headerStateMap has no entry for the
     * position; arguments without the key read as position 0. A stored null useType or sortType
     * falls back to ALL or DEFAULT.
     */
    fun applySortFromArguments() {
        val position = arguments?.getInt(POSITION) ?: return
        val headerState = myCyteroViewModel.headerStateMap.value?.get(position) ?: return
        viewModel.setFilterType(headerState.useType ?: BuyerCyteroListApiParam.UseType.ALL)
        viewModel.setSortType(headerState.sortType ?: BuyerCyteroListApiParam.SortType.DEFAULT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel and viewModelFactory are set before
        // the calls below use them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        (context as? MyCyteroActivity)?.let {
            _parentActivity = it
        }
        // Without arguments the position defaults to 0.
        viewModel.setViewPosition(arguments?.getInt(POSITION, 0) ?: 0)
        // Scoped to the activity so every page shares one CyteroOrderViewModel and its
        // headerStateMap.
        myCyteroViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(CyteroOrderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCyteroBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll listener is detached before the binding is dropped, so the destroyed view
        // stops calling back into this fragment.
        requireBinding.expandableListView.setOnScrollListener(null)
        _binding = null
    }

    override fun onRefresh() {
        // Pull-to-refresh re-reads the shared filter and sort first, then sends OnResume rather
        // than the OnRefresh used on first load.
        applySortFromArguments()
        viewModel.onEvent(CyteroListViewModel.CyteroListAction.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sortOptionDialog = SortOptionDialog(requireContext(), viewModel, myCyteroViewModel)

        // View 연결 (listener 등)
        with(requireBinding) {
            scrollTop.setOnClickListener(DispatchClickListener(this@AuctionCyteroFragment, 6))

            swipeRefreshWidget.setColorSchemeResources(
                R.color.ebay_red, R.color.ebay_red, R.color.ebay_red, R.color.ebay_red
            )
            swipeRefreshWidget.setOnRefreshListener(this@AuctionCyteroFragment)

            listHeaderView = CyteroFilterView(requireContext())
            listHeaderView.setOnHeaderViewListener(headerViewListener)

            // Inflated without a parent because it is added to the footer container below; it
            // starts hidden.
            progressFooter = layoutInflater.inflate(R.layout.list_footer, null) as LinearLayout
            progressFooter.visibility = View.GONE

            emptyItemView = CyteroStatusView(requireContext()).apply {
                visibility = View.GONE
            }

            // One vertical container holds the empty view, the progress footer and FooterView, so
            // the list gets a single footer; the first two start GONE.
            val footer = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                addView(emptyItemView)
                addView(progressFooter)
                addView(FooterView(requireContext()))
            }

            with(expandableListView) {
                // Header and footer are added before setAdapter is called below, which older
                // ListView versions require.
                addHeaderView(listHeaderView)
                addFooterView(footer)
                setOnScrollListener(listOnScrollListener)
                setOnGroupClickListener(AuctionCyteroGroupClickListener())
                setOnChildClickListener(AuctionCyteroChildClickListener())
            }
        }

        listAdapter = CouponListAdapter(
            requireContext(), viewModel.ownerType
        ).apply {
            setListener(adapterViewListener)
        }
        requireBinding.expandableListView.setAdapter(listAdapter)

        // Only the SELF owner type calls showBanner.
        if (viewModel.ownerType == BuyerCyteroListApiParam.GiftType.SELF) {
            listHeaderView.showBanner()
        }

        // LiveData Observer
        viewModel.pageState.observe(
            viewLifecycleOwner, EventObserver(this, CyteroStateHandler(this))
        )
        viewModel.headerState.observe(
            viewLifecycleOwner, EventObserver(this, ListHeaderBinder(this))
        )
        viewModel.transientEvent.observe(
            viewLifecycleOwner, EventObserver(this, CouponEventHandler(this))
        )
        // Every observer here is bound to viewLifecycleOwner, so it detaches at onDestroyView and
        // is added again when the view is recreated.
        myCyteroViewModel.headerStateMap.observe(
            viewLifecycleOwner, FunctionObserver<Map<Int, AuctionCyteroHeaderState>>(RefreshCallback(this))
        )

        // 초기 진입 시 필터 적용 후 최초 1회 요청
        applySortFromArguments()
        // Runs on each view creation, after the stored filter and sort are applied, so the first
        // request already uses them.
        viewModel.onEvent(CyteroListViewModel.CyteroListAction.OnRefresh)
    }

    private val headerViewListener = object : CyteroFilterView.HeaderViewListener {
        override fun onBannerClick() {
            sortOptionDialog?.apply {
                setTitle("정렬")
                show()
                // The sort type's typeNumber minus one is passed, so typeNumber 1 gives 0.
                selectAndRefresh(viewModel.sortType.typeNumber - 1)
            }
        }

        override fun onMmsNoticeClick() {
            viewModel.onEvent(
                CyteroListViewModel.CyteroListAction.OnAllFilterClick
            )
        }

        override fun onMmsNoticeCloseClick() {
            viewModel.onEvent(CyteroListViewModel.CyteroListAction.OnHeaderRequest)
        }

        // Unlike the other header events, this one also hands myCyteroViewModel to onEvent.
        override fun onUseTypeChanged(checked: Boolean) {
            viewModel.onEvent(
                CyteroListViewModel.CyteroListAction.OnUseTypeChecked(checked),
                myCyteroViewModel
            )
        }

    }

    /**
     * CouponListAdapter 에서 이벤트 발생 시 받아서 처리하기 위한 리스너
     */
    private val adapterViewListener = object : CouponListAdapter.OnCouponActionListener {
        /**
         * 이쿠폰 삭제: position
         */
        override fun onDeleteRequested(position: Int) {
            // Each confirmation builds a new dialog whose listener receives this fragment and the
            // tapped position; the text and button are set after show().
            MyCyteroConfirmDialog(requireContext()).apply {
                setDialogListener(CyteroCommand(this@AuctionCyteroFragment, position))
                show()
                setContentAndButtons(getString(R.string.delete_cytero_confirm), "삭제")
            }
        }

        /**
         * 이쿠폰 삭제 확인: groupPosition, childPosition
         */
        override fun onChildAction(groupPosition: Int, childPosition: Int) {
            MyCyteroConfirmDialog(requireContext()).apply {
                setDialogListener(CyteroEventRunnable(this@AuctionCyteroFragment, groupPosition, childPosition, 1))
                show()
                setContentAndButtons(getString(R.string.delete_cytero_confirm), "삭제")
            }
        }

        /**
         * 이쿠폰 등록 해제 확인: groupPosition, childPosition
         */
        override fun onCouponClicked(groupPosition: Int, childPosition: Int) {
            // The confirmation text embeds the group's text from getCyteroText(groupPosition).
            val cyteroUnRegText = getString(
                R.string.unregister_cytero_confirm,
                viewModel.getCyteroText(groupPosition)
            )
            MyCyteroConfirmDialog(requireContext()).apply {
                setDialogListener(CyteroEventRunnable(this@AuctionCyteroFragment, groupPosition, childPosition, 0))
                show()
                setContentAndButtons(cyteroUnRegText, "확인")
            }
        }
    }

    /**
     * Scroll이 이동할 때마다 호출
     */
    private val listOnScrollListener = object : AbsListView.OnScrollListener {
        override fun onScroll(view: AbsListView, firstItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            view.getChildAt(0)?.apply {
                // The negated top of the first visible child is the scroll offset inside it, so a
                // top of -120 gives 120. Only the page currently shown in the parent's viewPager
                // updates the indicator shadow.
                val currentScrollY = -top
                val pagerView = _parentActivity?.viewPager
                if (pagerView != null && pagerView.currentItem == viewModel.currentViewPosition) {
                    _parentActivity?.updateIndicatorShadow(currentScrollY)
                }
            }
            // The side menu appears once the first visible position exceeds 3, so from position 4
            // on, with the header counted as position 0.
            _binding?.sideMenuView?.visibility = if (firstItem > 3) View.VISIBLE else View.GONE

            // Scroll 이 Bottom에 닿고, TotalItem 이 존재하는 경우 데이터 추가 요청
            if ((firstItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
                viewModel.onEvent(CyteroListViewModel.CyteroListAction.OnLoadMore)
            }
        }

        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}
    }
}

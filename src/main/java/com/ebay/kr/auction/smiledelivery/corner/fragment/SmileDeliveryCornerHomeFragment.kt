/*
 * Shows the smile delivery corner home as one RecyclerView list whose rows come from the view
 * model's data, with one view holder type per item class. onViewCreated sets up the list with a
 * sticky-header layout manager, a spacing decoration and a scroll listener, then asks the view
 * model to fetch data. observeViewModel routes view model events to private handlers that bind the
 * header and urgent notice, open URLs, add items to the cart, scroll, and toggle the top button.
 * Sign-in and adult certification state is cached in fields and compared on each onResume; a
 * change there, or a close-and-refresh result from a web screen, resets the scroll to the top and
 * refreshes.
 */
package com.ebay.kr.auction.smiledelivery.corner.fragment

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.api.ResultAction
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.common.StickyHeadersLinearLayoutManager
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.TotalConstant
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.databinding.FragmentSmileDeliveryCornerHomeBinding
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.signin.SignInChecker
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.smiledelivery.SmileDeliveryHomeActivity
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerBannerViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerBrandViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerCategoryViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerCouponViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerDividerViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerFooterViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerGridViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerMoreViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerNoticeViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerProductViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerRankingViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewholders.CornerTabViewHolder
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.auction.smiledelivery.fragment.UrgentNoticeFragment
import com.ebay.kr.auction.smiledelivery.manager.UrgentNoticeManager
import com.ebay.kr.auction.smiledelivery.option.ItemOptionLayer
import com.ebay.kr.auction.smiledelivery.option.data.OptionItemData
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import corneradapter.SmileDeliveryCornerAdapter
import cornermodel.CartItem
import cornermodel.CornerBannerItem
import cornermodel.CornerBrandItem
import cornermodel.CornerCategoryItem
import cornermodel.CornerCouponItem
import cornermodel.CornerDividerItem
import cornermodel.CornerFooterItem
import cornermodel.CornerGridItem
import cornermodel.CornerHomeData
import cornermodel.CornerMoreItem
import cornermodel.CornerNoticeItem
import cornermodel.CornerProductItem
import cornermodel.CornerRankingItem
import cornermodel.CornerSectionItem
import cornermodel.CornerTabItem
import app.ui.binding2.BindingOwner as BindingHolder

/**
 * Fragment that owns the list, its decoration and layout manager, and exposes its view binding
 * through the BindingHolder contract.
 */
class SmileDeliveryCornerHomeFragment :
    AuctionLogMageFragment<SmileDeliveryCornerViewModel>(2131493384, 2131298511, 2131298682),
    BindingHolder<FragmentSmileDeliveryCornerHomeBinding> {

    /**
     * Saved layout-manager state that getScrollPositionForRestore reapplies after each adapter
     * update event. The refresh paths set it to null, so the list is not pushed back to an old
     * offset after reloading.
     */
    var contentScrollPosition: Parcelable? = null

    /**
     * Lazy, so the host activity is checked on first use rather than at construction;
     * onViewCreated passes the result to fetchData, and bindData uses it to decide whether to bind
     * the top bar.
     */
    private val isHomeTab by lazy { activity is sydaRenAuctionActivity }

    private var mHeaderListener: SmileDeliveryHomeActivity.HeaderListener? = null
    /**
     * Snapshot of certification state; onResume compares it with LoginManager to detect a change
     * made while this fragment was not resumed.
     */
    private var isAdultCertified = LoginManager.isAdultCertified()
    /**
     * Snapshot of sign-in state, checked against LoginManager in onResume in the same way as
     * isAdultCertified.
     */
    private var isSignIn = LoginManager.isLoggedIn()
    /**
     * Shared by the list and the scroll helpers: scrollToTop and scrollToCategoryHeader reset its
     * sticky header before scrolling, and handleTopBtn reads its first visible position.
     */
    val stickyHeadersLinearLayoutManager = StickyHeadersLinearLayoutManager<SmileDeliveryCornerAdapter>(context)

    /**
     * Only onReload does anything, scrolling the list back to the top; every other callback is
     * empty.
     */
    val auctionAppSideMenuListener = object : AuctionAppSideMenuView.SideMenuListener {
        override fun onResume() {}

        override fun onPause() {}

        override fun onLoginSuccess() {}

        override fun onSignOut() {}

        override fun onReload() {
            scrollToTop()
        }

        override fun onLoginChanged() {}
    }

    /**
     * Backed by _binding and assigned in onCreateView, so it is null before the view exists and
     * callers go through safe calls.
     */
    override var binding: FragmentSmileDeliveryCornerHomeBinding?
        get() = _binding
        set(value) {
            _binding = value
        }

    /**
     * Stores the listener that bindData sends headerInfo to; if it is never set, header changes
     * are silently dropped.
     */
    fun setHeaderListener(listener: SmileDeliveryHomeActivity.HeaderListener) {
        mHeaderListener = listener
    }

    /**
     * Each mapper pairs a type test on the item with a factory for its view holder. Divider and
     * footer holders are built without the view model, while all other holders receive it so their
     * rows can reach it.
     */
    override fun createAdapter() = SmileDeliveryCornerAdapter(
        ViewHolderFactory().apply {
            addMapper(Mapper(CornerBannerViewHolder::class, { it is CornerBannerItem }, { parent -> CornerBannerViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerTabViewHolder::class, { it is CornerTabItem }, { parent -> CornerTabViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerProductViewHolder::class, { it is CornerProductItem }, { parent -> CornerProductViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerCategoryViewHolder::class, { it is CornerCategoryItem }, { parent -> CornerCategoryViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerNoticeViewHolder::class, { it is CornerNoticeItem }, { parent -> CornerNoticeViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerBrandViewHolder::class, { it is CornerBrandItem }, { parent -> CornerBrandViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerCouponViewHolder::class, { it is CornerCouponItem }, { parent -> CornerCouponViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerGridViewHolder::class, { it is CornerGridItem }, { parent -> CornerGridViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerMoreViewHolder::class, { it is CornerMoreItem }, { parent -> CornerMoreViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerRankingViewHolder::class, { it is CornerRankingItem }, { parent -> CornerRankingViewHolder(parent, viewModel) }))
            addMapper(Mapper(CornerDividerViewHolder::class, { it is CornerDividerItem }, { parent -> CornerDividerViewHolder(parent) }))
            addMapper(Mapper(CornerFooterViewHolder::class, { it is CornerFooterItem }, { parent -> CornerFooterViewHolder(parent) }))
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvList?.let { rvList ->
            rvList.itemAnimator = null
            rvList.layoutManager = stickyHeadersLinearLayoutManager
            // Adds the optional gaps above and below section rows and paints the gap below them.
            rvList.addItemDecoration(itemOffsetDecorator)
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Every scroll callback, in either direction and of any size, is reported to
                    // the view model.
                    viewModel.onListScrolled()
                }
            })
        }

        // Resource id of the refresh spinner colors.
        swipeRefreshLayout?.setColorSchemeResources(2131100402)
        binding?.run {
            ivTop.setOnClickListener { scrollToTop() }
        }

        // Loading starts here, after the list is configured, and the view model is told whether
        // the host is sydaRenAuctionActivity.
        viewModel.fetchData(isHomeTab)
    }

    /**
     * Spacing for CornerSectionItem rows is 8 dp, computed from the system display density. For
     * example, density 2.75 gives 8 * 2.75 = 22 px and density 1.75 gives 14 px; toInt truncates
     * any fraction. Rows of other item types get no offset.
     */
    private val itemOffsetDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // A view that is not bound to an adapter position gets no offset, and outRect stays at
            // zero.
            if (position == RecyclerView.NO_POSITION) return
            (parent.adapter as ListAdapter2).items.let {
                // The safe cast skips items that are not section items.
                val item = it[position] as? CornerSectionItem
                item?.let {
                    val spacing = 8 * Resources.getSystem().displayMetrics.density
                    if (item.hasTopSpacing) outRect.top = spacing.toInt()
                    if (item.hasBottomSpacing) outRect.bottom = spacing.toInt()
                }
            }
        }

        // Draws under the rows, filling the bottom gap that getItemOffsets reserved for each child
        // whose item has hasBottomSpacing.
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (child in parent.children) {
                val position = parent.getChildAdapterPosition(child)
                // Children with no adapter position (-1) are skipped.
                if (position > -1) {
                    (parent.adapter as ListAdapter2).items.let {
                        val item = it[position] as? CornerSectionItem
                        item?.let {
                            if (item.hasBottomSpacing) {
                                val params = child.layoutParams as RecyclerView.LayoutParams
                                // The strip starts at the child's bottom plus its bottom margin.
                                // For example, bottom 400, margin 0 and density 2 give a strip
                                // from 400 to 416, spanning the child's left to right edges.
                                val marginTop = child.bottom + params.bottomMargin
                                val marginBottom = (8 * Resources.getSystem().displayMetrics.density).toInt() + marginTop
                                val marginLeft = child.left.toFloat()
                                val marginRight = child.right.toFloat()

                                val paint = Paint().apply {
                                    // Resource id of the gap fill color.
                                    color = ContextCompat.getColor(requireContext(), 2131099687)
                                }
                                c.drawRect(marginLeft, marginTop.toFloat(), marginRight, marginBottom.toFloat(), paint)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh drops the saved scroll state before forcing a reload.
     */
    override fun setupSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener {
            resetScrollAndRefresh()
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Null data is ignored inside bindData.
        viewModel.data.observe(viewLifecycleOwner) {
            bindData(it)
        }

        (adapter as SmileDeliveryCornerAdapter).updateEvent.observe(viewLifecycleOwner, EventObserver(this) { _, _ ->
            getScrollPositionForRestore()
        })

        // URLs from the view model are routed by landingUrl.
        viewModel.landingUrlEvent.observe(viewLifecycleOwner, EventObserver(this) { it, _ ->
            landingUrl(it)
        })

        // Cart taps go through the sign-in and adult checks in callCartManager.
        viewModel.cartEvent.observe(viewLifecycleOwner, EventObserver(this) { it, _ ->
            callCartManager(it)
        })

        // The event carries the itemId of the category header to scroll to.
        viewModel.categoryHeaderEvent.observe(viewLifecycleOwner, EventObserver(this) { it, _ ->
            scrollToCategoryHeader(it)
        })

        viewModel.adultAuthEvent.observe(viewLifecycleOwner, EventObserver(this) { _, _ ->
            moveToAdultAuth()
        })

        // The ResultAction decides whether a toast, an alert or a URL follows.
        viewModel.tokenFailEvent.observe(viewLifecycleOwner, EventObserver(this) { it, _ ->
            tokenFailAction(it)
        })

        viewModel.scrollTopEvent.observe(viewLifecycleOwner, EventObserver(this) { _, _ ->
            scrollToTop()
        })

        // Raised from the view model; visibility is recomputed from the current first visible row.
        viewModel.topButtonEvent.observe(viewLifecycleOwner, EventObserver(this) { _, _ ->
            handleTopBtn()
        })
    }

    /**
     * Two request codes are handled. After adult auth, a toast appears if the user is still not
     * certified. After a web screen, the list reloads only when the result carries
     * CLOSE_AND_REFRESH set to true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            TotalConstant.REQUEST_ADULT_AUTH -> {
                if (!LoginManager.isAdultCertified()) {
                    Toast.makeText(context, getString(R.string.smile_adult_certification_needed), Toast.LENGTH_SHORT).show()
                }
            }
            COMMON_WEB_REQUEST_CODE -> {
                // Comparing with true covers a null data intent and a missing extra; both do
                // nothing.
                if (data?.getBooleanExtra(CLOSE_AND_REFRESH_SCHEME, false) == true) {
                    resetScrollPosition()
                    viewModel.refresh(true)
                }
            }
        }
    }

    /**
     * Binds to the view the base class inflated; if that is null, binding stays null and every
     * binding?. call becomes a no-op.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            binding = FragmentSmileDeliveryCornerHomeBinding.bind(view)
        }
        return view
    }

    /**
     * The adapter and layout manager are detached before super; the layout manager is a fragment
     * field that outlives the view.
     */
    override fun onDestroyView() {
        recyclerView?.adapter = null
        binding?.rvList?.layoutManager = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before the state comparison.
        announceScreenForAccessibility()
        // Sign-in or adult certification status was changed
        if (isAdultCertified != LoginManager.isAdultCertified() || isSignIn != LoginManager.isLoggedIn()) {
            // The cached values are updated first, so the next onResume compares against the new
            // state and does not refresh again.
            isAdultCertified = LoginManager.isAdultCertified()
            isSignIn = LoginManager.isLoggedIn()
            // Returns to the top and clears the saved state, then forces a reload.
            resetScrollPosition()
            viewModel.refresh(true)
        }
    }

    /**
     * Clears the saved state even when there is no binding, unlike resetScrollPosition.
     */
    private fun resetScrollAndRefresh() {
        contentScrollPosition = null
        viewModel.refresh(true)
    }

    /**
     * Both steps run only while the binding exists; without it, contentScrollPosition is left as
     * it was.
     */
    private fun resetScrollPosition() {
        binding?.run {
            contentScrollPosition = null
            rvList.scrollToPosition(0)
        }
    }

    /**
     * Applies the saved state to the layout manager; it does nothing when none is saved.
     */
    private fun getScrollPositionForRestore() {
        binding?.run {
            contentScrollPosition?.let { rvList.layoutManager?.onRestoreInstanceState(it) }
        }
    }

    private fun handleTopBtn() {
        binding?.run {
            // Shown only once row 0 is entirely off screen (first visible position above 0); an
            // empty list reports -1 and hides the button.
            ivTop.visibility = if (stickyHeadersLinearLayoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Adds the urgent notice fragment when needed, forwards headerInfo, and binds the top bar
     * unless hosted by sydaRenAuctionActivity.
     */
    private fun bindData(data: CornerHomeData?) {
        if (data == null) {
            return
        }
        val notice = data.urgentNotice
        if (context != null) {
            val fragmentManager = childFragmentManager
            // Shown only when UrgentNoticeManager allows this noticeId.
            if (notice != null && UrgentNoticeManager.shouldShow(notice.noticeId)) {
                // Resource id of the container the notice fragment occupies.
                val current = fragmentManager.findFragmentById(2131297026) as? UrgentNoticeFragment
                // Add the urgent notice only when it is not already on screen
                if (current == null || !current.isVisible) {
                    val noticeFragment = UrgentNoticeFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("NOTICE_DATA", notice)
                            putInt("MARGIN_TOP", 0)
                        }
                    }
                    // commitAllowingStateLoss lets the add proceed even after state is saved, at
                    // the cost of the notice not being restored.
                    fragmentManager.beginTransaction().add(2131297026, noticeFragment).commitAllowingStateLoss()
                }
            }
        }
        mHeaderListener?.onHeaderChanged(data.headerInfo)
        // When hosted by sydaRenAuctionActivity, the top bar is not bound here; headerInfo goes
        // to mHeaderListener in both cases.
        if (!isHomeTab) {
            val topBar = data.topBar
            binding?.run {
                incHeader.data = topBar
            }
        }
    }

    /**
     * Adult items are checked first, so they always require sign-in and certification even if
     * guests are allowed. Guest-allowed items go straight to the cart, and all others require
     * sign-in.
     */
    private fun callCartManager(item: CartItem) {
        if (item.isAdultItem) {
            SignInChecker.checkSignIn(context) {
                if (LoginManager.isAdultCertified()) addToCart(item) else moveToAdultAuth()
            }
        } else if (item.isGuestAllowed) {
            addToCart(item)
        } else {
            SignInChecker.checkSignIn(context) {
                addToCart(item)
            }
        }
    }

    /**
     * A URL containing "returnUrl=" opens for a result under COMMON_WEB_REQUEST_CODE, so that a
     * close-and-refresh can come back through onActivityResult. Other URLs go to ExecutorFactory.
     * Nothing happens while the fragment is detached.
     */
    private fun landingUrl(url: String) {
        if (url.contains("returnUrl=")) {
            context?.let { context ->
                WebBrowserActivity.openUrlForResult(context, COMMON_WEB_REQUEST_CODE, url)
            }
        } else {
            context?.let { ExecutorFactory.create(it, url).execute(it) }
        }
    }

    /**
     * The outcome arrives in onActivityResult under REQUEST_ADULT_AUTH, which shows a toast if the
     * user is still not certified.
     */
    private fun moveToAdultAuth() {
        context?.let { context ->
            val param = WebBrowserActivityExtraData(
                UrlDefined.adultCertificationSsl(),
                true,
                getString(R.string.smile_adult_certification_title),
                WebBrowserActivityExtraData.HeaderType.SIMPLE
            )
            WebBrowserActivity.openForResult(context, param, TotalConstant.REQUEST_ADULT_AUTH)
        }
    }

    /**
     * Finds the first section item that is a category header whose itemId equals id, then scrolls
     * so that item sits at the top with zero offset. The sticky header is reset first.
     */
    private fun scrollToCategoryHeader(id: String) {
        val adapter = this.adapter as? SmileDeliveryCornerAdapter
        val position = adapter?.items?.indexOfFirst {
            val item = it as? CornerSectionItem
            item != null && item.isCategoryHeader && item.itemId == id
        } ?: -1
        stickyHeadersLinearLayoutManager.resetStickyHeader()
        stickyHeadersLinearLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * The sticky header is reset before jumping, as in scrollToCategoryHeader.
     */
    private fun scrollToTop() {
        stickyHeadersLinearLayoutManager.resetStickyHeader()
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Only the first non-empty field is acted on, in the order toast message, alert message, then
     * URL.
     */
    private fun tokenFailAction(result: ResultAction) {
        context?.let { context ->
            if (!result.toastMessage.isNullOrEmpty()) {
                Toast.makeText(context, result.toastMessage, Toast.LENGTH_SHORT).show()
            } else if (!result.alertMessage.isNullOrEmpty()) {
                val builder = AlertDialog.Builder(context)
                builder.setMessage(result.alertMessage)
                builder.setPositiveButton(R.string.smile_confirm, null)
                builder.create().show()
            } else if (!result.url.isNullOrEmpty()) {
                ExecutorFactory.create(context, result.url).execute(context)
            }
        }
    }

    private fun addToCart(item: CartItem) {
        // Show the item option layer, then report the add_to_cart event
        val itemOption = OptionItemData(
            item.itemId,
            item.quantity,
            item.itemName,
            item.imageUrl,
            item.categoryName,
            ""
        )

        // Nothing is shown while detached, but the analytics event below is still logged.
        context?.let { context ->
            ItemOptionLayer().show(
                context,
                item.isGuestAllowed,
                itemOption,
                childFragmentManager,
                true,
                item.isCoupon,
                item.couponItemId,
                item.couponGroupId
            )
        }

        // No service name is sent for this screen; the event carries the default.
        val screenName: String? = null
        // For example, "12,900원" becomes "12,900", then "12900", then 12900. A null or non-numeric
        // price text yields a null price.
        val price = item.priceText?.replace("원", "")?.replace(",".toRegex(), "")?.toIntOrNull()

        GoogleTagAnalytics.logEcommerceEvent(
            "add_to_cart", null, price, screenName,
            item.categoryName, null, null, item.itemId, item.itemName
        )
    }

    /**
     * Tells a screen reader which screen came up; onResume calls it.
     */
    private fun announceScreenForAccessibility() {
        swipeRefreshLayout?.announceForAccessibility(getString(R.string.smile_corner_home_screen))
    }

    /**
     * Backing storage for binding.
     */
    private var _binding: FragmentSmileDeliveryCornerHomeBinding? = null

    companion object {
        /**
         * Request code for web screens opened by landingUrl.
         */
        const val COMMON_WEB_REQUEST_CODE = 9999
        /**
         * Boolean extra read from a web screen's result intent to trigger a reload.
         */
        const val CLOSE_AND_REFRESH_SCHEME = "CLOSE_AND_REFRESH"
    }
}

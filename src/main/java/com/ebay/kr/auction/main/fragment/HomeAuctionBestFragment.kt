/*
 * Shows a two-column grid of goods from BestViewModel, with a category filter row, banners,
 * placeholders and an empty state, and reloads it on swipe, on resume checks and on app-wide
 * events. The adapter picks a view holder per item type, the grid's span lookup gives goods and
 * placeholders one column and every other row the full width, and an item decoration pads and
 * paints grey gutters around goods and banners. Every reload goes through refreshBestList, which
 * drops calls while one is running until showContent or showEmptyState clears the flag. Filter
 * changes arrive as IAC_BEST_CHANGE events carrying a Pair of filter key and value and are
 * forwarded to the view model. The side menu's scroll-to-top button is shown whenever the first
 * visible grid position is 1 or more.
 */
package com.ebay.kr.auction.main.fragment

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.BestListBinding
import com.ebay.kr.auction.main.best.viewmodel.BestViewModel
import com.ebay.kr.auction.main.best.viewmodel.FilterItem
import com.ebay.kr.auction.main.home.data.BannerModel
import com.ebay.kr.auction.main.home.viewholder.HomeBannerViewHolder
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.view.BestItemViewHolder
import com.ebay.kr.auction.view.CategoryFilterView
import com.ebay.kr.auction.view.CategoryFilterViewHolder
import com.ebay.kr.auction.view.LoginStateProvider
import com.ebay.kr.auction.view.PlaceholderViewHolder
import com.ebay.kr.auction.view.viewholder.EmptyItem
import com.ebay.kr.auction.view.viewholder.EmptyStateViewHolder
import com.ebay.kr.mage.arch.event.EventDispatcher
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.Tracker
import app.goods.CategoryState
import app.goods.IdentityDiffItem
import app.goods.Item
import melritix.MelriTixHub
import melritix.MelriTixHub.MelriTix
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class HomeAuctionBestFragment : AuctionLogMageFragment<BestViewModel>(
    R.layout.best100_v2_fragment, R.id.rvBestList, R.id.srlBestv2SwipeRefreshWidget
), SwipeRefreshLayout.OnRefreshListener, EventKeyOwner,
    BindingOwner<BestListBinding> {

    override var binding: BestListBinding? = null
    /**
     * Column count of the grid; BestSpanSizeLookup also reads it so full-width rows always take
     * every column.
     */
    val maxSpanGridLayout = 2

    /**
     * Adult certification state last seen by this fragment; onResume compares it with LoginManager
     * and reloads with category init when it has changed.
     */
    private var isAdultCertificated1 = false
    /**
     * Set by refreshBestList and cleared only in showContent and showEmptyState, so a second
     * refresh requested before either runs is ignored.
     */
    private var isRunning = false
    /**
     * First visible adapter position, updated on attach, scroll and visibility changes to decide
     * whether the scroll-to-top button shows.
     */
    private var currentFirstVisibleItem: Int = 0

    /**
     * Two-column grid whose span sizes come from BestSpanSizeLookup, so one goods item fills half
     * a row and other rows fill it whole.
     */
    private val rvLayoutManager = GridLayoutManager(context, maxSpanGridLayout).apply {
        spanSizeLookup = BestSpanSizeLookup(adapter, this@HomeAuctionBestFragment)
    }

    /**
     * Side menu callbacks; only onScrollToTop does any work, the rest are empty.
     */
    private var sideMenuListener: AuctionAppSideMenuView.SideMenuListener =
        object : AuctionAppSideMenuView.SideMenuListener {
            fun onMenuOpened() {}
            fun onMenuClosed() {}
            fun onLoginClick() {}
            fun onLogoutClick() {}
            override fun onScrollToTop() {
                // Records the top-button click with the tracker before moving the list.
                Tracker.getInstance().sendTrackEvent(
                    "/common/footer/1",
                    "click",
                    "1580",
                    "top_button",
                    null
                )
                // Asks the list for position 0, then hides the button and expands the app bar so
                // the screen returns to its initial state.
                getTypedBinding()?.rvBestList?.setSelection(0)
                (activity as? AuctionBaseActivity)?.let {
                    it.findSideMenuView()?.scrollTopBtn?.visibility = View.GONE
                    it.setAppBarExpanded(true)
                }
            }

            fun onCouponClick() {}

            override fun onResume() {}
            override fun onPause() {}
            override fun onReload() {}
            override fun onLoginSuccess() {}
            override fun onSignOut() {}
            override fun onLoginChanged() {}
        }

    /**
     * Builds the adapter from mappers, each pairing a type test on the list item with a
     * constructor for its view holder.
     */
    override fun createAdapter(): ListAdapter2 {
        return ListAdapter2(ViewHolderFactory().apply {
            addMapper(Mapper(EmptyStateViewHolder::class, { it is EmptyItem }) { parent -> EmptyStateViewHolder(parent) })

            addMapper(Mapper(CategoryFilterViewHolder::class, { it is CategoryState }) {
                CategoryFilterViewHolder(CategoryFilterView(it.context))
            })
            // Goods cells get the view model as LoginStateProvider and the view lifecycle owner,
            // so the cast needs a BestViewModel that implements that interface.
            addMapper(Mapper(BestItemViewHolder::class, { it is Item }) { BestItemViewHolder(it, viewModel as LoginStateProvider, viewLifecycleOwner) })
            addMapper(Mapper(HomeBannerViewHolder::class, { it is BannerModel }) {HomeBannerViewHolder(it)})
            addMapper(Mapper(PlaceholderViewHolder::class, { it is IdentityDiffItem }) {PlaceholderViewHolder(it)})
        })
    }

    /**
     * When attached while visible, the button is shown only if the first visible position is at
     * least 1; an empty grid reports NO_POSITION (-1), so the button stays hidden.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (userVisibleHint) {
            currentFirstVisibleItem = rvLayoutManager.findFirstVisibleItemPosition()
            val isVisibleScrollTopBtn = currentFirstVisibleItem >= 1
            (activity as? AuctionBaseActivity)?.findSideMenuView()?.scrollTopBtn?.visibility =
                if (isVisibleScrollTopBtn) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inflates through the base class, binds the result as BestListBinding, sets up swipe refresh
     * and registers the side menu listener.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        view?.let {
            DataBindingUtil.bind<BestListBinding>(it)?.also {
                binding = it
                it.lifecycleOwner = this
            }
        }

        // Fade-in image animation starts on only for a fresh view, not one restored from saved
        // state; the scroll listener then updates it.
        viewModel.useFadeImageAnimation = savedInstanceState == null

        // Snapshot taken here so onResume can detect a change made while the screen was away.
        isAdultCertificated1 = LoginManager.isAdultCertified


        binding?.also {
            (it as BestListBinding).srlBestv2SwipeRefreshWidget.apply {
                setColorSchemeResources(R.color.colorPrimary)
                setOnRefreshListener(this@HomeAuctionBestFragment)
            }
        }

        (activity as? AuctionBaseActivity)?.findSideMenuView()
            ?.setSideMenuListener(2, sideMenuListener)

        return view
    }

    override fun onDestroyView() {
        // adapter belongs to the fragment and outlives the view. Detaching it here releases
        // the RecyclerView's hold on it before the binding is dropped.
        binding?.rvBestList?.adapter = null
        binding = null

        super.onDestroyView()
    }

    /**
     * Pull-to-refresh reloads without resetting categories, and is skipped when the fragment has
     * no activity.
     */
    override fun onRefresh() {
        if (activity == null) {
            return
        }

        refreshBestList(false)
    }

    /**
     * Hands a pending external category to the view model once and then clears it, and reloads
     * with category init if adult certification changed or no categories are loaded yet.
     */
    override fun onResume() {
        super.onResume()

        // externalCategory is cleared only when it differs from the view model's code, so an equal
        // value stays set.
        if (viewModel.externalCode != externalCategory) {
            viewModel.externalCode = externalCategory
            externalCategory = null
        }

        val isAdultCertificated2 = LoginManager.isAdultCertified
        if (isAdultCertificated1 != isAdultCertificated2) {
            isAdultCertificated1 = isAdultCertificated2
            refreshBestList(true)
        } else if (viewModel.categories.isEmpty()) {
            refreshBestList(true)
        }
    }

    /**
     * Starts the first load with category init and subscribes to app events for the lifetime of
     * the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.externalCode = externalCategory
        refreshBestList(true)

        with(
            EventDispatcher.EventSubscriber(
                MelriTixHub.getEventMap()
            )
        ) {
            // Login success and a forced main-tab refresh both trigger the same full reload.
            val eventObserver = EventObserver<MelriTix>(this@HomeAuctionBestFragment) { _, _ ->
                refreshBestList(true)
            }
            observeMerged(
                viewLifecycleOwner,
                eventObserver,
                MelriTix.IAC_LOGIN_SUCCESS,
                MelriTix.IAC_MAIN_TAB_FORCED_REFRESH
            )

            // Filter changes arrive as a Pair whose first value is one of the companion keys and
            // whose second is the selected value; a wrong payload type is ignored.
            observe(
                viewLifecycleOwner,
                MelriTix.IAC_BEST_CHANGE,
                EventObserver(this@HomeAuctionBestFragment) { event, _ ->
                    (event.obj as? Pair<*, *>)?.also {
                        when (it.first) {
                            // Main and sub categories carry a String code, while gender and age
                            // carry an Int.
                            MAIN_CATEGORY -> (it.second as? String)?.let { code ->
                                viewModel.onSelectAction(
                                    FilterItem.MainCategory(
                                        code
                                    )
                                )
                            }
                            SUB_CATEGORY -> (it.second as? String)?.let { code ->
                                viewModel.onSelectAction(
                                    FilterItem.SubCategory(
                                        code
                                    )
                                )
                            }
                            GENDER -> (it.second as? Int)?.let { gender ->
                                viewModel.onSelectAction(
                                    FilterItem.Gender(
                                        gender
                                    )
                                )
                            }
                            // Age selection also passes a callback that shows a toast asking the
                            // user to pick a gender.
                            AGE -> (it.second as? Int)?.let { age ->
                                viewModel.onSelectAction(
                                    FilterItem.Age(
                                        age
                                    ) {
                                        Toast.makeText(
                                            context,
                                            getString(R.string.bestv2_select_gender),
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Sets up the grid once the base class creates the RecyclerView: no item animations, the
     * shared layout manager, the gutter decoration and scroll tracking.
     */
    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        recyclerView.also {
            it.itemAnimator = null
            it.layoutManager = rvLayoutManager
            it.addItemDecoration(BestItemDecoration(it, adapter))
            it.isVerticalFadingEdgeEnabled = false

            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Fade images are on while the list is moving and off once it is idle.
                    viewModel.useFadeImageAnimation = it.scrollState != RecyclerView.SCROLL_STATE_IDLE
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The scroll-to-top button is updated only while this page is visible; for
                    // example, first visible position 0 hides it and 3 shows it.
                    if (userVisibleHint) {
                        currentFirstVisibleItem = rvLayoutManager.findFirstVisibleItemPosition()
                        val isVisibleScrollTopBtn = currentFirstVisibleItem > 0
                        ((activity as? AuctionBaseActivity)?.findSideMenuView()?.scrollTopBtn)
                            ?.visibility =
                            if (isVisibleScrollTopBtn) View.VISIBLE else View.GONE
                    }
                }
            })
        }
    }

    /**
     * Accepts any ViewBinding but casts it, so a binding of another type throws
     * ClassCastException.
     */
    fun setBinding(binding: ViewBinding?) {
        this.binding = binding as BestListBinding?
    }

    /**
     * Recomputes the scroll-to-top button each time the page becomes visible, since another page
     * may have changed it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && this.userVisibleHint) {
            currentFirstVisibleItem = rvLayoutManager.findFirstVisibleItemPosition()
            val visibility = if (currentFirstVisibleItem < 1) View.GONE else View.VISIBLE
            (activity as? AuctionBaseActivity)?.findSideMenuView()?.scrollTopBtn?.visibility =
                visibility
        }
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    override fun observeViewModel() {
        viewModel.bestItems.observe(viewLifecycleOwner, HomeAuctionBestObserver(this))
        viewModel.fetchEvent.observe(viewLifecycleOwner, EventObserver(this, AuctionBestStateHandler(this)))
    }

    /**
     * On failure the list is replaced by a single empty-state item and a long toast, and refreshes
     * are allowed again.
     */
    override fun showEmptyState(errorMessage: String?) {
        super.showEmptyState(errorMessage)

        if (!isAdded) {
            return
        }

        adapter.setItems(listOf(EmptyInfoItem()))
        Toast.makeText(
            context,
            context?.resources?.getString(R.string.alert_best_failed),
            Toast.LENGTH_LONG
        ).show()

        isRunning = false
    }

    /**
     * Ends the running refresh so the next request can start.
     */
    override fun showContent() {
        super.showContent()

        if (!isAdded) {
            return
        }

        isRunning = false
    }

    /**
     * Pads goods and banners and paints grey bands into that padding, splitting goods into left
     * and right columns by the parity of their seqNo.
     */
    class BestItemDecoration(view: RecyclerView, private val adapter: ListAdapter2): RecyclerView.ItemDecoration(){
        private val paint = Paint().apply {
            color = ContextCompat.getColor(view.context, R.color.color_cccccc)
            style = Paint.Style.FILL
        }

        /**
         * Sizes are 7dp, 7dp and 6dp turned into pixels with the system density; at density 3.0
         * they are 21, 21 and 18 px.
         */
        private val topPadding =
            (7 * Resources.getSystem().displayMetrics.density).roundToInt()
        private val sidePadding =
            (7 * Resources.getSystem().displayMetrics.density).roundToInt()
        private val betweenItemsPadding =
            (6 * Resources.getSystem().displayMetrics.density).roundToInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val item = adapter.getItemAt(position, false)

            // Filter, placeholder and empty rows get no offset.
            if (position < 0 || (item !is Item && item !is BannerModel)) {
                return
            }
            // seqNo counts from 1, so odd numbers are the left column: seqNo 1 gives (0) % 2 == 0,
            // left; seqNo 2 gives 1, right.
            val isLeftItem = if (item is Item) (item.seqNo - 1) % 2 == 0 else false


            val left: Int
            val right: Int
            val top = topPadding
            val bottom = 0

            // A goods cell gets the full side padding on its outer edge and half the gap on its
            // inner edge; at density 3.0 a left cell gets 21 px left and 9 px right, so the two
            // halves make the 18 px gap.
            if (item is Item) {
                if (isLeftItem) {
                    left = sidePadding
                    right = betweenItemsPadding / 2
                } else {
                    left = betweenItemsPadding / 2
                    right = sidePadding
                }
            } else {
                // Banners span the full width and get only the top padding.
                left = 0
                right = 0
            }

            outRect.set(left, top, right, bottom)
        }


        /**
         * Paints the areas left by getItemOffsets, reading child bounds plus layout margins for
         * each attached child.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                val position = parent.getChildAdapterPosition(child)
                val item = adapter.getItemAt(position, false)

                if (position < 0 || (item !is Item && item !is BannerModel)) {
                    continue
                }

                // Banners count as left but not right, so their top band reaches the side padding
                // on the left and half the gap on the right.
                val isLeftItem = if (item is Item) (item.seqNo - 1) % 2 == 0 else true
                val isRightItem = if (item is Item) (item.seqNo - 1) % 2 == 1 else false

                // draw lines
                c.drawRect(
                    child.left.toFloat() - params.leftMargin - (if (isLeftItem) sidePadding else betweenItemsPadding / 2),
                    child.top.toFloat() - params.topMargin - topPadding,
                    child.right.toFloat() + params.rightMargin + (if (isRightItem) sidePadding else betweenItemsPadding / 2),
                    child.top.toFloat() - params.topMargin,
                    paint
                )

                // The inner strips of both columns are a full gap wide and drawn from each side,
                // so together they fill the gap between the two cells.
                if (item is Item) {
                    if (isLeftItem) {

                        // draw left line
                        c.drawRect(
                            child.left.toFloat() - params.leftMargin - sidePadding,
                            child.top.toFloat() - params.topMargin,
                            child.left.toFloat() - params.leftMargin,
                            child.bottom.toFloat() + params.bottomMargin,
                            paint
                        )

                        // draw right line
                        c.drawRect(
                            child.right.toFloat(),
                            child.top.toFloat(),
                            child.right.toFloat() + betweenItemsPadding,
                            child.bottom.toFloat(),
                            paint
                        )
                    }

                    if (isRightItem) {

                        // draw right line
                        c.drawRect(
                            child.right.toFloat(),
                            child.top.toFloat() - params.topMargin,
                            child.right.toFloat() + sidePadding,
                            child.bottom.toFloat() + params.bottomMargin,
                            paint
                        )

                        // draw left line
                        c.drawRect(
                            child.left.toFloat() - betweenItemsPadding,
                            child.top.toFloat(),
                            child.left.toFloat(),
                            child.bottom.toFloat(),
                            paint
                        )
                    }
                }
            }
        }
    }

    /**
     * Single row shown by showEmptyState when loading fails.
     */
    class EmptyInfoItem : EmptyItem {
        private var isShowEmptyInfo = true

        override fun shouldShowEmpty(): Boolean {
            return isShowEmptyInfo
        }

        /**
         * Kotlin's default equals compares references, so only the same instance counts as the
         * same item.
         */
        override fun isItemsSame(other: EmptyItem): Boolean {
            return this == other
        }

        /**
         * Always false, so the diff treats this row as changed and rebinds it on every update.
         */
        override fun isContentsSame(other: EmptyItem): Boolean {
            return false
        }
    }

    class BestSpanSizeLookup(
        private val adapter: ListAdapter2,
        private val fragment: HomeAuctionBestFragment
    ): GridLayoutManager.SpanSizeLookup() {
        // Items and placeholders take one column, everything else spans the whole row
        override fun getSpanSize(position: Int): Int {
            return if (adapter.getItemAt(position, false) is Item || adapter.getItemAt(position, false) is IdentityDiffItem) {
                1
            } else {
                // Uses the fragment's column count so banners, filters and the empty row fill a
                // whole row.
                fragment.maxSpanGridLayout
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; read in onViewCreated and onResume and set back to null by
         * onResume when it differs from the view model's code.
         */
        @JvmField
        var externalCategory: String? = null


        /**
         * Category code held as a String constant.
         */
        const val DEFAULT_MAIN_CATEGORY_CODE = "0"

        /**
         * Keys matched against the first value of an IAC_BEST_CHANGE Pair to choose which filter
         * to apply.
         */
        const val MAIN_CATEGORY = 100
        const val SUB_CATEGORY = 200
        const val GENDER = 310
        const val AGE = 320
    }

    /**
     * Same binding as the property, exposed as a function for callers such as the side menu
     * listener.
     */
    fun getTypedBinding(): BestListBinding? {
        return binding
    }

    /**
     * Starts a reload in the view model unless one is already running; pass true to reset
     * categories and false to keep them, as on swipe.
     */
    fun refreshBestList(isCategoryInit: Boolean) {
        if (isRunning) {
            return
        }

        isRunning = true
        // The fetch runs as a coroutine started through the view model, so this call returns
        // before the data arrives.
        viewModel.launch {
            viewModel.refreshBest(isCategoryInit)
        }
    }
}

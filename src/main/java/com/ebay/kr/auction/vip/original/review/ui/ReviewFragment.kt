/*
 * Shows a product's reviews in a grid RecyclerView, with a view holder chosen for each kind of
 * list item and a side menu kept in step with scrolling. createAdapter builds the holder factory
 * and an adapter with two paging helpers whose isActive checks are opposite, so the review list or
 * the review-image list drives paging, never both. It also watches review paging so that a changed
 * item number scrolls to the top, and otherwise a saved layout state is restored once.
 * onCreateView sets up the grid and registers listeners with the host activity under pagerKey.
 * onDestroyView removes those listeners and drops the binding.
 */
package com.ebay.kr.auction.vip.original.review.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.VipGroupItemSelectorBinding
import com.ebay.kr.auction.vip.original.ActionCallback
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.review.data.ErrorItem
import com.ebay.kr.auction.vip.original.review.data.BlankReviewItem
import com.ebay.kr.auction.vip.original.review.data.EmptyReviewItem
import com.ebay.kr.auction.vip.original.review.data.FooterItem
import com.ebay.kr.auction.vip.original.review.data.ImageOnlyPreview
import com.ebay.kr.auction.vip.original.review.data.RatingAnalytics
import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.auction.vip.original.review.data.ReviewFilter
import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.auction.vip.original.review.ui.utils.ReviewGridLayoutManager
import com.ebay.kr.auction.vip.original.review.ui.utils.ReviewItemDecoration
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewBannerViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewEmptyViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewImagesViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewItemViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewListViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewPhotoViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewRatingFilterViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewRatingSummaryViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewTextViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.ReviewWithImagesViewHolder
import com.ebay.kr.auction.vip.original.review.ui.viewholders.SingleReviewImageViewHolder
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.PageLoadStatus
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.DataMapProvider
import app.ui.binding2.BindingOwner
import app.viewmodel.provider.TargetQualifier
import javax.inject.Inject

/**
 * The layout and the ids of its list and swipe-refresh views go to the base fragment;
 * recyclerView, swipeRefreshLayout, adapter and viewModel used below are inherited members.
 */
class ReviewFragment : AuctionLogMageFragment<ReviewViewModel>(
    R.layout.vip_group_item_selector,
    R.id.rvList,
    R.id.swipeRefresh,
    null,
    null,
    false
), DataMapProvider, BindingOwner<VipGroupItemSelectorBinding> {
    /**
     * Key under which the side-menu and dimmed-area listeners are added in onCreateView and
     * removed in onDestroyView; both calls must use the same value.
     */
    private val pagerKey: Int by lazy { 2 }

    /**
     * Read lazily from resources, so first use must come while the fragment is attached; it sets
     * the grid's span count, the span lookup and the item decoration alike.
     */
    private val columnCount: Int by lazy { resources.getInteger(R.integer.review_thumb_grid_count) }
    /**
     * A single pool handed to both ReviewListViewHolder and ReviewWithImagesViewHolder, so every
     * holder of those two kinds receives the same instance.
     */
    private val reviewImageViewPool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * Used only by the side menu's refresh, which reloads group detail for this view model's
     * current item number.
     */
    @Inject
    @TargetQualifier
    lateinit var detailViewModel: DetailViewModel

    /**
     * Saved and restored under the property's own name as the bundle key.
     */
    @JvmField
    var selectedGroupItemNo: String? = null
    /**
     * Layout-manager state applied after the next successful review page that is not caused by an
     * item-number change, then set to null.
     */
    @JvmField
    var recyclerViewState: Parcelable? = null

    /**
     * Built anew on each read, holding only the view model's initItemNo under the key "itemno".
     */
    override val params: HashMap<String, Any>
        get() {
            val params = HashMap<String, Any>()
            params["itemno"] = viewModel.initItemNo
            return params
        }

    /**
     * The four Review checkers run from narrowest to broadest: blocked, then blank text with no
     * images, then no images, then any review. For example, a review with text "ok" and null
     * reviewImages fails the second checker because its text is not blank, passes the third, and
     * also passes the catch-all.
     */
    override fun createAdapter(): ListAdapter2 {
        val factory = ViewHolderFactory().apply {
            map<DiffItem<*>, ReviewRatingSummaryViewHolder>(
                additionalChecker = { it is RatingAnalytics },
                factory = { parent -> ReviewRatingSummaryViewHolder(parent, viewModel) }
            )
            map<DiffItem<*>, ReviewImagesViewHolder>(
                additionalChecker = { it is ImageOnlyPreview },
                factory = { parent -> ReviewImagesViewHolder(parent, viewModel) }
            )
            map<DiffItem<*>, ReviewRatingFilterViewHolder>(
                additionalChecker = { it is ReviewFilter },
                factory = { parent -> ReviewRatingFilterViewHolder(parent, viewModel) }
            )
            map<DiffItem<*>, ReviewListViewHolder>(
                additionalChecker = { item -> item is Review && item.isBlocked },
                factory = { parent -> ReviewListViewHolder(parent, viewModel, reviewImageViewPool) }
            )
            map<DiffItem<*>, ReviewViewHolder>(
                additionalChecker = { item -> item is Review && item.text.isNullOrBlank() && item.reviewImages?.images.isNullOrEmpty() },
                factory = { parent -> ReviewViewHolder(parent) }
            )
            map<DiffItem<*>, ReviewItemViewHolder>(
                additionalChecker = { item -> item is Review && item.reviewImages?.images.isNullOrEmpty() },
                factory = { parent -> ReviewItemViewHolder(parent, viewModel) }
            )
            map<DiffItem<*>, ReviewWithImagesViewHolder>(
                additionalChecker = { it is Review },
                factory = { parent -> ReviewWithImagesViewHolder(parent, viewModel, reviewImageViewPool) }
            )
            map<DiffItem<*>, SingleReviewImageViewHolder>(
                additionalChecker = { it is ReviewImage },
                factory = { parent -> SingleReviewImageViewHolder(parent, viewModel) }
            )
            map<DiffItem<*>, ReviewBannerViewHolder>(
                additionalChecker = { it is ErrorItem },
                factory = { parent -> ReviewBannerViewHolder(parent, R.layout.vip_review_banner) }
            )
            map<DiffItem<*>, ReviewPhotoViewHolder>(
                additionalChecker = { it is EmptyReviewItem },
                factory = { parent -> ReviewPhotoViewHolder(parent, R.layout.vip_empreview_photo) }
            )
            map<DiffItem<*>, ReviewEmptyViewHolder>(
                additionalChecker = { it is BlankReviewItem },
                factory = { parent -> ReviewEmptyViewHolder(parent, R.layout.vip_review_empty_item) }
            )
            map<DiffItem<*>, ReviewTextViewHolder>(
                additionalChecker = { it is FooterItem },
                factory = { parent -> ReviewTextViewHolder(parent, R.layout.vip_text_item) }
            )
        }

        // The isActive lambdas negate each other, so whether the viewer is active decides which
        // paging state, reviews or review images, loads further pages.
        val listAdapter = ListAdapter2(
            factory,
            *arrayOf(
                PagingHelper(
                    viewModel,
                    viewModel.reviewPagingState,
                    5,
                    1,
                    R.layout.vip_progress_item,
                    isActive = { !viewModel.isViewerActive() }
                ),
                PagingHelper(
                    viewModel,
                    viewModel.reviewImagePagingState,
                    5,
                    1,
                    R.layout.vip_progress_item,
                    isActive = { viewModel.isViewerActive() }
                )
            )
        )


        // A review page that loaded reports SUCCESS on the paging state.
        viewModel.reviewPagingState.observe(viewLifecycleOwner, EventObserver(this) { status: PageLoadStatus, _ ->
            if (status == PageLoadStatus.SUCCESS) {
                // The flag is cleared before scrolling, so a new item number jumps to the top
                // once. A later load restores a saved position once instead.
                if (viewModel.isItemNoChanged) {
                    viewModel.resetItemNoChanged()
                    recyclerView?.scrollToPosition(0)
                } else {
                    recyclerViewState?.let { state ->
                        recyclerView?.layoutManager?.onRestoreInstanceState(state)
                        recyclerViewState = null
                    }
                }
            }
        })

        return listAdapter
    }

    /**
     * The base fragment inflates the view. Binding it and returning binding.root gives back that
     * same view, or null when the base returned null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = view?.let { VipGroupItemSelectorBinding.bind(it) }

        recyclerView?.apply {
            layoutManager = ReviewGridLayoutManager(context, columnCount).apply {
                // Span sizes are looked up per adapter position, out of columnCount spans per row.
                spanSizeLookup = ViewTypeSpanSizeLookup(this@ReviewFragment.adapter, columnCount)
            }
            addItemDecoration(ReviewItemDecoration(context, columnCount))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Each scroll event re-evaluates which side-menu items to show for the new first
            // visible position.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    updateSideMenuVisibility()
                }
            })

        }

        // Skipped when there is no context, leaving the refresh spinner's default colors.
        context?.let {
            swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(it, R.color.m3_primary))
        }

        (activity as? AuctionBaseActivity)?.findSideMenuView()?.addSideMenuListener(pagerKey, vipSideMenuListener)
        (activity as? VipActivity)?.addDimmedAreaListener(pagerKey, onFakeDimmedAreaClickListener)
        // This is null if the base fragment inflated nothing.
        return binding?.root
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString(::selectedGroupItemNo.name, selectedGroupItemNo)
    }

    /**
     * Reads back the value written in onSaveInstanceState under the same key.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no saved state the value assigned earlier is kept.
        if (savedInstanceState != null) {
            selectedGroupItemNo = savedInstanceState.getString(::selectedGroupItemNo.name)
        }
    }

    /**
     * Clearing binding afterwards makes later binding?. calls, such as the dimmed-area collapse,
     * do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? AuctionBaseActivity)?.findSideMenuView()?.removeSideMenuListener(pagerKey, vipSideMenuListener)
        (activity as? VipActivity)?.removeDimmedAreaListener(pagerKey)
        binding = null
    }

    override var binding: VipGroupItemSelectorBinding? = null

    /**
     * updateSideMenuVisibility acts only while userVisibleHint is true, so it is rerun at the
     * moment this page becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            updateSideMenuVisibility()
        }
    }

    /**
     * The initializer is applied only if binding is already set when this runs; otherwise nothing
     * is bound.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        val initializer = ReviewFragmentBindingInitializer(this)
        binding?.let { initializer(it) }
    }

    /**
     * Kept so a new error cancels the previous toast instead of queueing another one behind it.
     */
    private var errorToast: Toast? = null

    override fun showEmptyState(errorMsg: String?) {
        super.showEmptyState(errorMsg)
        errorToast?.cancel()
        errorToast = Toast.makeText(context, errorMsg, Toast.LENGTH_LONG)
        errorToast?.show()
    }

    /**
     * Hides the show-original button, then shows the two menu items only once the first visible
     * position is 2 or more. Positions 0 and 1 hide them, and so do -1 from an empty list and the
     * fallback 0 when the list or a LinearLayoutManager is missing.
     */
    fun updateSideMenuVisibility() {
        (activity as? AuctionBaseActivity)?.let { auctionBaseActivity ->
            if (userVisibleHint) { //보이는 Page 여부 확인
                auctionBaseActivity.findSideMenuView()?.showOriginalBtn?.visibility = View.GONE
                val firstPos = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                if (firstPos > 1) {
                    auctionBaseActivity.findSideMenuView()?.setMenuItemsVisibility(intArrayOf(1001, 1006), View.VISIBLE, false)
                } else {
                    auctionBaseActivity.findSideMenuView()?.setMenuItemsVisibility(intArrayOf(1001, 1006), View.GONE, false)
                }
            }
        }
    }

    /**
     * Registered with the activity in onCreateView; a click on the dimmed area collapses the group
     * item selector.
     */
    private val onFakeDimmedAreaClickListener = object : ActionCallback {
        override fun onAction() {
            binding?.groupItemSelector?.collapse()
        }
    }

    private val vipSideMenuListener = object : AuctionAppSideMenuView.SideMenuListener {
        // The side menu calls these; the click handlers below are this screen's own.
        override fun onResume() {}
        override fun onPause() {}
        // A reload from the side menu refetches group detail instead of only re-requesting
        // reviews.
        override fun onReload() {
            onRefresh()
        }
        override fun onLoginSuccess() {}
        override fun onSignOut() {}
        override fun onLoginChanged() {}

        fun onItem1Click() {}
        fun onItem2Click() {}
        fun onItem3Click() {}

        // Closing finishes the whole host activity, not just this fragment.
        fun onClose() {
            activity?.finish()
        }

        // With no items there is nothing to scroll to, so the call returns early.
        override fun onScrollToTop() {
            if (adapter.itemCount == 0) return
            recyclerView?.smoothScrollToPosition(0)
        }

        // Takes whatever item number detailViewModel holds at the moment of the call.
        fun onRefresh() {
            detailViewModel.loadGroupDetail(detailViewModel.itemNo.value)
        }
    }
}

/*
 * Shows the group items of the item held by DetailViewModel as a swipe-refreshable grid, where
 * each list item's class picks one of three view holders and group item cards take one span while
 * the others take two. While its view exists, it keeps a listener registered with the host
 * activity's side menu under key 5 and makes that listener current on every resume. A side-menu
 * reload asks the view model for the group detail again, using the current item number. Scrolling,
 * and becoming visible, show two side-menu items once the list is past its first row and hide them
 * at the top. The layout manager's state goes into the saved instance state and is restored with
 * the view state.
 */
package com.ebay.kr.auction.vip.original.groupitem

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.vip.PlaceholderItem
import app.vip.VipStaticListItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.review.views.ReviewChangeObserver
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.detail.ui.data.VipGroupItemComposeViewHolderData
import com.ebay.kr.auction.vip.original.detail.ui.intent.VipOptionIntentHandler
import com.ebay.kr.auction.vip.original.detail.ui.utils.GalleryGroupDecoration
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.PlaceholderViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.SpacerViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipGroupItemComposeViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.DataMapProvider

class VipGroupItemFragment : AuctionLogMageFragment<DetailViewModel>, DataMapProvider {
    companion object {
        /**
         * Bundle key for the grid layout manager's saved state.
         */
        private const val LIST_STATE = "ListState"
    }

    /**
     * Hands the base fragment this screen's layout and the ids of its recycler view and swipe
     * layout.
     */
    constructor() : super(R.layout.fragment_vip_detail_group_item, R.id.vip_detail_group_item_recycler_view, R.id.vip_detail_group_item_swipe_layout, null, null, false)

    override val params: HashMap<String, Any>
        get() {
            // A new map on each read; it holds "itemno" only while the item number is non-null,
            // and is empty otherwise.
            val params: HashMap<String, Any> = HashMap()
            viewModel.itemNo.value?.let {
                params["itemno"] = it
            }
            return params
        }

    /**
     * Takes the group items' clicks: an item opens the group detail at it, the cart button the
     * option layer on it.
     */
    private val vipOptionIntentHandler by lazy {
        // Created lazily, the first time a group item card holder is built in the factory below.
        VipOptionIntentHandler(lifecycleScope, viewModel::openGroupDetail, { viewModel._vipComposeEffect.emit(it) }, viewModel::updateOptionInfo2)
    }

    override fun createAdapter(): ListAdapter2 {
        return ViewHolderFactory().apply {
            run {
                // The class of each list item picks its holder: card data gets the card holder,
                // PlaceholderItem a placeholder, and VipStaticListItem a spacer.
                addMapper(Mapper(VipGroupItemComposeViewHolder::class,
                    { item: Any? -> item is VipGroupItemComposeViewHolderData },
                    { vg: ViewGroup -> VipGroupItemComposeViewHolder(vg, vipOptionIntentHandler, viewLifecycleOwner, true) }))
                addMapper(Mapper(PlaceholderViewHolder::class,
                    { item: Any? -> item is PlaceholderItem }) { vg: ViewGroup -> PlaceholderViewHolder(vg) })
                addMapper(Mapper(SpacerViewHolder::class,
                    { item: Any? -> item is VipStaticListItem },
                    { vg: ViewGroup -> SpacerViewHolder(vg) })
                )
            }
        }.let { ListAdapter2(it) }
    }

    private val sideMenuListener = object : AuctionAppSideMenuView.SideMenuListener {
        // The side menu calls these and the overridden click handlers; the others are this screen's own.
        override fun onResume() {}
        override fun onPause() {}
        override fun onReload() {
            // A reload from the side menu refreshes the list the same way onRefresh does.
            onRefresh()
        }
        override fun onLoginSuccess() {}
        override fun onSignOut() {}
        override fun onLoginChanged() {}

        fun onHome() {}

        fun onClose() {
            // Close finishes the host activity, not just this fragment.
            activity?.apply { finish() }
        }

        fun onRecent() {}

        fun onMyMenu() {}

        override fun onScrollToTop(){
            recyclerView?.scrollToPosition(0)
        }

        fun onRefresh(){
            // Reloads the group detail for the current item number, which may be null.
            viewModel.loadGroupDetail(viewModel.itemNo.value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        this.context?.let { context ->
            swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
            // The predicate accepts every position.
            recyclerView?.addItemDecoration(GalleryGroupDecoration(context, this.adapter) { true })
        }

        recyclerView?.let {
            (it.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Cards sit one per span, while placeholders and spacers take two spans.
                    return if (adapter.getItemClass(position) == VipGroupItemComposeViewHolder::class) 1 else 2
                }
            }
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Clears earlier listeners first, so only this one scroll listener stays attached.
            it.clearOnScrollListeners()
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    refreshSideMenuVisibility()
                }
            })
        }

        // Key 5 ties this listener to this screen; the same key removes it in onDestroyView and
        // selects it in onResume.
        findVipActivity()?.findSideMenuView()?.addListener(5, sideMenuListener)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        findVipActivity()?.findSideMenuView()?.removeListener(5, sideMenuListener)
    }

    override fun onResume() {
        super.onResume()
        // Makes this screen's listener the active one again whenever the fragment returns to the
        // foreground.
        findVipActivity()?.findSideMenuView()?.setCurrentListener(5)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        recyclerView?.layoutManager?.let {
            val listState = it.onSaveInstanceState()
            // A null state from the layout manager is not stored, so restoring it later finds
            // nothing and leaves the list alone.
            if (listState != null) {
                outState.putParcelable(LIST_STATE, listState)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the scroll position only when state was saved under LIST_STATE.
        savedInstanceState?.getParcelable<Parcelable>(LIST_STATE)?.let {
            recyclerView?.layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible updates the side menu at once, without waiting for a scroll.
        if (isVisibleToUser) refreshSideMenuVisibility()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.groupListItemsForTab.observe(viewLifecycleOwner, ReviewChangeObserver(this, 3))
    }

    fun findVipActivity(): VipActivity? = activity as? VipActivity

    fun refreshSideMenuVisibility() {
        // A fragment the user cannot see leaves the side menu alone.
        if (!userVisibleHint) return

        val layoutManager = (recyclerView?.layoutManager as? GridLayoutManager) ?: return
        // Position 0 means the list is at the top and an empty list gives -1, so both hide items
        // 1001 and 1006; a first visible position of 3 shows them.
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            findVipActivity()?.findSideMenuView()?.setItemsVisibility(
                intArrayOf(
                    1001, 1006
                ),
                View.VISIBLE, false
            )
        }else{
            findVipActivity()?.findSideMenuView()?.setItemsVisibility(
                intArrayOf(
                    1001, 1006
                ),
                View.GONE, false
            )
        }
    }
}

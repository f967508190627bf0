/*
 * Hosts the department store list: the base fragment inflates the empty_list layout, and
 * createAdapter builds a ListAdapter2 whose ViewHolderFactory picks a view holder for each row by
 * matching its item type against one filter predicate per mapper. onCreateView binds the returned
 * view and registers a side-menu listener whose scroll-to-top action scrolls rvList, hides the top
 * button and expands the app bar. onResume attaches ScrollTopListener to the recycler view, and
 * onViewCreated requests data and starts a ViewStartedCollector tied to the view lifecycle.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.EmptyListBinding
import com.ebay.kr.auction.main.departmentstore.viewholder.BottomCategoryViewHolder
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreBannerViewHolder
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreCategoryViewHolder
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreDealComposeViewHolder
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreEmptyViewHolder
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreProgressViewHolder
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreViewHolder
import com.ebay.kr.auction.main.departmentstore.viewmodel.DepartmentStoreViewModel
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.Tracker
import contract.DepartmentStoreView
import kotlinx.coroutines.launch

class DepartmentStoreFragment :
    AuctionLogMageFragment<DepartmentStoreViewModel>(R.layout.empty_list, R.id.rvList, R.id.swipeRefreshLayout), DepartmentStoreView {

    /**
     * Null until onCreateView binds a view; only this class can assign it.
     */
    var currentBinding: EmptyListBinding? = null
        private set

    /**
     * Setting any ViewBinding that is not an EmptyListBinding throws ClassCastException in the
     * setter.
     */
    override var binding: ViewBinding?
        get() = currentBinding
        set(value) {
            currentBinding = value as EmptyListBinding?
        }

    /**
     * Null when the fragment is detached or hosted by another activity type, so callers use safe
     * calls.
     */
    private val baseActivity: AuctionBaseActivity?
        get() = activity as? AuctionBaseActivity

    /**
     * Created on first use in onResume, and the same instance is reused so it can be removed
     * before it is added again.
     */
    private val scrollTopListener by lazy { ScrollTopListener(this) }

    /**
     * Only onScrollToTop does any work; every other callback is an empty body.
     */
    private val mSideMenuListener = object : AuctionAppSideMenuView.SideMenuListener {
        fun onHomeButtonClick() {}

        fun onBackButtonClick() {}

        fun onSearchButtonClick() {}

        fun onCartButtonClick() {}

        // Sends the tracking event first, then scrolls; each step is skipped quietly if the
        // binding or activity is gone.
        override fun onScrollToTop() {
            Tracker.getInstance().sendTrackEvent("/common/footer/1", "click", "1580", "top_button", null)
            currentBinding?.rvList?.scrollToTop()
            baseActivity?.let { currentActivity ->
                // the list is back at the top, so the top button is no longer needed
                currentActivity.findSideMenuView()?.scrollTopBtn?.visibility = View.GONE
                // Expanding the app bar brings the header back into view along with the first
                // rows.
                currentActivity.setAppBarExpanded(true)
            }
        }

        fun onMyPageButtonClick() {}
        override fun onResume() {}
        override fun onPause() {}
        override fun onReload() {}
        override fun onLoginSuccess() {}
        override fun onSignOut() {}
        override fun onLoginChanged() {}
    }

    override fun createAdapter(): ListAdapter2 {
        // Each mapper pairs a filter that checks a distinct item type with a factory for the
        // matching holder, so each row type matches one mapper.
        val factory = ViewHolderFactory().apply {
            addMapper(
                Mapper(DepartmentStoreBannerViewHolder::class, DepartmentStoreBannerFilter()) { parent: ViewGroup ->
                    DepartmentStoreBannerViewHolder(parent, viewLifecycleOwner)
                }
            )
            addMapper(
                Mapper(DepartmentStoreViewHolder::class, DepartmentStoreProductFilter(), DepartmentStoreEventViewHolderFactory())
            )
            addMapper(
                Mapper(DepartmentStoreCategoryViewHolder::class, DepartmentStoreCategoryFilter(), DepartmentStoreProductViewHolderFactory())
            )
            addMapper(
                Mapper(BottomCategoryViewHolder::class, DepartmentStoreTitleFilter(), DepartmentStoreSectionViewHolderFactory())
            )
            addMapper(
                Mapper(DepartmentStoreEmptyViewHolder::class, DepartmentStoreTabFilter(), DepartmentStoreQViewHolderFactory())
            )
            // Spacer items get a progress holder that receives the view model and the view
            // lifecycle owner.
            addMapper(
                Mapper(DepartmentStoreProgressViewHolder::class, DepartmentStoreSectionFilter()) { parent: ViewGroup ->
                    DepartmentStoreProgressViewHolder(
                        parent,
                        viewModel,
                        viewLifecycleOwner
                    )
                }
            )
            // Deal items are rendered by the compose holder, which also receives the view model.
            addMapper(
                Mapper(DepartmentStoreDealComposeViewHolder::class, DepartmentStoreItemFilter()) { parent: ViewGroup ->
                    DepartmentStoreDealComposeViewHolder(parent, viewModel)
                }
            )
        }

        return ListAdapter2(factory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds the view the superclass inflated; a null view leaves the binding null.
        currentBinding = view?.let { EmptyListBinding.bind(it) }
        (activity as? AuctionBaseActivity)?.findSideMenuView()?.setSideMenuListener(4, mSideMenuListener)

        return view
    }

    override fun onResume() {
        super.onResume()

        // Any exception thrown while re-attaching the listener is swallowed, so onResume never
        // fails here.
        runCatching {
            // The block runs only when rvList exists, but it acts on the base class's
            // recyclerView.
            currentBinding?.rvList?.also {
                // Removing first keeps a single registration when onResume runs again, for example
                // after returning from another screen.
                recyclerView?.removeOnScrollListener(scrollTopListener)
                recyclerView?.addOnScrollListener(scrollTopListener)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a view rebuilt from the back stack fetches again.
        viewModel.fetchData(Unit)
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ViewStartedCollector(this@DepartmentStoreFragment).collect() }
    }
}

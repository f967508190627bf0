/*
 * Shows the home-shopping list in a RecyclerView backed by HomeViewModel, with swipe-to-refresh,
 * and ties the host activity's side-menu scroll-to-top button to the list's scroll position.
 * createAdapter builds a ViewHolderFactory that pairs each ViewData subtype with its view holder
 * and ends with a mapper for any DiffItem. onCreate registers with the side menu and starts the
 * data fetch. onCreateView adds the scroll listener that shows or hides the button. onDestroyView
 * removes the listeners, the adapter, the side-menu registration and the LiveClock observers, and
 * most other callbacks are empty.
 */
package com.ebay.kr.auction.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.display.viewdata.ViewData
import app.home2.HomeViewModel
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.zenbetor.ui.viewholders.BannerPagerViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.BenefitViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.CompanySectionViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.DetailLinkViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.EventListViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.ExecutorViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.ExpandableBannerViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.FooterViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.GridViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.HSLiveBoxViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.ZenbeTorNestedListViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.ProductListViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.ProductSectionViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.RecyclerListViewHolder
import com.ebay.kr.auction.zenbetor.ui.viewholders.TabPagerViewHolder
import com.ebay.kr.auction.main.data.live.LiveClock
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

class HomeShoppingListFragment : AuctionLogMageFragment<HomeViewModel>(
    layoutId = R.layout.fragment_home_shopping_list,
    recyclerViewId = R.id.home_shopping_list_recycler_view,
    swipeRefreshLayoutId = R.id.swipe_refresh_layout
), AuctionAppSideMenuView.SideMenuListener {

    /**
     * Resolved once, on first access, and the result is cached even when it is null. It is null
     * when the activity is not an AuctionBaseActivity or has no side menu, and every use below is
     * null-safe.
     */
    private val appSideMenu : AuctionAppSideMenuView? by lazy {
        (activity as? AuctionBaseActivity)?.findSideMenuView()
    }

    /**
     * Depends on appSideMenu, so it is null whenever the side menu is null, and that null is
     * cached too.
     */
    private val btnScrollTop : ImageView? by lazy {
        appSideMenu?.scrollTopBtn
    }

    /**
     * Each mapper pairs a view holder class with a predicate on the item, so every ViewData
     * subtype shown here gets its own holder.
     */
    override fun createAdapter(): ListAdapter2 {
        val factory = ViewHolderFactory().apply {
            addMapper(
                Mapper(ExecutorViewHolder::class, { it is ViewData.TitleViewData }) {
                    ExecutorViewHolder(it)
                }
            )
            addMapper(
                Mapper(ZenbeTorNestedListViewHolder::class, { it is ViewData.CompanyViewData }) {
                    ZenbeTorNestedListViewHolder(it)
                }
            )
            addMapper(
                Mapper(HSLiveBoxViewHolder::class, { it is ViewData.LiveBoxViewData }) {
                    HSLiveBoxViewHolder(it)
                }
            )
            addMapper(
                Mapper(EventListViewHolder::class, { it is ViewData.CategoryViewData }) {
                    EventListViewHolder(it)
                }
            )
            addMapper(
                Mapper(BenefitViewHolder::class, { it is ViewData.BenefitViewData }) {
                    BenefitViewHolder(it)
                }
            )
            addMapper(
                Mapper(ProductSectionViewHolder::class, { it is ViewData.PopularKeywordViewData }) {
                    ProductSectionViewHolder(it)
                }
            )
            addMapper(
                Mapper(TabPagerViewHolder::class, { it is ViewData.PromotionViewData }) {
                    TabPagerViewHolder(it)
                }
            )
            addMapper(
                Mapper(ExpandableBannerViewHolder::class, { it is ViewData.PromotionBigViewData }) {
                    ExpandableBannerViewHolder(it)
                }
            )
            addMapper(
                Mapper(RecyclerListViewHolder::class, { it is ViewData.TrendPickViewData }) {
                    RecyclerListViewHolder(it)
                }
            )
            addMapper(
                Mapper(BannerPagerViewHolder::class, { it is ViewData.BestPickViewData }) {
                    BannerPagerViewHolder(it)
                }
            )
            addMapper(
                Mapper(CompanySectionViewHolder::class, { it is ViewData.HitProgramViewData }) {
                    CompanySectionViewHolder(it)
                }
            )
            addMapper(
                Mapper(ProductListViewHolder::class, { it is ViewData.BestViewData }) {
                    ProductListViewHolder(it)
                }
            )
            addMapper(
                Mapper(DetailLinkViewHolder::class, { it is ViewData.ScheduleViewData }) {
                    DetailLinkViewHolder(it)
                }
            )
            addMapper(
                Mapper(GridViewHolder::class, { it is ViewData.BottomCompanyViewData }) {
                    GridViewHolder(it)
                }
            )
            // Fallback: matches every remaining item
            addMapper(
                Mapper(FooterViewHolder::class, { it is DiffItem }) {
                    FooterViewHolder(it)
                }
            )
        }
        // The adapter gets only the factory, so every list item must satisfy one of the predicates
        // above.
        return ListAdapter2(viewHolderFactory = factory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same key and listener are passed to unregisterListener in onDestroyView, so the two
        // calls must stay in step.
        appSideMenu?.registerListener(3, this)
        // Runs once per fragment instance, not on each view recreation. A view rebuilt after
        // onDestroyView reuses the data the ViewModel already holds.
        viewModel.fetchData(Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every scroll-state change, such as idle, dragging or settling, not on every
        // scrolled pixel. For example, after a fling back to the top, canScrollVertically(-1) is
        // false, so the button is hidden. Any other state shows it.
        recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                btnScrollTop?.let {
                    val canScrollUp = recyclerView.canScrollVertically(-1)
                    if (!canScrollUp) {
                        // INVISIBLE hides the button but keeps its layout space, so the side menu
                        // layout does not shift.
                        it.visibility = View.INVISIBLE
                    } else if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    }
                }
            }
        })
        // The swipe-refresh spinner uses the toolbar background colour.
        swipeRefreshLayout?.setColorSchemeResources(R.color.toolbarbackgroundcolor)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes every scroll listener on the RecyclerView, not only the one added in
        // onCreateView.
        recyclerView?.clearOnScrollListeners()
        // Setting the adapter to null detaches the adapter and its view holders from the
        // RecyclerView whose view is being destroyed.
        recyclerView?.adapter = null
        appSideMenu?.unregisterListener(3, this)
        // LiveClock observers are removed with the activity as owner, so this affects any observer
        // registered under that activity, not only this fragment's.
        activity?.let {
            if (it is LifecycleOwner) {
                LiveClock.removeObservers(it)
            }
        }
    }

    /**
     * The side-menu callbacks and home-tab callbacks below are no-ops.
     */
    fun onSideMenuOpened() {
    }

    fun onSideMenuClosed() {
    }

    fun onSideMenuRefresh() {
    }

    /**
     * Nothing else is set up when the RecyclerView is created. The scroll listener is added in
     * onCreateView instead.
     */
    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
    }

    fun onHomeTabSelected() {
    }

    fun onHomeTabReselected() {
    }

    fun scrollToTop() {
        // This animates the list back to the first item. It does nothing while the view is
        // destroyed, because recyclerView is then null.
        recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * The reload and login-state callbacks are no-ops, so a login change does not refetch the
     * data.
     */
    override fun onReload() {}
    override fun onLoginSuccess() {}
    override fun onSignOut() {}
    override fun onLoginChanged() {}
}

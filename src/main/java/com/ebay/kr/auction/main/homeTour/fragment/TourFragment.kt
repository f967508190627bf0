/*
 * Shows a travel list driven by CyteRoTravelCategoryViewModel and ties it to the host activity's
 * side menu. The ids passed to the base class name the layout, the swipe-refresh view and the
 * recycler view. createAdapter picks a view holder for each list item type, the scroll listener
 * toggles the side menu's scroll-top button, and scrollToTop returns to the first item. The
 * fragment registers as a side-menu listener under key 8 in onCreateView and unregisters in
 * onDestroyView.
 */
package com.ebay.kr.auction.main.homeTour.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.MainProgressBinding
import com.ebay.kr.auction.main.homeTour.viewHolder.BandBannerViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.CyteroBrandViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.MyBookingViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.MyTourViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.TourBannerViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.TourDealViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.TourGridViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.TourItemTitleViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.TourNoticeViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.TourProgressViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.Tracker
import app.cytero.model.TourAirTicketListItem
import app.cytero.model.TourBannerListItem
import app.cytero.model.TourCategoryDetailListItem
import app.cytero.model.TourCategoryDetailTitleListItem
import app.cytero.model.TourCategoryListListItem
import app.cytero.model.TourEmptyListItem
import app.cytero.model.TourItemListItem
import app.cytero.model.TourItemTitleListItem
import app.cytero.model.TourNoticeBannerListItem
import app.cytero.model.TourTabListItem
import app.cytero.travel.CyteRoTravelCategoryViewModel

class TourFragment : AuctionLogMageFragment<CyteRoTravelCategoryViewModel>(
    layoutId = R.layout.fragment_tour_home,
    swipeRefreshLayoutId = R.id.tour_srl,
    recyclerViewId = R.id.tour_rv,
), AuctionAppSideMenuView.SideMenuListener {

    // side menu 제어권
    private val appSideMenu: AuctionAppSideMenuView? by lazy { (activity as? AuctionBaseActivity)?.findSideMenuView() }
    // scroll top button
    private val btnScrollTop: ImageView? by lazy { appSideMenu?.scrollTopBtn }

    // side menu scroll top callback
    fun scrollToTop() {
        // Scrolls smoothly to the first item and re-expands the app bar; each step is skipped when
        // the list view or a matching host activity is absent.
        recyclerView?.smoothScrollToPosition(0)
        (activity as? AuctionBaseActivity)?.setAppBarExpanded(true)

        Tracker.getInstance().sendTrackEvent(
            "/common/footer/1",
            "click",
            "1580",
            "top_button",
            null
        )
    }

    /**
     * Side-menu callbacks that this fragment leaves empty.
     */
    fun onSideMenuTabChanged() {}
    fun onSideMenuRefresh() {}
    fun onSideMenuScrolled() {}
    fun onSideMenuBadgeUpdated() {}
    fun onSideMenuClosed() {}

    /**
     * Each mapper pairs a view holder class with a type test on the list item. TourGridViewHolder
     * also receives the view model, and the holder for TourEmptyListItem inflates
     * MainProgressBinding against the parent.
     */
    override fun createAdapter(): ListAdapter2 {
        val factory = ViewHolderFactory()
        with(factory) {
            addMapper(Mapper(TourNoticeViewHolder::class, { it is TourNoticeBannerListItem }) { TourNoticeViewHolder(it) })
            addMapper(Mapper(TourBannerViewHolder::class, { it is TourBannerListItem }) { TourBannerViewHolder(it) })
            addMapper(Mapper(MyBookingViewHolder::class, { it is TourTabListItem }) { MyBookingViewHolder(it) })
            addMapper(Mapper(TourGridViewHolder::class, { it is TourCategoryListListItem }) { TourGridViewHolder(it, viewModel) })
            addMapper(Mapper(MyTourViewHolder::class, { it is TourCategoryDetailTitleListItem }) { MyTourViewHolder(it) })
            addMapper(Mapper(CyteroBrandViewHolder::class, { it is TourCategoryDetailListItem }) { CyteroBrandViewHolder(it) })
            addMapper(Mapper(BandBannerViewHolder::class, { it is TourAirTicketListItem }) { BandBannerViewHolder(it) })
            addMapper(Mapper(TourItemTitleViewHolder::class, { it is TourItemTitleListItem }) { TourItemTitleViewHolder(it) })
            addMapper(Mapper(TourDealViewHolder::class, { it is TourItemListItem }) { TourDealViewHolder(it) })
            addMapper(Mapper(TourProgressViewHolder::class, { it is TourEmptyListItem }) { TourProgressViewHolder(MainProgressBinding.inflate(LayoutInflater.from(it.context), it)) })
        }

        return ListAdapter2(factory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registers under key 8, the same key removed in onDestroyView, so side-menu events reach
        // this fragment while its view exists.
        appSideMenu?.addSideMenuListener(8, this)
        // Starts in the refreshing state while the first content loads; the safe call does nothing
        // if the layout is not set.
        swipeRefreshLayout?.isRefreshing = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the scroll listeners and the adapter so the old list view keeps neither after
        // teardown, then removes the side-menu listener added in onCreateView.
        recyclerView?.clearOnScrollListeners()
        recyclerView?.adapter = null
        appSideMenu?.removeSideMenuListener(8, this)
    }

    override fun onRecyclerViewCreated(view: RecyclerView) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(-1) is true while the list can still move up: after
                // scrolling down and stopping, the button shows, and back at the top it hides. It
                // is checked only on scroll-state changes, not on every scrolled pixel.
                if (recyclerView.canScrollVertically(-1)) btnScrollTop?.visibility = View.VISIBLE
                else btnScrollTop?.visibility = View.GONE
            }
        })
    }

    override fun setupSwipeRefresh(layout: SwipeRefreshLayout) {
        super.setupSwipeRefresh(layout)
        // Keeps the base refresh setup, then tints the spinner with main_color_new.
        layout.setColorSchemeResources(R.color.main_color_new)
    }

    /**
     * Reload and login callbacks from the base class do nothing here.
     */
    override fun onReload() {}
    override fun onLoginSuccess() {}
    override fun onSignOut() {}
    override fun onLoginChanged() {}
}

/*
 * Shows a scrolling Cytero home list in which the base fragment inflates the layout with its
 * recycler and swipe-refresh views, and createAdapter supplies a ListAdapter2 whose factory picks
 * a view holder for each item by its data class. onCreate registers with the activity's side menu
 * and starts the view-model load. onCreateView writes cookies when there is no saved state and
 * adds a scroll listener that toggles the side menu's scroll-to-top button. onDestroyView removes
 * that listener, the adapter and the side-menu registration, and scrollToTop scrolls back, expands
 * the app bar and logs a tracking event.
 */
package com.ebay.kr.auction.main.cytero.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.CyteroNoticeBinding
import com.ebay.kr.auction.databinding.CyteroTitleBinding
import com.ebay.kr.auction.databinding.MyCouponBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.FooterViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.CyteroBannerViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.CyteroBrandViewHolder2
import com.ebay.kr.auction.main.cytero.viewholder.CyteroCategoryListViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.CyteroItemViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.CyteroNoticeBannerViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.CyteroNoticeGroupViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.CyteroTitleOnlyViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.CyteroTitleViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.MyCouponViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.Tracker
import cytero.CyteroCategoryViewModel
import app.cytero.CyteroBannerData
import app.cytero.CyteroBannerRowData
import app.cytero.CyteroBrandTitleData
import app.cytero.CyteroCategoryData
import app.cytero.CyteroEmptyData
import app.cytero.CyteroItemRowData
import app.cytero.CyteroItemTitleData
import app.cytero.CyteroNoticeBannerData
import app.cytero.CyteroNoticeData

/**
 * The three constructor arguments give the base fragment the layout, the recycler id and the
 * swipe-refresh id, and CyteroCategoryViewModel is the view model type it provides as viewModel.
 */
class HomeCyteroFragment : AuctionLogMageFragment<CyteroCategoryViewModel>(
    R.layout.home_cytero,
    R.id.home_cytero_recyclerview,
    R.id.home_cytero_swiperefresh,
), AuctionAppSideMenuView.SideMenuListener {

    /**
     * Resolved once on first access and then cached; if the host activity is not an
     * AuctionBaseActivity it stays null and every side-menu call below becomes a no-op.
     */
    private val appSideMenu by lazy {
        (activity as? AuctionBaseActivity)?.findSideMenuView()
    }

    /**
     * Depends on appSideMenu, so it is null whenever the side menu is, and the scroll listener
     * then changes nothing.
     */
    private val btnScrollTop: ImageView? by lazy {
        appSideMenu?.scrollTopBtn
    }

    fun onLoadFinish() {
    }

    fun onLoadStart() {

    }

    fun onLoadMore() {

    }

    fun scrollToTop() {
        // Scrolls smoothly to the first item rather than jumping, then expands the app bar so the
        // header is visible again at the top.
        recyclerView?.smoothScrollToPosition(0)
        (activity as? AuctionBaseActivity)?.setAppBarExpanded(true)
        Tracker.getInstance().sendTrackEvent("/common/footer/1", "click", "1580", "top_button", null)
    }

    override fun onReload() {

    }

    fun onRetry() {

    }

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
    }

    override fun createAdapter(): ListAdapter2 {
        // Each mapper pairs a view holder class, a test on the item and a builder that receives
        // the parent view group, so adding a new row type means adding a data class test and a
        // holder here.
        return ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(
                    Mapper(
                        CyteroBannerViewHolder::class,
                        { it is CyteroBannerData },
                        {
                            CyteroBannerViewHolder(it)
                        }
                    )
                )

                addMapper(
                    Mapper(
                        CyteroNoticeBannerViewHolder::class,
                        { it is CyteroNoticeBannerData },
                        {
                            CyteroNoticeBannerViewHolder(it)
                        }
                    )
                )

                addMapper(
                    Mapper(
                        MyCouponViewHolder::class,
                        { it is CyteroEmptyData },
                        {
                            // Passes false for attachToParent, leaving the RecyclerView to attach
                            // the inflated row itself.
                            MyCouponViewHolder(MyCouponBinding.inflate(LayoutInflater.from(it.context), it, false))
                        }
                    )
                )

                addMapper(
                    Mapper(
                        CyteroCategoryListViewHolder::class,
                        { it is CyteroCategoryData },
                        {
                            // This holder is the only one given the fragment's viewModel, so
                            // category rows can reach the shared view model.
                            CyteroCategoryListViewHolder(it, viewModel)
                        }
                    )
                )

                addMapper(
                    Mapper(
                        CyteroTitleViewHolder::class,
                        { it is CyteroBrandTitleData },
                        {
                            // Uses the two-argument inflate with the parent, unlike the coupon and
                            // notice holders; the title-only holder below builds from this same
                            // binding.
                            CyteroTitleViewHolder(CyteroTitleBinding.inflate(LayoutInflater.from(it.context), it))
                        }
                    )
                )

                addMapper(
                    Mapper(
                        CyteroBrandViewHolder2::class,
                        { it is CyteroBannerRowData },
                        {
                            CyteroBrandViewHolder2(it)
                        }
                    )
                )

                addMapper(
                    Mapper(
                        CyteroTitleOnlyViewHolder::class,
                        { it is CyteroItemTitleData },
                        {
                            CyteroTitleOnlyViewHolder(CyteroTitleBinding.inflate(LayoutInflater.from(it.context), it))
                        }
                    )
                )

                addMapper(
                    Mapper(
                        CyteroItemViewHolder::class,
                        { it is CyteroItemRowData },
                        {
                            CyteroItemViewHolder(it)
                        }
                    )
                )

                addMapper(
                    Mapper(
                        CyteroNoticeGroupViewHolder::class,
                        { it is CyteroNoticeData },
                        {
                            CyteroNoticeGroupViewHolder(CyteroNoticeBinding.inflate(LayoutInflater.from(it.context), it, false))
                        }
                    )
                )

                // Its test accepts any DiffItem rather than one specific data class, making it the
                // broadest mapper in the factory.
                addMapper(
                    Mapper(
                        FooterViewHolder::class,
                        { it is DiffItem },
                        {
                            FooterViewHolder(it)
                        }
                    )
                )
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers under key 7, the same key removed in onDestroyView, so both calls must keep
        // matching values.
        appSideMenu?.addListener(7, this)

        // The refresh spinner is turned on before the load starts so the user sees progress until
        // the data arrives.
        swipeRefreshLayout?.isRefreshing = true
        viewModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A null bundle means the fragment is not being restored, so the cookie purge and write
        // run only in that case and are skipped after a configuration change.
        if (savedInstanceState == null) {
            IacCookieManager.purgeExpiredImmcCookies(".shop.example")
            IacCookieManager.writePdsCookies(
                ".shop.example",
                true,
                null,
                true
            )
        }
        // The listener and colours are applied inside also, after the base class has built the
        // view, and the view returned by super is passed through unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Show the scroll-to-top button only while the list is scrolled away from the top.
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Checked only when the scroll state changes, not on every scrolled pixel. At
                // offset 0, canScrollVertically(-1) is false, so the button is hidden; once any
                // content lies above the viewport it becomes visible.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    btnScrollTop?.apply {
                        if (recyclerView.canScrollVertically(-1)) {
                            if (visibility != View.VISIBLE) {
                                visibility = View.VISIBLE
                            }
                        } else {
                            // INVISIBLE rather than GONE keeps the button's space in the side menu
                            // layout.
                            visibility = View.INVISIBLE
                        }
                    }
                }
            })

            swipeRefreshLayout?.setColorSchemeResources(R.color.auction_base_color)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the scroll listener added in onCreateView, so a recreated view does not end up
        // with two listeners.
        recyclerView?.clearOnScrollListeners()
        // Clearing the adapter detaches the view holders from the destroyed view.
        recyclerView?.adapter = null
        appSideMenu?.removeListener(7, this)
    }

    override fun onLoginSuccess() {}
    override fun onSignOut() {}
    override fun onLoginChanged() {}
}

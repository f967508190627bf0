/*
 * Shows the mart one-day home screen as a multi-type list driven by HomeMartOneDayViewModel,
 * mapping each list item class to its own view holder. onCreateView binds the layout and hooks up
 * the side menu; onViewCreated then starts the first fetch, wires up scrolling and the coach
 * overlay, and subscribes to app events for the view's lifetime. Most user actions arrive as
 * IAC_MART_CHANGE events carrying a Pair whose first value picks the branch. Each branch reads the
 * current view model state to open the corner screen, sign-in, a web page or a dialog, or to
 * refetch. The delivery address web page returns through onActivityResult, which posts another
 * IAC_MART_CHANGE event to trigger a refetch.
 */
package com.ebay.kr.auction.main.homeoneday.fragment

import martmodel.ActionItem
import listitem.BannerItem
import martmodel.CouponItem
import martmodel.DealItem
import listitem.FilterItem
import listitem.OneDayItem as GoodsItem
import listitem.HomeOneDayItem as SectionItem
import listitem.HomeOneDayLifecycleItem as TimerItem
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.databinding.HomeMartOneDayBinding
import com.ebay.kr.auction.main.homeoneday.viewholder.HomeOneDayActionViewHolder
import com.ebay.kr.auction.oneday.viewholder.OneDayBannerViewHolder as HomeOneDayBannerViewHolder
import com.ebay.kr.auction.main.homeoneday.viewholder.HomeOneDayCouponViewHolder
import com.ebay.kr.auction.main.homeoneday.viewholder.HomeOneDayDealViewHolder
import com.ebay.kr.auction.oneday.viewholder.OneDayViewHolder as HomeOneDayGoodsViewHolder
import com.ebay.kr.auction.main.homeoneday.viewholder.HomeOneDayLifecycleViewHolder as HomeOneDayTimerViewHolder
import com.ebay.kr.auction.main.homeoneday.viewholder.HomeOneDayViewHolder
import com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity
import com.ebay.kr.auction.oneday.dialog.MartOnedayDeliveryTimeTableDialog
import com.ebay.kr.auction.oneday.viewholder.OneDayProductViewHolder
import com.ebay.kr.auction.signin.SignInLauncher
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.arch.event.EventBus
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.MultiTypeListAdapter
import com.ebay.kr.mage.common.extension.resetScrollState
import com.ebay.kr.mage.core.tracker.Tracker
import event.AppEvents
import martviewmodel.HomeMartOneDayViewModel

class HomeMartOneDayFragment : AuctionLogMageFragment<HomeMartOneDayViewModel>(
    R.layout.home_mart_one_day, R.id.rvList, R.id.swipeRefreshLayout
) {
    /**
     * Side menu callbacks registered in onCreateView; only the scroll-to-top action does anything
     * here, the rest are empty.
     */
    private val sideMenuListener = object : AuctionAppSideMenuView.SideMenuListener {
        override fun onResume() {}
        override fun onPause() {}
        override fun onReload() {}
        override fun onLoginSuccess() {}
        override fun onSignOut() {}
        override fun onLoginChanged() {}

        fun onHomeClick() {
        }

        fun onBackClick() {
        }

        fun onRecentClick() {
        }

        fun onCartClick() {
        }

        override fun onShareClick() {
        }

        // Sends a tracking event, jumps the list to the top, hides the top button and expands the
        // app bar; the last two steps are skipped when the host is not an AuctionBaseActivity.
        override fun onScrollToTop() {
            Tracker.getInstance().sendEvent("/common/footer/1", "click", "1580", "top_button", null)
            binding.rvList.scrollToTop()
            baseActivity?.let {
                it.findSideMenuView()?.scrollTopBtn?.visibility = View.GONE
                it.setAppBarExpanded(true)
            }
        }
    }

    /**
     * Keeps the side menu's top button in step with the list position.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Calls resetScrollState whenever the user starts a drag; onPause calls it too.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                recyclerView.resetScrollState()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Skips the update when the list is not using a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // The button hides only while the first item is the first visible one: position 0
            // gives GONE, position 4 gives VISIBLE, and an empty list reports NO_POSITION (-1),
            // which also gives VISIBLE.
            val topButtonVisibility = layoutManager.findFirstVisibleItemPosition() == 0
            baseActivity?.findSideMenuView()?.scrollTopBtn?.visibility = if (topButtonVisibility) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Registers one entry per item class, each pairing a type check with a factory for its view
     * holder; the timer and product holders also get the view lifecycle owner, and the timer,
     * banner, action and product holders get the view model.
     */
    override fun createAdapter(): MultiTypeListAdapter {
        val builder = AdapterBuilder()

        builder.add(builder.ViewTypeEntry(HomeOneDayTimerViewHolder::class, { o -> o is TimerItem }) {
            HomeOneDayTimerViewHolder(it, viewModel, viewLifecycleOwner)
        })
        builder.add(builder.ViewTypeEntry(HomeOneDayDealViewHolder::class, { o -> o is DealItem }) {
            HomeOneDayDealViewHolder(it)
        })
        builder.add(builder.ViewTypeEntry(HomeOneDayCouponViewHolder::class, { o -> o is CouponItem }) {
            HomeOneDayCouponViewHolder(it)
        })
        builder.add(builder.ViewTypeEntry(HomeOneDayGoodsViewHolder::class, { o -> o is GoodsItem }) {
            HomeOneDayGoodsViewHolder(it)
        })

        builder.add(builder.ViewTypeEntry(HomeOneDayViewHolder::class, { o -> o is SectionItem }) {
            HomeOneDayViewHolder(it)
        })
        builder.add(builder.ViewTypeEntry(HomeOneDayBannerViewHolder::class, { o -> o is BannerItem }) {
            HomeOneDayBannerViewHolder(it, viewModel)
        })

        builder.add(builder.ViewTypeEntry(HomeOneDayActionViewHolder::class, { o -> o is ActionItem }) {
            HomeOneDayActionViewHolder(it, viewModel)
        })

        builder.add(builder.ViewTypeEntry(OneDayProductViewHolder::class, { o -> o is FilterItem }) {
            OneDayProductViewHolder(it, viewModel, viewLifecycleOwner)
        })

        val adapter = MultiTypeListAdapter(builder)
        return adapter
    }

    /**
     * Set in onCreateView; onViewCreated and onPause read it, so using it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeMartOneDayBinding

    /**
     * Null when the fragment is detached or hosted by another activity type, which turns every
     * side-menu and app-bar call into a no-op.
     */
    private val baseActivity: AuctionBaseActivity?
        get() = activity as? AuctionBaseActivity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 7010 is the one the delivery address web page is started with in the
        // IAC_MART_CHANGE handler.
        if (requestCode == 7010 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val isRefresh = data.getBooleanExtra("MART_ONEDAY_HOME_REFRESH", false)
                if (isRefresh) {
                    // Sets obj on the shared IAC_MART_CHANGE type itself and then posts it; the
                    // handler in onViewCreated sees first 800 and refetches.
                    AppEvents.post(AppEvents.EventType.IAC_MART_CHANGE.apply {
                        obj = Pair(800, null)
                    })
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Reuses the view made by the base class when there is one, otherwise inflates the same
        // layout directly.
        binding = if (rootView != null) {
            HomeMartOneDayBinding.bind(rootView)
        } else {
            HomeMartOneDayBinding.bind(inflater.inflate(R.layout.home_mart_one_day, container, false))
        }
        // Registers the side menu listener under key 8 every time the view is created.
        baseActivity?.findSideMenuView()?.setMenuListener(8, sideMenuListener)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.rvList.resetScrollState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load as soon as the view exists; later loads come from the event
        // handlers below.
        viewModel.fetchData(Unit)
        
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.app_style_color)
        binding.rvList.isVerticalFadingEdgeEnabled = false
        binding.rvList.addOnScrollListener(scrollListener)

        binding.btnCoachClick.setOnClickListener {
            binding.coachView.visibility = View.GONE
        }

        // Subscriptions are bound to viewLifecycleOwner, so they end with the view rather than the
        // fragment.
        EventBus.EventSubscriptionBuilder(AppEvents.eventBus()).run {
            subscribe(viewLifecycleOwner, AppEvents.EventType.IAC_LOGIN_SUCCESS, EventHandler(this@HomeMartOneDayFragment) { _, _ ->
                viewModel.reload(true)
            })
            subscribe(viewLifecycleOwner, AppEvents.EventType.IAC_MART_CHANGE, EventHandler(this@HomeMartOneDayFragment) { o, _ ->
                (o.obj as? Pair<*, *>)?.run {
                    // Snapshot of the current state; the branches below use safe calls on it, so a
                    // null state does not throw here.
                    val value = viewModel.state.value
                    when (first) {
                        110 -> {
                            // Opens the corner screen at the page index given in second,
                            // defaulting to 0; the sequence number is 0 only when that corner is
                            // marked selected, e.g. index 2 with cornerList[2].isSelected true
                            // opens page 2 with sequence 0, otherwise it is null.
                            val selectedIndex = second as? Int ?: 0
                            MartOnedayCornerActivity.open(context,
                                viewPagerPosition = selectedIndex, branchInfo = value?.branchInfo, categories = value?.cornerList,
                                sequenceNumber = if (value?.cornerList?.get(selectedIndex)?.isSelected == true) {
                                    0
                                } else {
                                    null
                                }
                            )
                        }
                        300 -> {
                            val data = second as? HashMap<*, *>
                            val dpNo = data?.get("SeqNo") as? Int
                            // 로그인 필요
                            val isLoginNeeded = data?.get("IsRecentlyOrder") as? Boolean
                            // A map with IsRecentlyOrder true needs a signed-in user: when signed
                            // out it shows the expired-login toast and starts sign-in without
                            // opening anything. Otherwise the corner screen opens on page 0 at
                            // SeqNo, but only if SeqNo is an Int.
                            if (isLoginNeeded == true && !SignInManager.isLogin()) {
                                Toast.makeText(context, getString(R.string.common_login_expired), Toast.LENGTH_SHORT).show()
                                SignInLauncher.startSignIn(context)
                            } else {
                                if (dpNo != null) {
                                    MartOnedayCornerActivity.open(context,
                                        viewPagerPosition = 0, branchInfo = value?.branchInfo, categories = value?.cornerList, sequenceNumber = dpNo)
                                }
                            }

                        }
                        120 -> {
                            // The page index is the corner count, one past the last corner index
                            // (five corners give position 5), and second is passed as the search
                            // keyword.
                            val dpNo = second as? String
                            MartOnedayCornerActivity.open(context,
                                viewPagerPosition = value?.cornerList?.size, branchInfo = value?.branchInfo, categories = value?.cornerList, keyword = dpNo)
                        }
                        210 -> { //배송지변경
                            val intent = Intent(context, WebBrowserActivity::class.java)
                            intent.putExtra("headerTitle", "배송지점 설정")
                            // The return URL passed as rtnurl carries act=refresh; the result for
                            // request code 7010 is handled in onActivityResult.
                            intent.putExtra("TRACK_URL", "${value?.branchInfo?.BranchAddressBookUrl}?rtnurl=auction://mart_oneday?act=refresh")
                            intent.putExtra("USE_AUCTION_COOKIE", "true")
                            startActivityForResult(intent, 7010)
                        }
                        220 -> { //배송 시간표
                            // Shows the timetable dialog only when both the context and the
                            // timetable URL are present.
                            context?.let { c -> value?.branchInfo?.DeliveryTimeTableUrl
                                ?.let {
                                    MartOnedayDeliveryTimeTableDialog(c, it).show()
                                }
                            }
                        }
                        400 -> { // 구매 수량 변경
                            val data = second as? HashMap<*, *>
                            val selectedIndex = data?.get("ItemIndex") as? Int
                            val quantity = data?.get("SelectedItemQty") as? Int
                            if (value != null && selectedIndex != null && quantity != null) {
                                // Writes the new quantity into the item held in the current state,
                                // in place, only when the index is inside the list; a null list
                                // counts as size -1, so nothing changes. With three items, index 2
                                // is updated and index 3 is skipped.
                                if ((value.itemList?.size ?: -1) > selectedIndex) {
                                    value.itemList?.get(selectedIndex)?.Item?.SelectedItemQty = quantity
                                }
                            }
                        }
                        800 -> { // 리프레시...
                            viewModel.fetchData(Unit)
                        }

                        // Handled the same as 800: a full refetch.
                        500 -> {
                            viewModel.fetchData(Unit)
                        }
                    }
                }
            })
        }
    }
}

/*
 * Base fragment for VIP list screens that switches side (mega) menu items on and off according to
 * how far the list has scrolled. The scroll listener and the side-menu listener are built lazily
 * from the two use flags, so enableSideMenuListeners must run before onViewCreated or
 * onRecyclerViewCreated first reads them. applySideMenuVisibility stores the first visible
 * position. applySideMenuState replays that position when setUserVisibleHint reports the page
 * visible again.
 */
package com.ebay.kr.auction.vip.original.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.vip.original.VipActivity
import java.util.Calendar

abstract class AuctionVipSideMageFragment<VM : ViewModel>(
    layoutId: Int,
    recyclerViewId: Int? = null,
    refreshViewId: Int? = null,
    emptyViewId: Int? = null,
    loadingViewId: Int? = null,
    isAutoSubmit: Boolean = true,
    stickyHeaderViewId: Int? = null,
    bottomNavigationViewId: Int? = null
) : AuctionLogMageFragment<VM>(layoutId, recyclerViewId, refreshViewId, emptyViewId, loadingViewId, isAutoSubmit, stickyHeaderViewId, bottomNavigationViewId) {

    private var progressBar: ProgressBar? = null

    private val isShowingProgressBar: Boolean? = progressBar?.let { it.visibility == View.VISIBLE }


    /**
     * One hour in milliseconds: 1000 * 60 * 60 = 3,600,000.
     */
    private val REFRESH_DURATION = 1000 * 60 * 60

    private var isRequireRefresh = true

    private var lastRefreshTime: Long = 0L

    /**
     * True while isRequireRefresh is set or no refresh time has been recorded. Otherwise it is
     * true only after more than an hour has passed; for example, a refresh recorded 30 minutes ago
     * gives false.
     */
    val isRefreshNeeded: Boolean
        get() {
            return isRequireRefresh ||
                    if (lastRefreshTime == 0L) true
                    else Calendar.getInstance().timeInMillis - lastRefreshTime > REFRESH_DURATION
        }

    private var currentPositionVisibleItem: Int = 0

    private var useScrollListener: Boolean = false
    private var useSideMenuListener: Boolean = false

    private var sideMenuListenerKey: Int = 0

    var clickFloatingShareBtnAction: (() -> Unit)? = null


    /**
     * 사이드(메가) 메뉴에 등록하는 리스너 객체
     */
    private val sideMenuListener: AuctionAppSideMenuView.SideMenuListener? by lazy {
        // Evaluated once, on first access. If useSideMenuListener is still false at that point,
        // null is cached and enabling the flag later has no effect.
        createSideMenuListener()
    }

    /**
     * 리스트의 스크롤에 따른 사이드(메가) 메뉴 렌더링을 처리하는 ScrollListener 객체
     */
    private val scrollListener: RecyclerView.OnScrollListener? by lazy {
        // Same caching as sideMenuListener: the first read, in onRecyclerViewCreated, fixes the
        // value.
        createScrollListener()
    }

    fun applySideMenuVisibility(
        recyclerView: RecyclerView?,
        positionVisibleItem: Int?,
        doVisibilityAction: () -> Unit = {}
    ) {
        val vipActivity = activity as? VipActivity ?: return
        // Returns before doing anything, including doVisibilityAction, while the fragment is not
        // visible to the user.
        if (!userVisibleHint) {
            return
        }
        vipActivity.findSideMenuView()?.showOriginalBtn?.visibility = View.GONE
        // An explicit position wins. Otherwise the first visible item of a LinearLayoutManager is
        // used, or 0 when there is no view or a different layout manager.
        val positionResult =
            positionVisibleItem ?: (recyclerView?.layoutManager as? LinearLayoutManager)
                ?.findFirstVisibleItemPosition() ?: 0
        currentPositionVisibleItem = positionResult
        // Items 1001 and 1006 appear from position 1 onward. At position 0 they are set INVISIBLE
        // rather than GONE, so they still take up layout space.
        if (positionResult >= 1) {
            vipActivity.findSideMenuView()?.setMenuItemsVisibility(
                intArrayOf(
                    1001,
                    1006
                ),
                View.VISIBLE,
                false
            )
        } else {
            vipActivity.findSideMenuView()?.setMenuItemsVisibility(
                intArrayOf(1001, 1006),
                View.INVISIBLE,
                false
            )
        }

        doVisibilityAction()
    }

    fun applySideMenuState() {
        applySideMenuVisibility(null, this.currentPositionVisibleItem)
    }

    fun enableSideMenuListeners() {
        // The key pairs the add in onViewCreated with the remove in onDestroyView.
        sideMenuListenerKey = 4
        useSideMenuListener = true
        useScrollListener = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sideMenuListener?.let {
            (activity as? AuctionBaseActivity)?.findSideMenuView()
                ?.removeSideMenuListener(sideMenuListenerKey, it)
        }
        progressBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sideMenuListener?.let {
            (activity as? AuctionBaseActivity)?.findSideMenuView()
                ?.addSideMenuListener(sideMenuListenerKey, it)
        }
    }

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        scrollListener?.let {
            val listener = it
            // Removing first keeps the same listener instance from being attached twice when the
            // RecyclerView is created again.
            recyclerView.removeOnScrollListener(listener)
            recyclerView.addOnScrollListener(listener)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) return
        if ((activity is VipActivity) && userVisibleHint) {
            applySideMenuState()
        }
    }

    internal fun createScrollListener(): VipScrollListener? {
        return if (useScrollListener)
            VipScrollListener(this)
        else
            null
    }

    internal fun createSideMenuListener(): VipSideMenuListener? {
        return if (useSideMenuListener)
            VipSideMenuListener(this)
        else
            null
    }
}

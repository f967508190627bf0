/*
 * A fragment base that passes its layout and view ids unchanged to MageFragment, and adds a
 * LogItemDecoration to the fragment's recycler view only while AuctionUrlConstants.isUiLabeling is
 * on.
 */
package com.ebay.kr.auction.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.arch.MageFragment
import com.ebay.kr.mage.ui.MageItemDecoration

abstract class AuctionLogMageFragment<VM : ViewModel> (
    layoutId: Int,
    recyclerViewId: Int? = null,
    swipeRefreshLayoutId: Int? = null,
    emptyItemId: Int? = null,
    loadingIndicatorId: Int? = null,
    isAutoSubmit: Boolean = true,
    customSwipeRefreshId: Int? = null,
    customSwipeRefreshHeaderId: Int? = null
) : MageFragment<VM>(
    layoutId,
    recyclerViewId,
    swipeRefreshLayoutId,
    emptyItemId,
    loadingIndicatorId,
    isAutoSubmit,
    customSwipeRefreshId,
    customSwipeRefreshHeaderId
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(AuctionUrlConstants.isUiLabeling) {
            if (view is ViewGroup) {
            }
        }
    }

    /**
     * Declared final, so subclasses cannot replace this hook or its flag check.
     */
    final override fun onRecyclerViewConfigured(view: RecyclerView) {
        if(!AuctionUrlConstants.isUiLabeling) {
            return
        }
        view.addItemDecoration(LogItemDecoration())
    }

    class LogItemDecoration : MageItemDecoration()
}

package com.ebay.kr.mage.arch

import androidx.lifecycle.ViewModel
import com.ebay.kr.mage.widget.PullRefreshLayout

/**
 * No pull event triggers anything; list scrolling is ignored.
 */
class MagePagingListListener(private val fragment: MagePagingFragmentHilt<ViewModel>) :
    PullRefreshLayout.PullListener {
    override fun onPull() {
        // Nothing to do when the list scrolls
    }
}

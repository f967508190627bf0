package com.ebay.kr.mage.arch

import com.ebay.kr.mage.widget.PullRefreshLayout

/**
 * No pull event triggers anything; list scrolling is ignored.
 */
class MagePagingListListener(private val fragment: MagePagingFragmentHilt<*>) :
    PullRefreshLayout.PullListener {
    override fun onPull() {
        // Nothing to do when the list scrolls
    }
}

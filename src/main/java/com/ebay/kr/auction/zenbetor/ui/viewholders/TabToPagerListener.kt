/*
 * Moves the pager when a tab is picked, staying within the current round of repeated pages.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import com.ebay.kr.auction.databinding.TabPagerBinding
import com.google.android.material.tabs.TabLayout

class TabToPagerListener(private val binding: TabPagerBinding, private val itemSize :Int): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val index = tab?.position ?: 0
        binding.vpPager.run {
            val currentIndex = currentItem
            val prevIndex = currentItem%itemSize
            // From page 4001 with 4 items, picking tab 3 gives 4001 - (1 - 3) = 4003. When the tab
            // already matches the page, as after a swipe, the pager does not move.
            if (index != prevIndex) {
                setCurrentItem(currentIndex - (prevIndex-index))
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/*
 * Selects the indicator tab that matches the page the pager settles on. With 4 items, page 4003
 * selects tab 3.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.databinding.TabPagerBinding

class TabSyncPageListener(private val binding: TabPagerBinding, private val itemSize :Int): ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        binding.tlIndicator.getTabAt(position%itemSize)?.select()
    }
}

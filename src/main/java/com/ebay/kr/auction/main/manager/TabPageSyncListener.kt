/*
 * Keeps the dot indicator in step with the image pager: when a page is selected, the tab at the
 * same index is selected.
 */
package com.ebay.kr.auction.main.manager

import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.databinding.UpdatePopupBinding

class TabPageSyncListener(private val binding: UpdatePopupBinding) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // getTabAt gives null when no tab exists at that index, as when there are fewer than two
        // images, so nothing is selected.
        binding.tlIndicator.getTabAt(position)?.select()
    }
}

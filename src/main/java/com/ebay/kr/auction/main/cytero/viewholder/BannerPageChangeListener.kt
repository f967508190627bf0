/*
 * Relays ViewPager page selections to the banner view holder so its dot indicator follows the
 * current page; scroll and scroll-state callbacks do nothing.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import androidx.viewpager.widget.ViewPager

class BannerPageChangeListener(private val viewHolder: CyteroBannerViewHolder) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        viewHolder.updateBannerIndicator(position)
    }
}

/*
 * Passes ViewPager page selection to a BrandBannerViewHolder so its dot indicator follows the
 * current banner. Scroll offsets and scroll-state changes are ignored.
 */
package com.ebay.kr.auction.main.brand.viewholder

import androidx.viewpager.widget.ViewPager

class BannerPageChangeListener(private val holder: BrandBannerViewHolder) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        holder.updateBannerIndicator(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

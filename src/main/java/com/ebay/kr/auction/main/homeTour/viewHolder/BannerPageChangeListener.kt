/*
 * Keeps the dot indicators in step with the pager. Each newly selected page position goes to
 * TourBannerViewHolder.updateIndicators, which reduces it modulo the banner count; scroll events
 * are ignored.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import androidx.viewpager.widget.ViewPager

class BannerPageChangeListener(private val holder: TourBannerViewHolder) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        holder.updateIndicators(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

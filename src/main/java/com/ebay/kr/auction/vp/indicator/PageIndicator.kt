package com.ebay.kr.auction.vp.indicator

import androidx.viewpager.widget.ViewPager

/**
 * An indicator that follows a ViewPager's pages and can be moved to a page itself.
 */
interface PageIndicator : PageIndicatorListener {
    fun setViewPager(view: ViewPager?)

    fun setCurrentItem(item: Int)

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?)
}

package com.ebay.kr.mage.ui.widget

import androidx.viewpager.widget.ViewPager

/**
 * Registered by [LoopViewPager] on itself: hands the page events on to the outer listeners with
 * real indexes, and once a scroll comes to rest on a boundary page, jumps without animation to the
 * real page it shows.
 */
class LoopPageChangeListener(private val viewPager: LoopViewPager) : ViewPager.OnPageChangeListener {

    private var previousOffset = -1f
    private var previousPosition = -1

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val adapter = viewPager.loopAdapter
        var realPosition = position
        if (adapter != null) {
            realPosition = adapter.toRealPosition(position)
            if (positionOffset == 0f && previousOffset == 0f && (position == 0 || position == adapter.count - 1)) {
                viewPager.setCurrentItem(realPosition, false)
            }
        }
        previousOffset = positionOffset
        val lastReal = (adapter?.getRealCount() ?: 0) - 1
        viewPager.outerListeners.forEach {
            when {
                realPosition != lastReal -> it.onPageScrolled(realPosition, positionOffset, positionOffsetPixels)
                // Past the middle of the scroll from the last page, the first page is the one
                // coming in.
                positionOffset > .5f -> it.onPageScrolled(0, 0f, 0)
                else -> it.onPageScrolled(realPosition, 0f, 0)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        val realPosition = viewPager.loopAdapter?.toRealPosition(position) ?: position
        if (previousPosition != realPosition) {
            previousPosition = realPosition
            viewPager.outerListeners.forEach { it.onPageSelected(realPosition) }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        viewPager.loopAdapter?.let { adapter ->
            val position = viewPager.innerCurrentItem
            if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == adapter.count - 1)) {
                viewPager.setCurrentItem(adapter.toRealPosition(position), false)
            }
        }
        viewPager.outerListeners.forEach { it.onPageScrollStateChanged(state) }
    }
}

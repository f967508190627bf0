/*
 * Advances the home banner pager one page per call and wraps to the first page after the last; a
 * pager without an adapter is left alone.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.databinding.HomeBannerPagerBinding

// 자동 스크롤
object BannerAutoScroll : (HomeBannerPagerBinding) -> Unit {
    override fun invoke(b: HomeBannerPagerBinding) {
        b.vpHomeBannerPager.adapter?.let {
            // Example: with 5 pages, item 3 moves to 4, while item 4 fails 4 + 1 < 5 and resets to
            // 0.
            if (b.vpHomeBannerPager.currentItem + 1 < it.count) {
                b.vpHomeBannerPager.currentItem = b.vpHomeBannerPager.currentItem + 1
            } else {
                b.vpHomeBannerPager.currentItem = 0
            }
        }
    }
}

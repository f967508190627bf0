/*
 * Reports an impression for the banner at the given index through Tracker, using that banner's
 * landing URL with its impression id. It fires only when the pager has an adapter and the hosting
 * activity is a sydaRenAuctionActivity showing tab index 0.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.databinding.HomeBannerPagerBinding
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.core.tracker.Tracker

// 배너 노출 트래킹
internal class BannerImpressionTracker(
    private val holder: HomeBannerViewHolder,
    private val index: Int
) : (HomeBannerPagerBinding) -> Unit {
    override fun invoke(b: HomeBannerPagerBinding) {
        if (b.vpHomeBannerPager.adapter != null) {
            // Any other activity type, or any other tab, results in no tracking call.
            if ((holder.context.findActivity() as? sydaRenAuctionActivity)?.currentTabIndex == 0) {
                // getBanner may return null for the index, in which case null is passed to
                // trackAts.
                Tracker.getInstance().trackAts(
                    (b.vpHomeBannerPager.adapter as HomeBannerViewHolder.BannerPagerAdapter).getBanner(
                        index
                    )?.getLandingUrlWithImpId()
                )
            }
        }
    }
}

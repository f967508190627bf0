/*
 * Binds a home banner item into a banner pager when invoked with the binding. In order, it records
 * the banner count on the holder, hides the root when the count is zero, installs a fresh pager
 * adapter at the saved page, updates the counter and click handling, reports an impression, then
 * starts or stops rolling.
 */
package com.ebay.kr.auction.main.home.viewholder

import ad.model.BannerItem
import android.view.View
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.HomeBannerPagerBinding
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.main.home.data.HomeMainBannerListItem
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.core.tracker.Tracker
import log.AppLogger

internal class HomeBannerPageBinder(
    private val holder: HomeBannerViewHolder,
    private val item: HomeMainBannerListItem,
) : (HomeBannerPagerBinding) -> Unit {
    override fun invoke(binding: HomeBannerPagerBinding) {
        holder.bannerListSize = item.banners.size

        binding.root.visibility = when {
            holder.bannerListSize > 0 -> View.VISIBLE
            else -> View.GONE
        }

        val banners = item.banners
        binding.vpHomeBannerPager.apply {
            adapter = holder.BannerPagerAdapter(banners)
            setCurrentItem(item.lastPagePosition)
        }

        // The page is read back after setCurrentItem and banners are indexed with page - 1, so
        // page is one-based; an exception from the lookup or from tracking is only logged.
        val nextPos = binding.vpHomeBannerPager.currentItem
        val page = holder.getPage(nextPos, holder.bannerListSize)

        holder.setBannerCount(page)

        holder.setOnClickListener() // 클릭리스너 설정

        try {
            handleTracking(banners[page - 1])
        } catch (e: Exception) {
            AppLogger.logException(e)
        }

        // 현재 탭의 인덱스가 0번이 아니면 배너 롤링 스톱
        if (holder.context.findActivity() is sydaRenAuctionActivity &&
            (holder.context.findActivity() as sydaRenAuctionActivity).currentTabIndex == 0
        ) {
            holder.startBannerRolling()
        } else {
            holder.stopRolling()
        }
    }

    /**
     * Only an AuctionBaseActivity host sends IMP_IR, with its page path; a missing tracking chain
     * yields a null area code.
     */
    private fun handleTracking(viewItem: BannerItem) {
        if (holder.context.findActivity() !is AuctionBaseActivity) return

        Tracker.getInstance().sendTrackEvent(
            (holder.context.findActivity() as AuctionBaseActivity).pdsPagePath,
            "IMP_IR",
            viewItem.tracking?.clickTracking?.open?.areaCode,
            null,
            null,
        )
    }
}

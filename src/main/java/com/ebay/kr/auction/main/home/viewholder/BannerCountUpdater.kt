/*
 * Writes the banner count label as page/total, plus a Korean accessibility description, taking the
 * total from the holder's banner list size.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.annotation.SuppressLint
import com.ebay.kr.auction.databinding.HomeBannerPagerBinding

internal class BannerCountUpdater(
    private val holder: HomeBannerViewHolder,
    private val page: Int
) : (HomeBannerPagerBinding) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(b: HomeBannerPagerBinding) {
        // Example: page 2 with 5 banners shows "2/5".
        b.tvBannerCount.text = "$page/${holder.bannerListSize}"
        b.tvBannerCount.contentDescription = "${holder.bannerListSize}개 배너 중 $page 번째"
    }
}

/*
 * Wires the banner's show-all and play/pause buttons to click listeners that share the given
 * holder; the type code passed picks which action each listener runs.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.databinding.HomeBannerPagerBinding

class BannerButtonBinder(
    private val holder: HomeBannerViewHolder
) : (HomeBannerPagerBinding) -> Unit {
    override fun invoke(b: HomeBannerPagerBinding) {
        // Type 0 opens the full promotion banner list.
        b.ivBannerShowAll.setOnClickListener(
            BannerClickListener(
                holder,
                0
            )
        )
        // Any non-zero type toggles auto-rolling, and 1 is the code given to the play button.
        b.ivPlayPager.setOnClickListener(
            BannerClickListener(
                holder,
                1
            )
        )
    }
}

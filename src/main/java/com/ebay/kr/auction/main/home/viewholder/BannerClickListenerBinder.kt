/*
 * Attaches click listeners to the cover banner, content banner and close button. Each is a
 * HomeAdvertisementClickListener for the same holder, told apart by the indices 0, 1 and 2.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.databinding.ContentBannerBinding

internal class BannerClickListenerBinder(
    private val viewHolder: HomeAdvertisementBannerViewHolder
) : (ContentBannerBinding) -> Unit {
    override fun invoke(binding: ContentBannerBinding) {
        binding.cdCoverBanner.setOnClickListener(HomeAdvertisementClickListener(viewHolder, 0))
        binding.cdContentBanner.setOnClickListener(HomeAdvertisementClickListener(viewHolder, 1))
        binding.ivClose.setOnClickListener(HomeAdvertisementClickListener(viewHolder, 2))
    }
}

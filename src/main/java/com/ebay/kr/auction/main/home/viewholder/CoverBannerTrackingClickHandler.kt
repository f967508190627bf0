/*
 * Handles a cover-banner tap by opening the item's display-banner link, even when that banner is
 * null. It then sends the banner's landing click tracking from the cover view, but only when that
 * tracking exists.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.databinding.ContentBannerBinding

internal class CoverBannerTrackingClickHandler(
    private val viewHolder: HomeAdvertisementBannerViewHolder
) : (ContentBannerBinding) -> Unit {
    override fun invoke(binding: ContentBannerBinding) {
        viewHolder.openBannerLink(viewHolder.item.displayBanner)
        viewHolder.item.displayBanner?.tracking?.clickTracking?.landing?.let { utsTracking ->
            binding.cdCoverBanner.sendTracking(
                utsTracking
            )
        }
    }
}

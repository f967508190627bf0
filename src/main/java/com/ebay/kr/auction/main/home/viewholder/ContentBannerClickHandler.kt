/*
 * Handles a content-banner tap by banner type. "EXPAND" opens the expand banner's link and, if it
 * has landing click tracking, sends it from the content view. "BASIC" reuses the cover-banner
 * click, and any other type does nothing.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.databinding.ContentBannerBinding

internal class ContentBannerClickHandler(private val viewHolder: HomeAdvertisementBannerViewHolder) : (ContentBannerBinding) -> Unit {
    override fun invoke(binding: ContentBannerBinding) {
        val item = viewHolder.item
        if (item.bannerType == "EXPAND") {
            viewHolder.openBannerLink(viewHolder.item.expandBanner)
            item.expandBanner?.tracking?.clickTracking?.landing?.let { utsTracking ->
                binding.cdContentBanner.sendTracking(
                    utsTracking
                )
            }
        } else if(item.bannerType == "BASIC") {
            viewHolder.clickCoverBanner()
        }
    }
}

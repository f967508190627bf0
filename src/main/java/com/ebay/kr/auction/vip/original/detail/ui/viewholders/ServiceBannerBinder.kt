/*
 * Shows the service banner only when its image URL is non-blank, then applies an optional
 * background color and loads the image; a null banner or blank URL hides the container.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import com.ebay.kr.auction.databinding.ItemServiceBannerBinding
import com.ebay.kr.mage.common.extension.loadImageOrClear
import uiutil.ColorParser
import app.vip.VipItemServiceBanner

internal class ServiceBannerBinder(
    private val banner: VipItemServiceBanner?
) : (ItemServiceBannerBinding) -> Unit {
    override fun invoke(p1: ItemServiceBannerBinding) {
        if (banner?.imageUrl.isNullOrBlank()) {
            p1.clItemServiceBannerContainer.visibility = View.GONE
        } else {
            p1.clItemServiceBannerContainer.visibility = View.VISIBLE
            // The background color is only set when one is given
            banner?.bgColorCode?.let {
                // Without a color code the container keeps whatever background it already had.
                p1.clItemServiceBannerContainer.setBackgroundColor(
                    ColorParser.parseHexColorOrDefault(it)
                )
            }
            p1.ivItemServiceBannerImage.loadImageOrClear(banner?.imageUrl)
        }
    }
}

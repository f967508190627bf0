/*
 * Given an image view, it hands the item's coupon-applied tag URL to BindingAdapters.setSrcImage;
 * the item is its only state.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import androidx.appcompat.widget.AppCompatImageView
import com.ebay.kr.mage.common.binding.BindingAdapters
import app.itemcarousel.ItemCarouselAItemViewData

/**
 * Loads couponAppliedTagImageUrl at the tag image's own pixel size.
 */
class ItemImageBinder(private val item: ItemCarouselAItemViewData): Function1<AppCompatImageView, Unit> {
    override fun invoke(p1: AppCompatImageView) {
        BindingAdapters.setSrcImage(p1, item.couponAppliedTagImageUrl, useTargetSize = true)
    }
}

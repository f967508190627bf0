/*
 * Loads the item's tagImageUrl into the image view and uses tagImageAltText as its content
 * description, or an empty string when that text is null.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import androidx.appcompat.widget.AppCompatImageView
import com.ebay.kr.mage.common.binding.BindingAdapters
import app.itemcarousel.ItemCarouselAItemViewData

class ItemThumbnailBinder(private val item: ItemCarouselAItemViewData) : Function1<AppCompatImageView, Unit> {
    override fun invoke(p1: AppCompatImageView) {
        BindingAdapters.setSrcImage(p1, item.tagImageUrl)
        p1.contentDescription = item.tagImageAltText.orEmpty()
    }
}

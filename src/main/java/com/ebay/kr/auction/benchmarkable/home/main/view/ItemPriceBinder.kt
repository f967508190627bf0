/*
 * Writes the item's pricePrefix into the text view without trimming, unlike the trimmed text
 * binders alongside it.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.mage.ui.common.toCharSequence
import app.itemcarousel.ItemCarouselAItemViewData

class ItemPriceBinder(private val item: ItemCarouselAItemViewData): Function1<AppCompatTextView, Unit> {
    override fun invoke(p1: AppCompatTextView) {
        p1.text = item.pricePrefix.toCharSequence(p1.context, isTrim = false)
    }
}

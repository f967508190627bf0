/*
 * Writes the item's priceBelowText, trimmed, into the text view passed to invoke; no content
 * description is set.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.mage.ui.common.toCharSequence
import app.itemcarousel.ItemCarouselAItemViewData

class ItemSecondaryTextBinder(private val item: ItemCarouselAItemViewData): Function1<AppCompatTextView, Unit> {
    override fun invoke(p1: AppCompatTextView) {
        p1.text = item.priceBelowText.toCharSequence(p1.context, isTrim = true)
    }
}

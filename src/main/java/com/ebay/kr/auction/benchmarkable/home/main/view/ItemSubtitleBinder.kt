/*
 * Puts the item's labelDisplayText, trimmed, into the given text view and sets nothing else on it.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.mage.ui.common.toCharSequence
import app.itemcarousel.ItemCarouselAItemViewData

class ItemSubtitleBinder(private val item: ItemCarouselAItemViewData): Function1<AppCompatTextView, Unit> {
    override fun invoke(p1: AppCompatTextView) {
        p1.text = item.labelDisplayText.toCharSequence(p1.context, isTrim = true)
    }
}

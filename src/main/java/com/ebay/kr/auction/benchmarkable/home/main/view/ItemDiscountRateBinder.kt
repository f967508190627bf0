/*
 * Fills a text view with the item's discountRate, untrimmed, and sets its content description to a
 * localized prefix followed by that same displayed text.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.mage.ui.common.toCharSequence
import app.itemcarousel.ItemCarouselAItemViewData

class ItemDiscountRateBinder(private val item: ItemCarouselAItemViewData): Function1<AppCompatTextView, Unit> {
    override fun invoke(tv: AppCompatTextView) {
        tv.text = item.discountRate.toCharSequence(tv.context, isTrim = false)
        tv.contentDescription = "${tv.context.getString(R.string.accessibility_item_discount_rate_prefix)}${tv.text.toString()}"
    }
}

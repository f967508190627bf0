/*
 * Shows the item's originalPrice, trimmed, with a localized accessibility prefix and
 * struck-through text.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.mage.ui.common.toCharSequence
import app.itemcarousel.ItemCarouselAItemViewData

class ItemOriginalPriceBinder(private val item: ItemCarouselAItemViewData): Function1<AppCompatTextView, Unit> {
    override fun invoke(tv: AppCompatTextView) {
        tv.text = item.originalPrice.toCharSequence(tv.context, isTrim = true)
        tv.contentDescription = "${tv.context.getString(R.string.accessibility_item_original_price_prefix)}${tv.text.toString()}"
        // Assigning replaces all existing paint flags with strike-through alone rather than adding
        // it to them.
        tv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}

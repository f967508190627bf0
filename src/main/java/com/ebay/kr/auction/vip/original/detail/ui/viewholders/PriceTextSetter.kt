/*
 * Function object that casts its argument to AppCompatTextView and shows the holder's item price,
 * formatted by the default-locale NumberFormat with a 원 suffix, for example 12,000원.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.mage.common.extension.setPrecomputedText
import java.text.NumberFormat

internal class PriceTextSetter(
    private val viewHolder: CouponBannerViewHolder2
) : (Any) -> Unit {
    override fun invoke(view: Any) {
        val bubbleText = view as AppCompatTextView
        val price = viewHolder.item.price
        val priceText = "${NumberFormat.getInstance().format(price)}원"

        bubbleText.setPrecomputedText(priceText)
    }
}

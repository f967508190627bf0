/*
 * Function object that casts its argument to AppCompatTextView and sets the unit-price string
 * captured at construction, null included, as its text.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.appcompat.widget.AppCompatTextView

internal class UnitPriceTextSetter(
    private val epinUnitPrice: String?
) : (Any) -> Unit {
    override fun invoke(view: Any) {
        val bubbleText = view as AppCompatTextView
        val unitPriceText = epinUnitPrice

        bubbleText.text = unitPriceText
    }
}

/*
 * Puts the total price text into the fragment's binding and shows "0" when the text is null.
 */
package com.ebay.kr.auction.item.option

internal class PriceTextHandler(
    private val fragment: ItemOptionFragment
) : (String?) -> Unit {
    override fun invoke(priceText: String?) {
        fragment.binding?.setTotalPrice(priceText ?: "0")
    }
}

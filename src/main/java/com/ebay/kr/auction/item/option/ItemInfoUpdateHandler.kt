/*
 * Passes a non-null stock selection manager to the fragment so it can update its views for the new
 * item; null values are dropped.
 */
package com.ebay.kr.auction.item.option

import com.ebay.kr.auction.item.option.managers.StockSelectionManager

internal class ItemInfoUpdateHandler(
    private val fragment: ItemOptionFragment
) : (StockSelectionManager?) -> Unit {
    override fun invoke(info: StockSelectionManager?) {
        if (info != null) {
            fragment.updateViewForNewItemInfo(info)
        }
    }
}

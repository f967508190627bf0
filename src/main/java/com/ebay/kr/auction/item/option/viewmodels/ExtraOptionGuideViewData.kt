/*
 * List item that holds whether the item is new and the extra option titles to show as a guide.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

data class ExtraOptionGuideViewData(
    val isNewItem: Boolean,
    val extraOptionTitles: List<String>,
) : DiffItem<ExtraOptionGuideViewData> {

    /**
     * Always returns true, so once two instances match as items, no contents change is reported.
     */
    override fun isContentsSame(other: ExtraOptionGuideViewData): Boolean {
        return true
    }

    /**
     * Uses data-class equality, so items match only when both fields are equal.
     */
    override fun isItemsSame(other: ExtraOptionGuideViewData): Boolean {
        return other == this
    }

}

/*
 * Single row that holds whether options are enabled; any two instances match as the same item, and
 * the contents differ only when the flag differs.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

class OptionEnabledItem(
    val isOptionEnabled: Boolean
) : DiffItem<OptionEnabledItem> {
    override fun isContentsSame(other: OptionEnabledItem): Boolean =
        this.isOptionEnabled == other.isOptionEnabled

    override fun isItemsSame(other: OptionEnabledItem): Boolean = true
}

package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

// Represents a divider item for visual separation in the UI
class DividerItem : DiffItem<Any> {

    /**
     * Returns true for any newItem, even one that is not a divider, without checking its type.
     */
    override fun isItemsSame(newItem: Any): Boolean {
        return true
    }

    override fun isContentsSame(newItem: Any): Boolean {
        // Content is always the same for this divider.
        return true
    }
}

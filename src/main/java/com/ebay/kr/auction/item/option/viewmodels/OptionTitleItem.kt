/*
 * Heads one option section in a diff-based list.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

// This class represents a title item in the option list
class OptionTitleItem(
    val optionPosition: Int,
    val title: String,
    val isOptionEnabled: Boolean,
) : DiffItem<Any> {

    /**
     * Rows match by optionPosition alone; newItem must be an OptionTitleItem or the cast throws.
     */
    override fun isItemsSame(newItem: Any): Boolean {
        val item = newItem as OptionTitleItem
        return optionPosition == item.optionPosition
    }

    /**
     * The row redraws when the title or enabled flag changes.
     */
    override fun isContentsSame(newItem: Any): Boolean {
        val item = newItem as OptionTitleItem
        return title == item.title && isOptionEnabled == item.isOptionEnabled
    }
}

/*
 * Base for option value rows, identified by the option position and the value position.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

abstract class OptionValueBase(
    val optionPosition: Int,
    val valuePosition: Int,
    val value: String
) : DiffItem<OptionValueBase> {
    /**
     * Compares only the displayed value, so subclass fields such as the sold-out flag or sub value
     * are ignored.
     */
    override fun isContentsSame(other: OptionValueBase): Boolean = this.value == other.value

    /**
     * Two rows are the same item only when both positions match.
     */
    override fun isItemsSame(other: OptionValueBase): Boolean =
        this.optionPosition == other.optionPosition && this.valuePosition == other.valuePosition
}

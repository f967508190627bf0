/*
 * Row for a selectable extra option; its title is either the chosen value or the option name.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

data class ExtraOptionTitle(
    val optionPosition: Int,
    val title: String,
    /**
     * 옵션이 선택됐으면 true
     */
    val isSelected: Boolean
) : DiffItem<ExtraOptionTitle> {
    /**
     * A change in any field, such as the selection state, marks the contents as changed.
     */
    override fun isContentsSame(other: ExtraOptionTitle): Boolean = this == other
    /**
     * Two rows count as the same item when they share an option position.
     */
    override fun isItemsSame(other: ExtraOptionTitle): Boolean =
        this.optionPosition == other.optionPosition
}

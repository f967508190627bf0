/*
 * Row for a user-editable extra option, holding its position, title, typed input and sold-out
 * flag.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 사용자 편집 가능한 추가상품 Dialog 옵션
 */
data class ExtraOptionText(
    val optionPosition: Int,
    val title: String,
    val input: String,
    val isSoldOut: Boolean
) : DiffItem<ExtraOptionText> {
    /**
     * A change in any field, such as new input text, marks the contents as changed.
     */
    override fun isContentsSame(other: ExtraOptionText): Boolean = this == other
    /**
     * Two rows count as the same item when they share an option position.
     */
    override fun isItemsSame(other: ExtraOptionText): Boolean =
        this.optionPosition == other.optionPosition
}

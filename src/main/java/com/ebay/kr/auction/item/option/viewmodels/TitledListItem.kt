/*
 * Base for rows that show a title; any two match as items, and the contents change only when the
 * title changes.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

abstract class TitledListItem(
    val title: String
) : DiffItem<TitledListItem> {
    override fun isContentsSame(other: TitledListItem): Boolean = this.title == other.title
    override fun isItemsSame(other: TitledListItem): Boolean = true
}

/*
 * Placeholder list item whose diff checks always return true, so any two instances count as the
 * same, unchanged item.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem

class DummyListItem : DiffItem<DummyListItem> {
    override fun isContentsSame(other: DummyListItem): Boolean = true
    override fun isItemsSame(other: DummyListItem): Boolean = true
}

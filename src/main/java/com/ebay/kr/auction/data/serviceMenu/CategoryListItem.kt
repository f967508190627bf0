/*
 * Wraps a whole list of CategoryHeaderChild entries as one list row.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.mage.arch.list.DiffItem

data class CategoryListItem(val data: List<CategoryHeaderChild>) : DiffItem<CategoryListItem> {
    /**
     * List equality compares elements pairwise in order, so the same children in another order
     * count as different, and two empty lists count as equal.
     */
    override fun isItemsSame(target: CategoryListItem): Boolean {
        return data == target.data
    }

    override fun isContentsSame(target: CategoryListItem): Boolean {
        return data == target.data
    }
}

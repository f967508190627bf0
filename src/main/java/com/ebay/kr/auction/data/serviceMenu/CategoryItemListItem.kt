/*
 * Wraps a single CategoryHeaderChild as a list row.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.mage.arch.list.DiffItem

data class CategoryItemListItem(val data: CategoryHeaderChild) : DiffItem<CategoryItemListItem> {
    /**
     * Both checks use the same equals test on data, so a row counts as the same item exactly when
     * its contents match.
     */
    override fun isItemsSame(target: CategoryItemListItem): Boolean {
        return data == target.data
    }

    override fun isContentsSame(target: CategoryItemListItem): Boolean {
        return data == target.data
    }
}

/*
 * Wraps a large category group and its optional child headers as one item in a diffed list.
 */
package com.ebay.kr.auction.gnb.ui.navi.category.data

import com.ebay.kr.mage.arch.list.DiffItem

data class LPCategoryListItem(
    val data: CategoryGroupClassLargeModel,
    val largeChildModel: List<CategoryHeaderChild>?
) : DiffItem<LPCategoryListItem> {

    override fun isContentsSame(target: LPCategoryListItem): Boolean = data == target.data

    /**
     * Item identity is the group id; contents compare only data.
     */
    override fun isItemsSame(target: LPCategoryListItem): Boolean = data.id == target.data.id
}

package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.CategoryListItem2
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * True only for CategoryListItem2, which BottomCategoryViewHolder renders.
 */
class DepartmentStoreTitleFilter : (DiffItem<*>) -> Boolean {

    override fun invoke(item: DiffItem<*>): Boolean {
        return item is CategoryListItem2
    }
}

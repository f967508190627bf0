/*
 * Lets DepartmentStoreFragment's ViewHolderFactory route bottom category rows to their holder; a
 * null item or any other DiffItem type yields false.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.DepartmentStoreBottomCategoryListItem
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * True only for DepartmentStoreBottomCategoryListItem, which BottomCategoryViewHolder renders.
 */
class DepartmentStoreTitleFilter : (DiffItem<*>?) -> Boolean {

    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is DepartmentStoreBottomCategoryListItem
    }
}

/*
 * Predicate matching DepartmentStoreSpacerItem rows, which DepartmentStoreFragment renders with
 * DepartmentStoreProgressViewHolder; null returns false.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.DepartmentStoreSpacerItem
import com.ebay.kr.mage.arch.list.DiffItem

class DepartmentStoreSectionFilter : (DiffItem<*>?) -> Boolean {

    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is DepartmentStoreSpacerItem
    }
}

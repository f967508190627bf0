/*
 * Predicate matching DepartmentStoreDividerItem rows, which DepartmentStoreFragment renders with
 * DepartmentStoreEmptyViewHolder; null returns false.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.DepartmentStoreDividerItem
import com.ebay.kr.mage.arch.list.DiffItem

class DepartmentStoreTabFilter : (DiffItem<*>?) -> Boolean {

    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is DepartmentStoreDividerItem
    }
}

/*
 * Predicate matching DepartmentStoreDealItem rows, which DepartmentStoreFragment renders with
 * DepartmentStoreDealComposeViewHolder; null returns false.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.DepartmentStoreDealItem
import com.ebay.kr.mage.arch.list.DiffItem

class DepartmentStoreItemFilter : (DiffItem<*>?) -> Boolean {

    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is DepartmentStoreDealItem
    }
}

/*
 * Predicate matching DepartmentStoreLargeCategoryListItem rows, which DepartmentStoreFragment maps
 * to DepartmentStoreCategoryViewHolder; null or any other item type returns false.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.DepartmentStoreLargeCategoryListItem
import com.ebay.kr.mage.arch.list.DiffItem

class DepartmentStoreCategoryFilter : (DiffItem<*>?) -> Boolean {

    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is DepartmentStoreLargeCategoryListItem
    }
}

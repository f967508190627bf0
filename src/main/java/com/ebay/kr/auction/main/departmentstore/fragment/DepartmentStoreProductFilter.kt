/*
 * Predicate matching DepartmentStoreGatewayListItem rows, which DepartmentStoreFragment sends to
 * DepartmentStoreViewHolder; null returns false.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.DepartmentStoreGatewayListItem
import com.ebay.kr.mage.arch.list.DiffItem

class DepartmentStoreProductFilter : (DiffItem<*>?) -> Boolean {

    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is DepartmentStoreGatewayListItem
    }
}

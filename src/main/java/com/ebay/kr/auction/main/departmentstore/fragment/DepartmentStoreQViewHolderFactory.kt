/*
 * Creates a DepartmentStoreEmptyViewHolder for the given parent; DepartmentStoreFragment pairs it
 * with DepartmentStoreTabFilter, so divider items render through it.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import android.view.ViewGroup
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreEmptyViewHolder

class DepartmentStoreQViewHolderFactory() : (ViewGroup) -> DepartmentStoreEmptyViewHolder {
    override fun invoke(parent: ViewGroup): DepartmentStoreEmptyViewHolder {
        return DepartmentStoreEmptyViewHolder(parent)
    }
}

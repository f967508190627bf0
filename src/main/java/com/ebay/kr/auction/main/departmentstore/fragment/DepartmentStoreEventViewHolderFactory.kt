/*
 * Builds a DepartmentStoreViewHolder for a parent ViewGroup; DepartmentStoreFragment pairs it with
 * DepartmentStoreProductFilter, so gateway list items use it.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import android.view.ViewGroup
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreViewHolder

class DepartmentStoreEventViewHolderFactory() : (ViewGroup) -> DepartmentStoreViewHolder {
    override fun invoke(parent: ViewGroup): DepartmentStoreViewHolder {
        return DepartmentStoreViewHolder(parent)
    }
}

/*
 * Creates a DepartmentStoreCategoryViewHolder for the given parent; DepartmentStoreFragment pairs
 * it with DepartmentStoreCategoryFilter, so large category rows render through it.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import android.view.ViewGroup
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreCategoryViewHolder

class DepartmentStoreProductViewHolderFactory() : (ViewGroup) -> DepartmentStoreCategoryViewHolder {
    override fun invoke(parent: ViewGroup): DepartmentStoreCategoryViewHolder {
        return DepartmentStoreCategoryViewHolder(parent)
    }
}

/*
 * Creates a BottomCategoryViewHolder for the given parent; DepartmentStoreFragment pairs it with
 * DepartmentStoreTitleFilter for bottom category rows.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import android.view.ViewGroup
import com.ebay.kr.auction.main.departmentstore.viewholder.BottomCategoryViewHolder

class DepartmentStoreSectionViewHolderFactory() : (ViewGroup) -> BottomCategoryViewHolder {
    override fun invoke(parent: ViewGroup): BottomCategoryViewHolder {
        return BottomCategoryViewHolder(parent)
    }
}

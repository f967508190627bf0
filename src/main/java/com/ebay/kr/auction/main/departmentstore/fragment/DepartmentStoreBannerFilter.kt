/*
 * Lets DepartmentStoreFragment's ViewHolderFactory route banner rows; the is check returns false
 * for null, so a missing item never matches.
 */
package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.DepartmentStoreBannerListItem
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * True only for DepartmentStoreBannerListItem, which DepartmentStoreBannerViewHolder renders.
 */
class DepartmentStoreBannerFilter : (DiffItem<*>?) -> Boolean {

    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is DepartmentStoreBannerListItem
    }
}

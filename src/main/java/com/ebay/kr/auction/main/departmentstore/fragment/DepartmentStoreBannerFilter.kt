package com.ebay.kr.auction.main.departmentstore.fragment

import app.department.BannerListItem
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * True only for BannerListItem, which DepartmentStoreBannerViewHolder renders.
 */
class DepartmentStoreBannerFilter : (DiffItem<*>) -> Boolean {

    override fun invoke(item: DiffItem<*>): Boolean {
        return item is BannerListItem
    }
}

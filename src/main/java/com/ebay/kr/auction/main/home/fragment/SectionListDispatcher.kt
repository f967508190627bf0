/*
 * Delivers coupon module lists to the view model's coupon-applied items, matched by item id; the
 * section argument is unused.
 */
package com.ebay.kr.auction.main.home.fragment

import com.ebay.kr.auction.main.home.data.CouponItemVM
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel

class SectionListDispatcher(private val fragment: HomeFragment) :
    (Map<Long, List<CouponItemVM>>, String?) -> Unit {
    override fun invoke(modules: Map<Long, List<CouponItemVM>>, section: String?) {
        val viewModel = fragment.viewModel as HomeMainViewModel
        // Items whose id has no entry, or that have no listener, are skipped; modules holding only
        // id 7 reaches just the item with id 7.
        viewModel.couponAppliedItems.forEach { item ->
            modules[item.id]?.let { sectionList ->
                item.itemsListener?.invoke(sectionList)
            }
        }
    }
}

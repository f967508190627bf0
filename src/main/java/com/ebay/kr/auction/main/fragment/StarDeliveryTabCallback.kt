/*
 * For each coupon-applied tab in the view model, cast to HomeMainViewModel, looks up that tab's
 * items by id and passes them to its listener. Tabs missing from the map or without a listener are
 * skipped, and the error message is unused.
 */
package com.ebay.kr.auction.main.fragment

import com.ebay.kr.auction.main.home.data.CouponItemVM
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel

internal class StarDeliveryTabCallback(private val fragment: HomeStarDeliveryFragment) :
    Function2<Map<Long, List<CouponItemVM>>, String?, Unit> {

    override fun invoke(tabMap: Map<Long, List<CouponItemVM>>, errorMsg: String?) {
        for (tab in (fragment.viewModel as HomeMainViewModel).couponAppliedItems) {
            val items = tabMap[tab.id]
            if (items != null) {
                tab.itemsListener?.invoke(items)
            }
        }
    }
}

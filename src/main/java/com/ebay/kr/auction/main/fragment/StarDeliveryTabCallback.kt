package com.ebay.kr.auction.main.fragment

import com.ebay.kr.auction.main.home.data.CouponItemVM
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel

internal class StarDeliveryTabCallback(private val fragment: HomeStarDeliveryFragment) :
    Function2<Map<String, List<CouponItemVM>>, String?, Unit> {

    override fun invoke(tabMap: Map<String, List<CouponItemVM>>, errorMsg: String?) {
        // Each tab gets its items by id, and tabs missing from the map keep their current items.
        for (tab in (fragment.viewModel as HomeMainViewModel).getCouponAppliedItems()) {
            val items = tabMap[tab.getId()]
            if (items != null) {
                tab.getItemsListener()?.invoke(items)
            }
        }
    }
}

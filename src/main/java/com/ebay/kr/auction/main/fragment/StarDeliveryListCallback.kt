package com.ebay.kr.auction.main.fragment

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.sydaRenAuctionActivity

internal class StarDeliveryListCallback(private val fragment: HomeStarDeliveryFragment) :
    Function1<List<*>, Unit> {

    override fun invoke(list: List<*>) {
        // The list is shown for any activity. The delay and button images apply only to
        // sydaRenAuctionActivity.
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.setItems(list as List<DiffItem<*>>)
        if (fragment.activity is sydaRenAuctionActivity) {
            // 2500 ms when the sponsor popup is needed, otherwise 1500 ms.
            fragment.megaBrandLoadDelayTime =
                if ((fragment.activity as? sydaRenAuctionActivity)?.needsMegaSponsorPopup() == true) 2500L
                else 1500L
            fragment.setSpecialEventBtnImage()
            fragment.setMegaBrandEventBtnImage()
        }
    }
}

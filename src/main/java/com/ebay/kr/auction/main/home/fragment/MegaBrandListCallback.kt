/*
 * Hands the processed home module list to the fragment's adapter. When the host is
 * sydaRenAuctionActivity, it also sets the mega brand delay and loads the event images.
 */
package com.ebay.kr.auction.main.home.fragment

import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.mage.arch.list.DiffItem

class MegaBrandListCallback(private val fragment: HomeFragment) :
    (List<DiffItem<*>>) -> Unit {
    override fun invoke(process: List<DiffItem<*>>) {
        fragment.adapter.setItems(process)
        val activity = fragment.activity
        if (activity is sydaRenAuctionActivity) {
            // The delay is 2500 ms when the sponsor popup is needed and 1500 ms otherwise, set
            // before loadSpecialEventImages runs.
            fragment.megaBrandLoadDelayTime =
                if (activity.needsMegaSponsorPopup()) 2500L else 1500L
            fragment.loadSpecialEventImages()
            fragment.setMegaBrandEventBtnImage()
        }
    }
}

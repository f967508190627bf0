/*
 * Handles the update popup's outcomes: confirming clears the update flag and shows the generic
 * popup layer; finishing closes the activity.
 */
package com.ebay.kr.auction

import com.ebay.kr.auction.main.manager.ManagerListener

class PopupListener(private val activity: sydaRenAuctionActivity) : ManagerListener {
    override fun onConfirm() {
        activity.isShowUpdatePopup = false
        activity.showGenericPopupLayer()
    }

    override fun onFinish() {
        activity.finish()
    }
}

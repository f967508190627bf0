/*
 * Opens the store page when the update button is tapped, then reports onFinish to the popup's
 * listener.
 */
package com.ebay.kr.auction.main.manager

import android.view.View
import com.ebay.kr.auction.databinding.UpdatePopupBinding
import com.ebay.kr.mage.common.AppEnvironment

class MarketClickListener(private val popup: UpdatePopup, private val binding: UpdatePopupBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        // Uses the button URL from the server when there is one; if it is null, it falls back to a
        // market details link for this app's own package name.
        popup.updatePopupData.popupInfo?.buttonInfo?.buttonUrl.let {
            if (it == null) {
                "market://details?id=${AppEnvironment.appContext.packageName}"
            } else {
                it
            }
        }.run {
            popup.goMarket(binding.tvUpdatePopup.context, this)
        }

        popup.listener.onFinish()
    }
}

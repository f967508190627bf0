/*
 * Handles both the open and the close button of the CPC info popup; the type passed at
 * construction chooses the action. Type 0 sends the open-popup tracking, if any, shows the info
 * container and requests focus on it. Every other type sends the close-popup tracking and hides
 * the container.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.databinding.CpcInfoBinding
import com.ebay.kr.mage.common.sendFocusThisView
import app.vip.VipCpcAdResponse.VipCpcInfo

class CpcInfoClickListener2(val data: VipCpcInfo, val binding: CpcInfoBinding, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                data.tracking?.openPopup?.let {
                    v?.sendTracking(it)
                }
                binding.clCpcInfoContainer.visibility = View.VISIBLE
                // Moves focus onto the newly shown container through sendFocusThisView, called
                // with 500L.
                binding.clCpcInfoContainer.sendFocusThisView(500L)
            }
            else -> {
                data.tracking?.closePopup?.let {
                    v?.sendTracking(it)
                }
                binding.clCpcInfoContainer.visibility = View.GONE
            }
        }
    }
}

/*
 * Click handler for the CPC info popup. It sends the matching open or close tracking event when
 * the item has one, then toggles the popup container's visibility.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding2
import app.vip.VipCpcAdResponse

/** Mode 0 opens the CPC info popup, any other mode closes it. */
class CpcInfoClickListener(
    val item: VipCpcAdResponse.VipCpcInfo,
    val binding: CpcInfoPopupBinding2,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Tracking is skipped when tracking or its popup event is null, but the container
                // still changes.
                item.tracking
                    ?.openPopup
                    ?.let { v.sendTracking(it) }
                binding.clCpcInfoContainer.visibility = View.VISIBLE
            }
            else -> {
                item.tracking
                    ?.closePopup
                    ?.let { v.sendTracking(it) }
                binding.clCpcInfoContainer.visibility = View.GONE
            }
        }
    }
}

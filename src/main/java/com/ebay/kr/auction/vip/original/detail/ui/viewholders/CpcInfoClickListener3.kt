/*
 * Click listener for the CPC info popup. Mode 0 sends the open-popup tracking and shows the info
 * container; any other mode sends the close-popup tracking and hides it. Missing tracking skips
 * only the send, not the visibility change.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding
import app.vip.VipCpcAdResponse

class CpcInfoClickListener3(
    val item: VipCpcAdResponse.VipCpcInfo,
    val binding: CpcInfoPopupBinding,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0: 열기 버튼, 그 외: 닫기 버튼
        when(mode) {
            0 -> {
                item.tracking?.openPopup?.let { v.sendTracking(it) }
                binding.clCpcInfoContainer.visibility = View.VISIBLE
            }
            else -> {
                item.tracking?.closePopup?.let { v.sendTracking(it) }
                binding.clCpcInfoContainer.visibility = View.GONE
            }
        }
    }
}

/*
 * Binds CPC info to the popup binding. Null info collapses the root; otherwise the root is shown,
 * the outer holder's adapter is filled with converted items, the title and popup info are set, an
 * impression is sent and both buttons get listeners.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding2
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailBuyTogetherComposeViewData
import app.vip.VipCpcAdResponse

internal class CpcInfoBinder(
    private val binding: CpcInfoPopupBinding2,
    private val outer: CpcItemListViewHolder2,
) : (VipCpcAdResponse.VipCpcInfo?) -> Unit {

    override fun invoke(p1: VipCpcAdResponse.VipCpcInfo?) {
        // Null input hides the root and sets its height to 0 so it takes no space.
        val data = p1 ?: run {
            binding.root.visibility = View.GONE
            binding.root.layoutParams.height = 0
            return
        }

        // Restores the wrap-content height that an earlier null bind set to 0.
        binding.root.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.visibility = View.VISIBLE

        outer.adapter.setItems(
            data.items.map { VipDetailBuyTogetherComposeViewData.from(it) }
        )
        binding.title = data.title
        binding.popupInfo = data.popupInfo

        data.tracking?.impression?.sendAts()

        binding.clCpcInfoButton.setOnClickListener(
            CpcInfoClickListener(
                data,
                binding,
                0
            )
        )

        binding.ivInfoCloseButton.setOnClickListener(
            CpcInfoClickListener(
                data,
                binding,
                1
            )
        )
    }
}

/*
 * Callback that binds an optional CPC ad info into the popup layout. With null, or any item count
 * other than 3 or 6, it hides and collapses the root. Otherwise it restores wrap-content height,
 * shows the title and popup info, sends the impression, wires the open and close listeners, and
 * feeds the holder's adapter a reordered item list.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding
import com.ebay.kr.auction.vip.original.detail.ui.data.VipViewTogetherItemComposeViewData
import app.vip.VipCpcAdResponse

internal class CpcInfoBinder2(
    private val binding: CpcInfoPopupBinding,
    private val holder: DeliveryListViewHolder
) : (VipCpcAdResponse.VipCpcInfo?) -> Unit {
    override fun invoke(item: VipCpcAdResponse.VipCpcInfo?) {
        // Only exactly 3 or 6 items pass; 4 items, for example, hide the block.
        if (item == null || !(item.items.size == 3 || item.items.size == 6)) {
            binding.root.visibility = View.GONE
            // Height 0 together with GONE keeps the row from taking space, which is why the other
            // branch must reset the height or a reused binding stays collapsed.
            binding.root.layoutParams.height = 0
        } else {
            binding.root.layoutParams?.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.root.visibility = View.VISIBLE
            binding.title = item.title
            binding.popupInfo = item.popupInfo
            // Sent on every call that reaches this branch, so rebinding the same item sends the
            // impression again.
            item.tracking?.impression?.sendAts()
            // 열기 버튼
            binding.clCpcInfoButton.setOnClickListener(
                CpcInfoClickListener3(
                    item,
                    binding,
                    0
                )
            )
            // 닫기 버튼
            binding.ivInfoCloseButton.setOnClickListener(
                CpcInfoClickListener3(
                    item,
                    binding,
                    1
                )
            )
            // The grid shows the order returned by rearrangeListByIndex, not the response order.
            // Every cell fills its column with the same 13/15/13 name, price and unit sizes.
            holder.adapter.submitItems((holder.rearrangeListByIndex(item.items)).map {
                VipViewTogetherItemComposeViewData.from(
                    cpcItem = it,
                    itemNameFontSize = 13,
                    itemPriceFontSize = 15,
                    itemUnitFontSize = 13,
                    cardWidth = 0,
                    fillMaxWidth = true,
                    values = PaddingValues()
                )
            })
        }
    }
}

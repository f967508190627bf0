/*
 * Binds a CPC ad block when it is invoked as a function with the response data. It hides the whole
 * block, collapsing its height to 0, when the data is null or holds exactly 3 or 6 items.
 * Otherwise it submits the mapped items to the holder's adapter and rebuilds the list's spacing
 * decoration and horizontal grid layout. It then binds the title and popup info, fires the
 * impression, and attaches a CpcInfoClickListener2 for opening and for closing the popup.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.databinding.CpcInfoBinding
import com.ebay.kr.auction.vip.original.detail.ui.data.VipViewTogetherItemComposeViewData
import app.vip.VipCpcAdResponse.VipCpcInfo

class CpcItemsBinder(val binding: CpcInfoBinding, val holder: CpcItemListViewHolder3): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast is nullable, so null input reaches the hide branch, but any other
        // non-VipCpcInfo value throws ClassCastException.
        val cpcData = p1 as VipCpcInfo?
        if(cpcData == null || cpcData.items.size == 3 || cpcData.items.size == 6) {
            binding.root.visibility = View.GONE
            binding.root.layoutParams.height = 0
            return
        }
        // Restores WRAP_CONTENT because an earlier bind on this same view may have set the height
        // to 0.
        binding.root.layoutParams?.run { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        binding.root.visibility = View.VISIBLE
        val items = cpcData.items.map { data ->
            VipViewTogetherItemComposeViewData.from(data, 12, 16, 14, 104, false, PaddingValues(bottom = 12.dp))
        }
        holder.adapter.submitList(items)
        binding.rvCpcItemList.run {
            // Strips every existing decoration before adding one, so repeated binds do not stack
            // offsets.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            // In the horizontal GridLayoutManager below, this value is the number of rows. For
            // example, 4 items give 1 row; 8 items give 2 rows of 4 columns.
            val spanSize = cpcData.items.size.let {
                if (it <= 5) {
                    1
                } else {
                    2
                }
            }
            addItemDecoration(
                GridSpacingItemDecoration(
                    this,
                    spanSize
                )
            )
            layoutManager = GridLayoutManager(
                context,
                spanSize,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
        binding.setTitle(cpcData.title)
        binding.setPopupInfo(cpcData.popupInfo)
        cpcData.tracking?.impression?.sendAts()
        // Listeners are replaced on each bind, so they capture the current cpcData and tracking.
        binding.clCpcInfoButton.setOnClickListener(CpcInfoClickListener2(cpcData, binding, 0))
        binding.ivInfoCloseButton.setOnClickListener(CpcInfoClickListener2(cpcData, binding, 1))
    }
}

/*
 * Renders the return-info section with Compose. The expanded flag is taken from the bound item,
 * and each toggle is forwarded as a ToggleExpandIntent.ToggleExpand with the requested state and
 * the section's tracking data.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.vip.original.detail.ui.compose.VipItemReturnItem
import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemReturnComposeViewHolderData as VipItemReturnData
import com.ebay.kr.auction.vip.original.detail.ui.intent.ToggleExpandIntent
import arch.state.EventHandler
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

class VipItemReturnComposeViewHolder(
    group: ViewGroup,
    override val receiver: EventHandler?
) : MageRecyclerComposeViewHolder<VipItemReturnData>(group), Button2 {

    @Composable
    override fun ItemComposable(item: VipItemReturnData) {
        VipItemReturnItem(
            data = item.itemReturnInfo,
            expanded = item.expanded,
            onToggleExpand = { isExpanded ->
                // The section's tracking goes with the toggle; when it is null, null is forwarded.
                val trackingData = item.itemReturnInfo.trackingDataV2
                forward(ToggleExpandIntent.ToggleExpand(isExpanded, trackingData))
            },
        )
    }
}

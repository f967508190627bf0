/*
 * Renders an item's tax info in a RecyclerView holder through Compose. It passes
 * VipItemTaxInfoItem the tax info, the item's expanded flag and a toggle callback.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.vip.original.detail.ui.compose.VipItemTaxInfoItem
import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemTaxData
import com.ebay.kr.auction.vip.original.detail.ui.intent.ToggleExpandAction
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import arch.state.EventHandler

class VipTaxInfoComposeViewHolder(
    group: ViewGroup,
    override val receiver: EventHandler?,
) : MageRecyclerComposeViewHolder<VipItemTaxData>(group), DeliveryInfoMarker {
    @Composable
    override fun ItemComposable(item: VipItemTaxData) {
        // The holder never changes item.expanded itself; the expanded state drawn is whatever the
        // bound VipItemTaxData carries.
        VipItemTaxInfoItem(
            item.itemTaxInfo,
            item.expanded,
            { expanded ->
                // Expand state is not kept in this holder. It is forwarded with the section's
                // tracking to the receiver.
                forward(ToggleExpandAction.ToggleExpand(expanded, item.itemTaxInfo.trackingDataV2))
            },
        )
    }
}

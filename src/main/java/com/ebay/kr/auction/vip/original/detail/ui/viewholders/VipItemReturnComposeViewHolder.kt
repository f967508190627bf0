package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.original.detail.ui.compose.VipItemReturnItem
import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemReturnData
import com.ebay.kr.auction.vip.original.detail.ui.intent.ToggleExpandIntent
import arch.state.EventHandler
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

class VipItemReturnComposeViewHolder(
    group: ViewGroup,
    override val receiver: EventHandler?
) : MageRecyclerComposeViewHolder<VipItemReturnData>(group), Button2 {

    @Composable
    override fun ItemComposable(item: VipItemReturnData) {
        // initialExpanded only seeds the state. Toggles are reported through ToggleExpandIntent,
        // and item is not changed here.
        VipItemReturnItem(
            data = item.itemReturnInfo,
            initialExpanded = item.expanded,
            onToggle = { isExpanded ->
                val trackingData = item.itemReturnInfo.trackingData
                val toggledTrackingData = trackingData?.copy(
                    label = if (isExpanded) {
                        // The label is chosen by toggle direction and set on a copy. When
                        // trackingData is null, null is forwarded.
                        itemView.context.getString(R.string.eventid_vip_item_return_label_expand)
                    } else {
                        itemView.context.getString(R.string.eventid_vip_item_return_label_collapse)
                    }
                )
                forward(ToggleExpandIntent.ToggleExpand(isExpanded, toggledTrackingData))
            },
        )
    }
}

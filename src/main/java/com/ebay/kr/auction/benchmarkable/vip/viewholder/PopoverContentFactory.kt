package com.ebay.kr.auction.benchmarkable.vip.viewholder

import app.recentview.ui.DeliveryPopoverState
import com.ralmelix.gds.component.GDSPopover
import gds.viewdata.PopoverViewData

/**
 * Creates the delivery information popover of the holder.
 */
class PopoverContentFactory(
    private val holder: ExpandableStatisticsViewHolder<DeliveryPopoverState, VipListItem<*>>
) : () -> GDSPopover {
    /**
     * Each call builds a new popover from the holder's current context.
     */
    override fun invoke(): GDSPopover {
        return GDSPopover(
            context = holder.context,
            popoverViewData = PopoverViewData(
                type = PopoverViewData.PopoverType.WithTitle,
                title = "배송정보",
                verticalPadding = 2
            ),
            content = holder.inflatePopoverContent().root,
            clippingEnabled = true,
            anchorParams = null
        )
    }
}

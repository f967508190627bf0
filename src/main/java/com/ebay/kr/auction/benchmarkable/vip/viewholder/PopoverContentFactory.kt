/*
 * Each call builds a new titled GDSPopover on the holder's context and calls
 * holder.inflatePopoverContent() again for its content view.
 */
package com.ebay.kr.auction.benchmarkable.vip.viewholder

import com.ralmelix.gds.component.GDSPopover
import gds.viewdata.PopoverViewData

/**
 * Creates the delivery information popover of the holder.
 */
class PopoverContentFactory(
    private val holder: ExpandableStatisticsViewHolder<*, *>
) : () -> GDSPopover {
    override fun invoke(): GDSPopover {
        return GDSPopover(
            holder.context,
            PopoverViewData(
                type = PopoverViewData.PopoverType.WithTitle,
                title = "배송정보"
            ),
            holder.inflatePopoverContent().root
        )
    }
}

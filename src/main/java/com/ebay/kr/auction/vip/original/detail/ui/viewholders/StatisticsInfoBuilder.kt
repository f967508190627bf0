/*
 * Supplies the holder's current detail extraInfo as tracking data for the popover click.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.montelena.AnyBuilder

class StatisticsInfoBuilder(private val holder: OriginalDetailViewHolder): AnyBuilder {
    override fun build(): Any? {
        return holder.item.detailInfo.extraInfo
    }

}

/*
 * Supplies the holder's current detail bannerInfo as tracking data for OriginalDetailViewHolder's
 * expand-state click.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.montelena.AnyBuilder

class DeliveryFeeBuilder(private val holder: OriginalDetailViewHolder): AnyBuilder {
    override fun build(): Any? {
        return holder.item.detailInfo.bannerInfo
    }
}

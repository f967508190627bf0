/*
 * Supplies a tracked option item's tracking data when the click tracker builds its payload, as
 * GroupItemViewHolder does on tap.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import com.ebay.kr.auction.item.option.viewmodels.TrackedOptionItem
import com.ebay.kr.montelena.AnyBuilder

class ItemProvider(private val item: TrackedOptionItem): AnyBuilder {
    override fun build(): Any? = item.utsTrackingDataV2
}

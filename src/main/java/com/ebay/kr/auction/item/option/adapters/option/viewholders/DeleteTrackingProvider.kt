/*
 * Hands the group view holder's delete tracking data to the tracker each time a tracking payload
 * is built.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import com.ebay.kr.montelena.AnyBuilder

internal class DeleteTrackingProvider(private val holder: OptionGroupViewHolder): AnyBuilder {
    override fun build(): Any? = holder.deleteTrackingData
}

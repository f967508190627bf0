/*
 * Supplies a coupon option's tracking data as the extra payload for a ViewTracker click.
 */
package com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders

import com.ebay.kr.auction.item.option.viewmodels.CouponOptionItem
import com.ebay.kr.montelena.AnyBuilder

class OptionValueBuilder(private val item: CouponOptionItem) : AnyBuilder {
    override fun build(): Any? = item.utsTrackingDataV2
}

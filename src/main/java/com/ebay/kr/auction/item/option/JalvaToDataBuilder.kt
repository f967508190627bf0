/*
 * Builds a tracking payload: the coupon applied message open tracking, or null before the detail
 * data loads.
 */
package com.ebay.kr.auction.item.option

import com.ebay.kr.montelena.AnyBuilder

class JalvaToDataBuilder(
    private val fragment: ItemOptionFragment,
) : AnyBuilder {
    override fun build(): Any? {
        return fragment.detailViewModel.data.value?.detail?.couponAppliedMessageTracking?.open
    }
}

/*
 * Supplies tracking data from the current value of the fragment's detail view model. It returns
 * the close field of the coupon-applied message tracking, or null if any link in that chain is
 * null.
 */
package com.ebay.kr.auction.item.option

import com.ebay.kr.montelena.AnyBuilder
import app.vip.DetailViewData

class ItemOptionBuilder(
    private val fragment: ItemOptionFragment
) : AnyBuilder {
    override fun build(): Any? {
        val data = fragment.detailViewModel.data.value
        return (data as DetailViewData?)?.detail?.couponAppliedMessageTracking?.close
    }
}

/*
 * Sets the coupon-applied description from the detail view data, and passes null when the data or
 * its detail is missing.
 */
package com.ebay.kr.auction.item.option

import app.vip.DetailViewData

internal class SelectedOptionTextHandler(
    private val fragment: ItemOptionFragment
) : (DetailViewData?) -> Unit {
    override fun invoke(data: DetailViewData?) {
        fragment.binding?.setCouponAppliedDescription(data?.detail?.couponAppliedMessage)
    }
}

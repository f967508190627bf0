/*
 * Invoked as a click action, it passes the coupon's close-info tracking to the holder's
 * bindTracking; appliedDiscountInfo must be non-null.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import app.vip.CouponInfo

internal class CouponDetailClickAction(
    private val coupon: CouponInfo,
    private val holder: ProductPriceViewHolder,
    private val view: View,
) : () -> Unit {

    override fun invoke() {
        coupon.appliedDiscountInfo!!.tracking?.let {
            holder.bindTracking(it.closeInfo, view)
        }
    }
}

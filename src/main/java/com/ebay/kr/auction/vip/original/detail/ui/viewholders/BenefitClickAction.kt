/*
 * Callback that, when invoked, passes the coupon's applied-discount close tracking and the stored
 * view to the holder's bindTracking, doing nothing when any link is null.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import app.vip.CouponInfo

internal class BenefitClickAction(
    private val couponInfo: CouponInfo,
    private val holder: CouponBannerViewHolder2,
    private val view: View
): () -> Unit {
    override fun invoke() {
        couponInfo.appliedDiscountInfo?.tracking?.let{ tracker ->
            holder.bindTracking(tracker.closeInfo, view)
        }
    }
}

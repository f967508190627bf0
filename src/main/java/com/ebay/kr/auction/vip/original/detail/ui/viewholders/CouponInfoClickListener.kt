package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import app.vip.CouponInfo
import com.ebay.kr.auction.databinding.CouponInfoBinding2

/**
 * The tap on the big-smile price row's coupon-price layer: sends the applied-discount info's open
 * tracking through the row's holder (the normal price row sends its discount tracking the same way).
 */
internal class CouponInfoClickListener(
    private val couponInfo: CouponInfo,
    private val holder: CouponBannerViewHolder2,
    private val discountInfo: CouponInfo.CouponApplicationDiscountInfo,
    private val binding: CouponInfoBinding2,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        discountInfo.tracking?.openInfo?.let { holder.bindTracking(it, binding.vCouponInfoLayer) }
    }
}

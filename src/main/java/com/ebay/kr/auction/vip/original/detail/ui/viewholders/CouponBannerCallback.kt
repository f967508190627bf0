/*
 * Refills the holder's coupon list adapter with its current item's checked banners; the argument
 * must be a RecyclerView, else the cast throws.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

internal class CouponBannerCallback(private val holder: CouponBannerViewHolder2): ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        val recyclerView = p1 as RecyclerView
        val adapter = holder.couponBannerListAdapter
        adapter.setItems(holder.item.couponBanner?.checkedBanners)
    }
}

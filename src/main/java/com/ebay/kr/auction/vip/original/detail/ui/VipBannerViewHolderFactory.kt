/*
 * Creates a VipBannerViewHolder by passing the parent ViewGroup straight to its constructor, with
 * no inflation done here.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipBannerViewHolder

class VipBannerViewHolderFactory : Function1<ViewGroup, VipBannerViewHolder> {
  override fun invoke(p1: ViewGroup): VipBannerViewHolder {
    return VipBannerViewHolder(p1)
  }
}

/*
 * Creates a MidBannerViewHolder by passing the parent ViewGroup straight to its constructor, with
 * no inflation done here.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.MidBannerViewHolder

class MidBannerViewHolderFactory : Function1<ViewGroup, MidBannerViewHolder> {
  override fun invoke(p1: ViewGroup): MidBannerViewHolder {
    return MidBannerViewHolder(p1)
  }
}

/*
 * Creates an ItemBindingViewHolder by passing the parent ViewGroup straight to its constructor,
 * with no inflation done here.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ItemBindingViewHolder

class ItemBindingViewHolderFactory : Function1<ViewGroup, ItemBindingViewHolder> {
  override fun invoke(p1: ViewGroup): ItemBindingViewHolder {
    return ItemBindingViewHolder(p1)
  }
}

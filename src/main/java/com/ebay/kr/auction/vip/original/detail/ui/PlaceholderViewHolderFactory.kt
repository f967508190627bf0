/*
 * Creates a PlaceholderViewHolder by passing the parent ViewGroup straight to its constructor,
 * with no inflation done here.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.PlaceholderViewHolder

class PlaceholderViewHolderFactory : Function1<ViewGroup, PlaceholderViewHolder> {
  override fun invoke(p1: ViewGroup): PlaceholderViewHolder {
    return PlaceholderViewHolder(p1)
  }
}

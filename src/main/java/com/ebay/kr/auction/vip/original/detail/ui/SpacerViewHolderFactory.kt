/*
 * Creates a SpacerViewHolder by passing the parent ViewGroup straight to its constructor, with no
 * inflation here.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.SpacerViewHolder

class SpacerViewHolderFactory : Function1<ViewGroup, SpacerViewHolder> {
  override fun invoke(p1: ViewGroup): SpacerViewHolder {
    return SpacerViewHolder(p1)
  }
}

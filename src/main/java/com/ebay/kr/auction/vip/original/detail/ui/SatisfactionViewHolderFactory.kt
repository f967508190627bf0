/*
 * Builds a SatisfactionViewHolder by inflating ItemStatsBinding from the parent's context.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.ItemStatsBinding
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.SatisfactionViewHolder

class SatisfactionViewHolderFactory : Function1<ViewGroup, SatisfactionViewHolder> {
  override fun invoke(p1: ViewGroup): SatisfactionViewHolder {
    // Passing the parent with attachToParent false gives the root view the parent's layout params
    // without adding it to the parent.
    return SatisfactionViewHolder(ItemStatsBinding.inflate(
        LayoutInflater.from(p1.context),
        p1,
        false
    ))
  }
}

/*
 * Builds a BuyQuantityViewHolder for a given parent by inflating BuyQuantityBinding with the
 * parent's context.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.BuyQuantityBinding
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.BuyQuantityViewHolder

class BuyQuantityViewHolderFactory : Function1<ViewGroup, BuyQuantityViewHolder> {
  override fun invoke(p1: ViewGroup): BuyQuantityViewHolder {
    // Passing the parent with attachToParent false gives the root view the parent's layout params
    // without adding it to the parent.
    return BuyQuantityViewHolder(BuyQuantityBinding.inflate(
        LayoutInflater.from(p1.context),
        p1,
        false
    ))
  }
}

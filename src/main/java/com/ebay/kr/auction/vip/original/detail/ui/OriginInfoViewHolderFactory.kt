/*
 * Builds an OriginInfoViewHolder by inflating OriginInfoBinding from the parent's context.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.OriginInfoBinding
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.OriginInfoViewHolder

class OriginInfoViewHolderFactory : Function1<ViewGroup, OriginInfoViewHolder> {
  override fun invoke(p1: ViewGroup): OriginInfoViewHolder {
    // With attachToParent false, the parent only supplies layout params and does not receive the
    // view yet.
    return OriginInfoViewHolder(OriginInfoBinding.inflate(
        LayoutInflater.from(p1.context),
        p1,
        false
    ))
  }
}

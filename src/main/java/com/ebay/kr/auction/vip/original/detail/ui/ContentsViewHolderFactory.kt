/*
 * Creates a ContentsViewHolder for a parent ViewGroup by handing the parent itself to the holder's
 * constructor.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ContentsViewHolder

class ContentsViewHolderFactory : Function1<ViewGroup, ContentsViewHolder> {
  override fun invoke(p1: ViewGroup): ContentsViewHolder {
    return ContentsViewHolder(p1)
  }
}

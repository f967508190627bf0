/*
 * Creates a ReportViewHolder by passing the parent ViewGroup straight to its constructor, with no
 * inflation here.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ReportViewHolder

class ReportViewHolderFactory : Function1<ViewGroup, ReportViewHolder> {
  override fun invoke(p1: ViewGroup): ReportViewHolder {
    return ReportViewHolder(p1)
  }
}

/*
 * Builds a GroupIntroViewHolder by inflating GroupIntroBinding from the parent's context.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.GroupIntroBinding
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.GroupIntroViewHolder

class GroupIntroViewHolderFactory : Function1<ViewGroup, GroupIntroViewHolder> {
  override fun invoke(p1: ViewGroup): GroupIntroViewHolder {
    // With attachToParent false, the parent only supplies layout params and does not receive the
    // view yet.
    return GroupIntroViewHolder(GroupIntroBinding.inflate(
        LayoutInflater.from(p1.context),
        p1,
        false
    ))
  }
}

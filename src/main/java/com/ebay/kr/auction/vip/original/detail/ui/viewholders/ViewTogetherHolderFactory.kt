/*
 * Builds a VipViewTogetherItemComposeViewHolder for a parent view and gives it the owner's
 * viewModel and viewLifecycleOwner. These are read from CpcItemListViewHolder3 at each call.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.VipViewTogetherItemComposeViewHolder

class ViewTogetherHolderFactory(private val owner: CpcItemListViewHolder3) :
    (ViewGroup) -> VipViewTogetherItemComposeViewHolder {
    override fun invoke(parentView: ViewGroup): VipViewTogetherItemComposeViewHolder =
        VipViewTogetherItemComposeViewHolder(
            parentView,
            owner.viewModel,
            owner.viewLifecycleOwner,
        )
}

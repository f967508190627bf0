/*
 * Creates VipViewTogetherItemComposeViewHolder rows that share the view model and view lifecycle
 * owner of the DeliveryListViewHolder given at construction.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.VipViewTogetherItemComposeViewHolder

internal class TogetherItemHolderFactory(private val holder: DeliveryListViewHolder) : (ViewGroup) -> VipViewTogetherItemComposeViewHolder {
    override fun invoke(group: ViewGroup): VipViewTogetherItemComposeViewHolder {
        return VipViewTogetherItemComposeViewHolder(group, holder.viewModel, holder.viewLifecycleOwner)
    }
}

/*
 * Supplies a factory function that builds DeliveryDueDateViewHolder's inner PopOverItemViewHolder
 * for a parent, tied to the owner instance.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup

class InnerViewHolderFactory(private val owner: DeliveryDueDateViewHolder) :
    (ViewGroup) -> DeliveryDueDateViewHolder.PopOverItemViewHolder {
    override fun invoke(parentView: ViewGroup): DeliveryDueDateViewHolder.PopOverItemViewHolder =
        owner.PopOverItemViewHolder(parentView)
}

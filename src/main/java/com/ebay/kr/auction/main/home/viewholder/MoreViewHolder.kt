/*
 * Binds a "more" link by casting to MoreLinkBinding and LandingTextVM and showing the item's
 * landing displays as the link text. Root taps go through a ClickDispatchListener built with 24,
 * the item and this holder.
 */
package com.ebay.kr.auction.main.home.viewholder

import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.MoreLinkBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.toCharSequence
import app.ui.binding.ClickDispatchListener
import ad.model.LandingTextVM

class MoreViewHolder(binding: ViewBinding) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {
    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        val b = binding as MoreLinkBinding
        val l = item as LandingTextVM

        // The display texts are built with this holder's context.
        b.tvMore.text = l.landingDisplays.toCharSequence(itemView.context)
        // A new listener replaces the previous one on each bind, so a recycled row dispatches its
        // current item.
        b.root.setOnClickListener(
            ClickDispatchListener(
                24,
                item,
                this
            )
        )
    }
}

/*
 * Binds one gateway icon and routes root taps through a DispatchingClickListener. The binding and
 * item are cast, so only GatewayItemBinding2 with LandingIconTextVM may reach it.
 */
package com.ebay.kr.auction.main.home.viewholder

import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.GatewayItemBinding2
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import ad.model.LandingIconTextVM

class GatewayItemViewHolder(binding: ViewBinding) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {
    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        val b = binding as GatewayItemBinding2
        val l = item as LandingIconTextVM

        b.ivGatewayItem.run {
            // Cleared first so a recycled view does not keep the previous icon while the new one
            // loads.
            setImageDrawable(null)
            // Texts are joined with ", ", and null texts become empty; null texts give a null
            // description.
            contentDescription = l.textDisplays?.joinToString(transform = NullToEmptyTextMapper)
            displayImage(l.iconImage?.imageUrl)
        }

        b.root.setOnClickListener(
            DispatchingClickListener(
                item,
                4,
                this,
                b
            )
        )
    }
}

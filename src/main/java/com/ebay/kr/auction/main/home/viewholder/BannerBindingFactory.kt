/*
 * Inflates an ItemPriceBinding from the parent's context without attaching it, since the recycler
 * attaches holder views itself, and wraps it in a SmileDeliveryItemViewHolder.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.ItemPriceBinding

class BannerBindingFactory : (ViewGroup) -> SmileDeliveryItemViewHolder {
    override fun invoke(parentView: ViewGroup): SmileDeliveryItemViewHolder {
        return SmileDeliveryItemViewHolder(
            ItemPriceBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            )
        )
    }

}

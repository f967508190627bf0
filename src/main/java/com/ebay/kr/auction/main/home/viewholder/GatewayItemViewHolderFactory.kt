package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.GatewayItemBinding

class GatewayItemViewHolderFactory : (ViewGroup) -> Any {
    override fun invoke(parentView: ViewGroup): Any {
        // Inflated with attachToRoot false, since the RecyclerView attaches the item view.
        return GatewayItemViewHolder(
            GatewayItemBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            )
        )
    }
}

/*
 * Builds gateway item holders by inflating gateway_item_2 and binding it by hand. The layout root
 * must be a RelativeLayout, and ivGatewayItem is looked up inside it.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.GatewayItemBinding2

class GatewayItemViewHolderFactory : (ViewGroup) -> GatewayItemViewHolder {
    override fun invoke(parentView: ViewGroup): GatewayItemViewHolder {
        return GatewayItemViewHolder(
            inflateGatewayItem(parentView)
        )
    }
}

private fun inflateGatewayItem(parent: ViewGroup): GatewayItemBinding2 {
    // Inflated with the parent's layout params but left unattached, because the recycler attaches
    // the view itself.
    val root = LayoutInflater.from(parent.context).inflate(R.layout.gateway_item_2, parent, false) as RelativeLayout
    return GatewayItemBinding2(root, root.findViewById(R.id.ivGatewayItem))
}

/*
 * Minimal holder for EmptyListItem rows over any ViewBinding; binding the item updates no views.
 */
package com.ebay.kr.auction.recentview.viewholder

import androidx.viewbinding.ViewBinding
import app.recentview.model.EmptyListItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder

class RecentViewItemViewHolder(
    binding: ViewBinding
) : BindingViewHolder<EmptyListItem, ViewBinding>(binding){

    override fun bindItem(item: EmptyListItem) {
        item as EmptyListItem
    }
}

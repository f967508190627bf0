package com.ebay.kr.auction.recentview.viewholder

import androidx.viewbinding.ViewBinding
import app.recentview.model.EmptyListItem
import com.ebay.kr.auction.smiledelivery.viewholders.ItemBindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class RecentViewItemViewHolder(
    binding: ViewBinding
) : ItemBindingViewHolder(binding){

    override fun bindItem(item: DiffItem) {
        // Only checks the type: anything other than EmptyListItem throws ClassCastException. No
        // views are bound.
        item as EmptyListItem
    }
}

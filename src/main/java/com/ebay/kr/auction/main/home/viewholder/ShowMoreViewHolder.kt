/*
 * Binds a header list item to a show-more row: the header's text displays become the label, and a
 * click anywhere on the row dispatches code 21 with the item and this holder.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ClickDispatchListener
import com.ebay.kr.auction.databinding.HeaderTitleMoreBinding
import com.ebay.kr.auction.main.home.data.HomeHeaderListItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.ui.common.toCharSequence

class ShowMoreViewHolder(parent: ViewGroup) :
    BindingViewHolder<HomeHeaderListItem, HeaderTitleMoreBinding>(createBinding(parent)) {

    override fun bindItemOnBinding(binding: HeaderTitleMoreBinding, item: HomeHeaderListItem) {
        with(binding) {
            tvShowMore.text = item.header.textDisplays.toCharSequence(itemView.context)
            // Set on every bind so the listener carries the item currently shown, not one from an
            // earlier bind of a recycled holder.
            root.setOnClickListener(ClickDispatchListener(21, item, this@ShowMoreViewHolder))
        }
    }

    companion object {
        private inline fun createBinding(parent: ViewGroup) =
            HeaderTitleMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}

/*
 * Binds one recently viewed item into a cart-item row, showing its image, name, optional price
 * sub-info and discount price. Row taps go through a DispatchClickListener set once per holder.
 * Remove taps go through the companion onRemoveClick to the shared RecentItemViewModel, which
 * rebuilds the whole list.
 */
package com.ebay.kr.auction.recentview.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recentview.model.MyRecentViewItemData
import app.recentview.model.MyRecentViewItemListItem
import app.home.ranking.DispatchClickListener
import com.ebay.kr.auction.databinding.CartItemBinding
import com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModel
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.toCharSequence

class RecentItemViewHolder(
    private val parent: ViewGroup,
    private val viewModel: RecentItemViewModel
) :
    BindingViewHolder<MyRecentViewItemListItem, CartItemBinding>(CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    companion object {
        @JvmStatic
        fun onRemoveClick(item: MyRecentViewItemData.RecentItem, holder: RecentItemViewHolder) {
            // An item with a null itemNo is silently ignored, because the view model needs the
            // number to remove it.
            item.itemNo?.let {
                holder.viewModel.removeRecentItem(it)
            }
        }
    }

    /**
     * Registered once at construction rather than on each bind, so a recycled holder keeps the
     * same listener instance.
     */
    init {
        // 아이템 클릭 이벤트
        binding.root.setOnClickListener(
            DispatchClickListener(this, 24)
        )
    }

    override fun bindItemOnBinding(binding: CartItemBinding, item: MyRecentViewItemListItem) {
        // Assumes this holder is only bound to MyRecentViewItemListItem rows; any other DiffItem throws
        // ClassCastException here.
        val value = (item as MyRecentViewItemListItem).data

        with(this.binding) {
            ivItemImage.displayImage(value.image?.imageUrl)
            tvItemName.text = value.name
            // Sub-info shows only when the list is non-null and non-empty. The GONE branch matters
            // because holders are recycled and a previous bind may have left the view visible.
            value.priceInfo?.subInfoDisplays?.takeIf { it.isNotEmpty() }?.let { subInfo ->
                tvPriceSubInfo.apply {
                    visibility = View.VISIBLE
                    text = subInfo.toCharSequence(itemView.context)
                }
            } ?: run {
                tvPriceSubInfo.visibility = View.GONE
            }


            // Set on every bind, even when priceInfo is null, so no price text from a previous
            // item is carried over.
            tvItemPrice.text = value.priceInfo?.discountPriceDisplays.toCharSequence(itemView.context)

            // 삭제 이벤트
            ivRemoveItem.setOnClickListener {
                // The listener is replaced on each bind so that it captures the current row's data
                // rather than an item bound earlier to this recycled holder.
                onRemoveClick(value, this@RecentItemViewHolder)
            }
        }

    }
}

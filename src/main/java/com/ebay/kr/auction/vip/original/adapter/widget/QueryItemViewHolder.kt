/*
 * Binds one ItemQueryType to a choice row: queryName becomes the text, isSelected becomes the
 * checked state, and a tap anywhere on the row hands the item to onClickItem. The layout is
 * inflated against the parent but not attached, as RecyclerView requires.
 */
package com.ebay.kr.auction.vip.original.adapter.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.TypeChoiceItemBinding
import com.ebay.kr.auctionui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import app.qna.ItemQueryType

class QueryItemViewHolder(
    parent: ViewGroup,
    val onClickItem: (ItemQueryType?) -> Unit
) : BindingViewHolder<ItemQueryType, TypeChoiceItemBinding>(TypeChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    override fun bindItemOnBinding(binding: TypeChoiceItemBinding, item: ItemQueryType) {
        binding.run {
            item.run {
                tvTypeChoice.text = item.queryName
                tvTypeChoice.isChecked = item.isSelected

                // A fresh listener is set on every bind, so a recycled row reports the item it now
                // shows.
                root.setOnClickListener { onClickItem.invoke(item) }
            }
        }
    }
}

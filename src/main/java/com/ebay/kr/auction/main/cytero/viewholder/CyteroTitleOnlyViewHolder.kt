package com.ebay.kr.auction.main.cytero.viewholder

import androidx.viewbinding.ViewBinding
import app.cytero.CyteroItemTitleData
import com.ebay.kr.auction.databinding.CyteroTitleBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class CyteroTitleOnlyViewHolder(binding: CyteroTitleBinding) : BindingViewHolder<DiffItem<*>, CyteroTitleBinding>(binding) {
    override fun bindItemOnBinding(binding: CyteroTitleBinding, itemData: DiffItem<*>) {
        val item = itemData as CyteroItemTitleData
        // Text is set when a title exists. A null title clears whatever text the view already
        // holds.
        item.title?.also {
            binding.tvCyteroTitle.text = item.title
        } ?: run {
            binding.tvCyteroTitle.text = null
        }
    }
}

/*
 * Binds a text option row: it shows the item's title and opens the option coupon dialog on tap.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.ItemOptionBinding2
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.TextOptionItem
import com.ebay.kr.mage.common.extension.setTextOnMana
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class OptionSelectViewHolder(group: ViewGroup, internal val viewModel: ItemOptionViewModel) : BindingViewHolder<DiffItem<*>, ItemOptionBinding2>(ItemOptionBinding2.inflate(LayoutInflater.from(group.context), group, false)) {

    override fun bindItemOnBinding(binding: ItemOptionBinding2, item: DiffItem<*>) {
        val optionItem = item as TextOptionItem
        // The text view sits inside the included iItemOption layout, so it is reached through that
        // nested binding.
        val tvItemOption = binding.iItemOption.tvItemOption
        // Unlike the other option rows here, the title is set without a toSpanned conversion.
        tvItemOption.setTextOnMana(optionItem.title)
        tvItemOption.setOnClickListener { viewModel.showOptionCouponDialog() }
    }
}

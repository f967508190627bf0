/*
 * Binds the top option selector row. Its label comes only from string resources, so it reads the
 * same for every item. The item only decides whether the row is enabled, and a tap asks the view
 * model to show the selected option data.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ItemOptionBinding
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.OptionEnabledItem
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setTextOnMana
import com.ebay.kr.mage.common.extension.toSpanned
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder

class ItemOptionViewHolder(
    group: ViewGroup,
    internal val viewModel: ItemOptionViewModel
) : BindingViewHolder<DiffItem<*>, ItemOptionBinding>(ItemOptionBinding.inflate(LayoutInflater.from(group.context), group, false)) {

    override fun bindItemOnBinding(binding: ItemOptionBinding, item: DiffItem<*>) {
        (item as OptionEnabledItem).run {
            binding.tvItemOption.run {
                val prefix = this.context.getString(R.string.option_layout_text)
                // The prefix resource is inserted into the option_selector format to produce the
                // label.
                val title = this.context.getString(R.string.option_selector, prefix)
                this.setTextOnMana(title.toSpanned())
                // Inside this run, isOptionEnabled resolves to the outer OptionEnabledItem
                // receiver, while isEnabled belongs to the TextView.
                isEnabled = isOptionEnabled
                setOnClickListener { viewModel.showSelectedOptionData() }
            }
        }
    }
}

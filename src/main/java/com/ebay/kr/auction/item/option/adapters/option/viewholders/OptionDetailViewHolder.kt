/*
 * Binds one option title row. The title fills the option_selector format, the item sets whether
 * the row is enabled, and a tap opens the extra option dialog for the item's option position.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ItemOptionBinding
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.OptionTitleItem
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.SpinnerAccessibilityDelegate
import com.ebay.kr.mage.common.extension.setTextOnMana
import com.ebay.kr.mage.common.extension.toSpanned
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder

class OptionDetailViewHolder(group: ViewGroup, internal val viewModel: ItemOptionViewModel) : BindingViewHolder<DiffItem<*>, ItemOptionBinding>(ItemOptionBinding.inflate(LayoutInflater.from(group.context), group, false)) {

    override fun bindItemOnBinding(binding: ItemOptionBinding, item: DiffItem<*>) {
        val labelItem = item as OptionTitleItem
        val title = itemView.context.getString(R.string.option_selector, labelItem.title)
        binding.tvItemOption.run {
            setTextOnMana(title.toSpanned())
            isEnabled = labelItem.isOptionEnabled
            accessibilityDelegate = SpinnerAccessibilityDelegate()
            // The listener captures this bind's labelItem, so after recycling the dialog opens for
            // the newly bound position.
            setOnClickListener { viewModel.showExtraOptionDialog(labelItem.optionPosition) }
            // Accessibility services get the plain title through a separate resource rather than
            // reading the formatted label text.
            contentDescription = context.getString(com.ebay.kr.mage.R.string.accessibility_option_item, labelItem.title)
        }
    }
}

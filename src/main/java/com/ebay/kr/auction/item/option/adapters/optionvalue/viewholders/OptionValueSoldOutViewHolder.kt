/*
 * Binds a SoldOutOptionValue to the shared option-value cell as a text-only row and passes clicks
 * to the view model's onExtraStockChanged.
 */
package com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.OptionValueItemBinding
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.SoldOutOptionValue
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.common.extension.setPrecomputedText

internal class OptionValueSoldOutViewHolder(
    group: ViewGroup,
    private val viewModel: ItemOptionViewModel,
) : BindingViewHolder<DiffItem<*>, ViewBinding>(OptionValueItemBinding.inflate(LayoutInflater.from(group.context), group)) {

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        with (binding as OptionValueItemBinding) {
            item as SoldOutOptionValue

            optionValueCell.run {
                setSoldOut(item.isSoldOut)
                // The click forwards the item whether or not it is sold out; setSoldOut affects
                // only how the cell is drawn.
                setOnClickListener { onOptionClick(item) }
            }

            // The shared layout has an image view that this row never uses, so it is hidden on
            // every bind.
            optionValueImage.isVisible = false
            optionValueText.setPrecomputedText(item.value)
        }
    }

    internal fun onOptionClick(optionValue: SoldOutOptionValue) {
        viewModel.onExtraStockChanged(optionValue)
    }

}

/*
 * Binds a SubValueOption to a cell that shows the option's value and, below it, a
 * shipping-condition line. A click passes the option to the view model's applyCouponSelection.
 */
package com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.OptionValueCellBinding3
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.SubValueOption
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.common.extension.setPrecomputedText

internal class ShippingConditionViewHolder(
    group: ViewGroup,
    private val viewModel: ItemOptionViewModel
) : BindingViewHolder<DiffItem<*>, ViewBinding>(
    OptionValueCellBinding3.inflate(
        LayoutInflater.from(
            group.context
        ), group, false
    )
) {

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        with(binding as OptionValueCellBinding3) {
            // The cast throws ClassCastException for any other item type routed to this holder.
            item as SubValueOption

            optionValueCell.setOnClickListener {
                // The listener is set again on each bind, so a click always applies the option
                // currently shown.
                onShippingClick(item)
            }
            optionValueText.setPrecomputedText(item.value)
            val subValueText = item.subValue
            shippingConditionText.run {
                setPrecomputedText(subValueText)
                // The text is set even when the sub-value is empty, and the line is then hidden,
                // so a reused cell never shows a previous row's condition.
                isVisible = subValueText.isNotEmpty()
            }
        }
    }

    internal fun onShippingClick(shippingOption: SubValueOption) {
        viewModel.applyCouponSelection(shippingOption)
    }

}

/*
 * Binds a SoldOutOptionItem to an option-value cell with its sold-out state, an optional image and
 * the value text. A click forwards the item and the clicked view to the view model's
 * onExtraOptionClick.
 */
package com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.OptionValueItemBinding
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.SoldOutOptionItem
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.mage.common.extension.setPrecomputedText

internal class OptionValueImageViewHolder(
    group: ViewGroup,
    private val viewModel: ItemOptionViewModel,
) : BindingViewHolder<DiffItem<*>, ViewBinding>(OptionValueItemBinding.inflate(LayoutInflater.from(group.context), group)) {

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        with (binding as OptionValueItemBinding) {
            // The cast throws ClassCastException if the adapter routes any other item type to this
            // holder.
            item as SoldOutOptionItem

            optionValueCell.run {
                setSoldOut(item.isSoldOut)
                // The listener is replaced on each bind, so a click always refers to the item
                // currently shown.
                setOnClickListener { view -> onImageOptionClick(item, view) }
            }

            optionValueImage.run {
                // The image view is hidden when the item has no URL, leaving only the text.
                isVisible = item.imageUrl.isNotEmpty()
                loadImageOrClear(item.imageUrl)
            }
            optionValueText.setPrecomputedText(item.value)
        }
    }

    internal fun onImageOptionClick(optionValue: SoldOutOptionItem, view: View) {
        viewModel.onExtraOptionClick(optionValue, view)
    }

}

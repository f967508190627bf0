/*
 * Renders one selectable extra-purchase option title and turns a tap into a selection in
 * ItemOptionViewModel. Binding copies the item's selected state and title onto the text view and
 * installs a click handler; a tap hides the soft keyboard, selects the option by its stored
 * position and then sends a PDS event.
 */
package com.ebay.kr.auction.item.option.adapters.extraoption.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.ItemOptionBinding
import com.ebay.kr.auction.item.option.managers.ExtraOptionButton
import com.ebay.kr.auction.item.option.viewmodels.ExtraOptionTitle
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText

/**
 * 추가구매상품
 */
class ExtraOptionItemViewHolder(
    parent: ViewGroup,
    private val viewModel: ItemOptionViewModel,
) : BindingViewHolder<DiffItem<*>, ItemOptionBinding>(ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    override fun bindItemOnBinding(binding: ItemOptionBinding, item: DiffItem<*>) {
        // The cast throws ClassCastException if any DiffItem other than ExtraOptionTitle is bound
        // to this holder.
        with(item as ExtraOptionTitle) {
            binding.tvItemOption.isSelected = isSelected
            binding.tvItemOption.setPrecomputedText(title)
            // The listener is replaced on every bind and captures the item being bound, so a
            // recycled holder reports the option it currently shows.
            binding.tvItemOption.setOnClickListener { onOptionClicked(this, it) }
        }
    }

    internal fun onOptionClicked(
        option: ExtraOptionTitle,
        view: View,
    ) {
        AuctionTextUtils.setKeyboardVisible(view, false)

        viewModel.run {
            // Selection uses the option's own optionPosition, not the adapter position of this
            // row.
            selectExtraOptionValue(option.optionPosition)
            extraOptionPdsSender.sendPdsEvent(ExtraOptionButton.EXTRA_OPTION_OPTION)
        }
    }
}

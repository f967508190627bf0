/*
 * Shows a tracked option item's title as a tappable row. A tap asks the view model for the current
 * option dialog, then sends a click event. ItemProvider builds that event's tracking data from the
 * item.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.GroupItemNameBinding
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.TrackedOptionItem
import com.ebay.kr.montelena.ViewTracker
import com.ebay.kr.mage.common.SpinnerAccessibilityDelegate
import com.ebay.kr.mage.common.extension.setTextOnMana
import com.ebay.kr.mage.common.extension.toSpanned
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder

class GroupItemViewHolder(group: ViewGroup, internal val viewModel: ItemOptionViewModel) : BindingViewHolder<DiffItem<*>, GroupItemNameBinding>(GroupItemNameBinding.inflate(LayoutInflater.from(group.context), group, false)) {

    override fun bindItemOnBinding(binding: GroupItemNameBinding, item: DiffItem<*>) {
        // Binding any other item type throws ClassCastException.
        item as TrackedOptionItem

        binding.tvGroupItemName.run {
            this.setTextOnMana(item.title.toSpanned())
            accessibilityDelegate = SpinnerAccessibilityDelegate()
        }
        // The listener captures the item from this bind, so a recycled row tracks whatever item it
        // was bound to last.
        binding.root.setOnClickListener { view ->
            viewModel.showCurrentOptionDialog()
            ViewTracker(view).apply {
                setUtsBuilder(ItemProvider(item))
            }.trackClick()
        }
    }
}

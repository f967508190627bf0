/*
 * Holds the quantity stepper and select button for a group item. The stepper reports changes
 * through onStockQuantityChanged, which keeps stockQuantity current. The button hides the keyboard
 * and asks the view model to select an option with that quantity.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.ViewBindingGroupItemSelect
import com.ebay.kr.auction.item.option.viewmodels.DividerItem
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.views.stock.StockQuantityBinder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import listener.ItemEventListener

class StockQuantityViewHolder(group: ViewGroup, internal val viewModel: ItemOptionViewModel) : BindingViewHolder<DiffItem<*>, ViewBindingGroupItemSelect>(ViewBindingGroupItemSelect.inflate(LayoutInflater.from(group.context), group, false)),
    ItemEventListener {

    /**
     * This holder is passed as the listener, so quantity changes from the binder arrive in
     * onStockQuantityChanged.
     */
    internal val stockQuantityChangeLayout = StockQuantityBinder(binding.iStockQuantityContainer, this)
    /**
     * Starts at 1, the same value the stepper is reset to after a successful selection.
     */
    internal var stockQuantity = 1

    override fun bindItemOnBinding(binding: ViewBindingGroupItemSelect, item: DiffItem<*>) {
        item as DividerItem
        binding.btnGroupItemSelect.setOnClickListener {
            AuctionTextUtils.setKeyboardVisible(it, false)
            // Only a true result resets the stepper to 1. On false, the chosen quantity stays so
            // the user can retry.
            if (viewModel.selectOptionAt(stockQuantity)) {
                stockQuantityChangeLayout.updateQuantity(1)
            }
        }
    }

    /**
     * Keeps the latest stepper value so the next button press uses it.
     */
    override fun onStockQuantityChanged(stockQuantity: Int) {
        this.stockQuantity = stockQuantity
    }

    override fun onAttached() {
    }

    override fun onDetached() {
    }
}

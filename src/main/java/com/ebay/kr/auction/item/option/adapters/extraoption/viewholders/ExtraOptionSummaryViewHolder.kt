/*
 * Shows a one-line summary of a chosen extra-purchase stock with a delete button. Binding fills a
 * string resource with the stock's label and a quantity text that carries the price only when the
 * total price is positive, then sets the result on the text view. Delete removes the stock through
 * ItemOptionViewModel and then sends a PDS event.
 */
package com.ebay.kr.auction.item.option.adapters.extraoption.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ExtraStockBinding
import com.ebay.kr.auction.item.option.managers.ExtraOptionButton
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.StockInfoItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.mage.common.extension.toSpanned

/**
 * 추가구매상품
 */
class ExtraOptionSummaryViewHolder(parent: ViewGroup, private val viewModel: ItemOptionViewModel) :
    BindingViewHolder<DiffItem<*>, ExtraStockBinding>(ExtraStockBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    override fun bindItemOnBinding(binding: ExtraStockBinding, item: DiffItem<*>) {
        val stockItem = item as StockInfoItem
        with(stockItem.extraStock) {
            // With quantity 2 and totalPrice 0 the second argument is "2개"; with a positive
            // totalPrice it becomes "2개/" followed by priceText.
            binding.tvExtraStock.setPrecomputedText(
                itemView.context.getString(
                    R.string.extra_option_summary_format,
                    displayLabel,
                    "${quantity}개" + if (totalPrice > 0) "/$priceText" else ""
                ).toSpanned()
            )
        }
        // Reset on every bind so the click always removes the stock this recycled holder currently
        // shows.
        binding.btnStockDelete.setOnClickListener {
            onDeleteClicked(stockItem)
        }
    }

    /**
     * The stock is removed from the view model first and the delete event is sent after.
     */
    internal fun onDeleteClicked(stock: StockInfoItem) {
        viewModel.removeExtraOptionValue(stock)
        viewModel.extraOptionPdsSender.sendPdsEvent(ExtraOptionButton.EXTRA_OPTION_DELETE)
    }
}

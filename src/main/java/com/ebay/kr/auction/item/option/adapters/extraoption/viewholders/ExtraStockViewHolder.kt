/*
 * Editable row for one chosen extra stock: label, price, quantity control and delete button.
 * StockQuantityBinder drives the quantity layout and calls back into this holder as its
 * ItemEventListener. The increase and decrease callbacks only send PDS events; the change callback
 * passes the new quantity to ItemOptionViewModel and redraws the row from viewData. viewData is
 * set only in bindItemOnBinding, so a quantity callback before the first bind would throw
 * UninitializedPropertyAccessException.
 */
package com.ebay.kr.auction.item.option.adapters.extraoption.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.StockItemBinding
import com.ebay.kr.auction.item.option.managers.ExtraOptionButton
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.StockInfoItem
import com.ebay.kr.auction.item.option.views.stock.StockQuantityBinder
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText
import listener.ItemEventListener

/**
 * ExtraStockViewHolder
 * 재고수량, 재고가격 정보와 재고수량을 변경 할 수 있는 영역
 */
class ExtraStockViewHolder(
    parent: ViewGroup,
    private val viewModel: ItemOptionViewModel,
) : BindingViewHolder<DiffItem<*>, StockItemBinding>(StockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)),
    ItemEventListener {

    /**
     * Last bound item; updateViews reads label, price and quantity from its extraStock.
     */
    private lateinit var viewData: StockInfoItem

    /**
     * Built once per holder with this holder as listener, so quantity events from the layout land
     * in the callbacks below.
     */
    private val stockQuantityLayoutHelper = StockQuantityBinder(binding.iStockQuantityLayout, this)

    override fun bindItemOnBinding(binding: StockItemBinding, item: DiffItem<*>) {
        with(item as StockInfoItem) {
            viewData = this
            binding.btnStockDelete.setOnClickListener {
                onDeleteClicked(this)
            }
            withBinding { updateViews() }
        }
    }

    override fun onStockQuantityIncreased() {
        viewModel.extraOptionPdsSender.sendPdsEvent(ExtraOptionButton.EXTRA_OPTION_QUANTITY_PLUS)
    }

    override fun onStockQuantityDecreased() {
        viewModel.extraOptionPdsSender.sendPdsEvent(ExtraOptionButton.EXTRA_OPTION_QUANTITY_MINUS)
    }

    /**
     * The stock comes from getItem() while the extraStock comes from viewData; the redraw shows
     * whatever viewData.extraStock holds after the view model call.
     */
    override fun onStockQuantityChanged(quantity: Int) {
        val item = getItem() as StockInfoItem
        viewModel.changeExtraOptionQuantity(item.stock, viewData.extraStock, quantity)
        withBinding { updateViews() }
    }

    private fun StockItemBinding.updateViews() {
        tvExtraStock.setPrecomputedText(viewData.extraStock.displayLabel)
        tvStockPrice.setPrecomputedText(viewData.extraStock.priceText)
        // A total price of 0 disables the price text; any positive total enables it.
        tvStockPrice.isEnabled = viewData.extraStock.totalPrice > 0L

        // Pushes the stored quantity back into the binder so the control matches the data after a
        // bind or change.
        stockQuantityLayoutHelper.updateQuantity(viewData.extraStock.quantity)
    }

    /**
     * Same order as the summary row: remove from the view model first, then send the delete event.
     */
    internal fun onDeleteClicked(stock: StockInfoItem) {
        viewModel.removeExtraOptionValue(stock)
        viewModel.extraOptionPdsSender.sendPdsEvent(ExtraOptionButton.EXTRA_OPTION_DELETE)
    }
}

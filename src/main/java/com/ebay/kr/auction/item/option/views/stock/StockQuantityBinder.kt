/*
 * Binds a stock-quantity layout: the decrease and increase buttons get click listeners built with
 * codes 0 and 1, and the quantity field reports its changes to the given listener. updateQuantity
 * pushes an outside value into the field.
 */
package com.ebay.kr.auction.item.option.views.stock

import com.ebay.kr.auction.databinding.StockQuantityLayoutBinding
import listener.ItemEventListener

class StockQuantityBinder(
    private val binding: StockQuantityLayoutBinding,
    listener: ItemEventListener,
) {
    init {
        binding.ivStockQuantityDecrease.setOnClickListener(
            StockQuantityClickListener(binding, 0)
        )
        binding.ivStockQuantityIncrease.setOnClickListener(
            StockQuantityClickListener(binding, 1)
        )
        binding.etStockQuantity.stockQuantityChangeListener = listener
    }

    fun updateQuantity(quantity: Int) {
        val stockQuantity = binding.etStockQuantity
        // Writing only on a difference avoids a needless setText, which would run the field's text
        // watchers again.
        if (stockQuantity.text.toString().toInt() != quantity) {
            stockQuantity.setText("$quantity")
        }
    }
}

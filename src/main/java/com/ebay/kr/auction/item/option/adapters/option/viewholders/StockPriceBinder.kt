/*
 * Refreshes a stock row from the holder's stock. The quantity stepper is set to stock.quantity,
 * and the price label shows totalPrice passed through formatLong with the won suffix appended.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import com.ebay.kr.auction.databinding.StockOptionBinding
import com.ebay.kr.mage.common.extension.setTextOnMana
import com.ebay.kr.mage.common.extension.formatLong

internal class StockPriceBinder(private val holder: OptionGroupViewHolder): (StockOptionBinding) -> Unit {
    override fun invoke(binding: StockOptionBinding) {
        with (holder) {
            stockQuantityChangeLayout.updateQuantity(stock.quantity)
            binding.tvStockPrice.setTextOnMana("${stock.totalPrice.formatLong()}원")
        }
    }
}

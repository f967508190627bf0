/*
 * Binds the extra-option button of a stock row. The button shows only when the holder's view data
 * reports extra options as available, and a click goes to a listener built with the holder.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.View
import com.ebay.kr.auction.databinding.StockOptionBinding

internal class ExtraOptionButtonBinder(private val holder: OptionGroupViewHolder): (StockOptionBinding) -> Unit {
    override fun invoke(binding: StockOptionBinding) {
        binding.btnExtraOption.run {
            val data = holder.viewData
            visibility = if (data.isExtraOptionAvailable) View.VISIBLE else View.GONE
            setOnClickListener(OptionViewHolderClickListener(holder, 1))
        }
    }
}

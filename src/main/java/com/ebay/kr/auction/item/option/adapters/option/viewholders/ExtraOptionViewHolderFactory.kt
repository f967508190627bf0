package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraStockViewHolder

/**
 * Builds ExtraStockViewHolder rows that share the outer holder's view model.
 */
class ExtraOptionViewHolderFactory(private val holder: OptionGroupViewHolder): (ViewGroup) -> Any {
    override fun invoke(parent: ViewGroup): Any =
        ExtraStockViewHolder(parent, holder.viewModel)
}

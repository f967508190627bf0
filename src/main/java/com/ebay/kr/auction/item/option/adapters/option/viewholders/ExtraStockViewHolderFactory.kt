package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraOptionSummaryViewHolder

/**
 * Builds ExtraOptionSummaryViewHolder rows, paired with NotExtraOptionFilter.
 */
class ExtraStockViewHolderFactory(private val holder: OptionGroupViewHolder): (ViewGroup) -> Any {
    override fun invoke(parent: ViewGroup): Any =
        ExtraOptionSummaryViewHolder(parent, holder.viewModel)
}

/*
 * Creates ExtraOptionSummaryViewHolder rows that share the group holder's view model. It is paired
 * with NotExtraOptionFilter, so it serves stocks whose extra-option quantity is disabled.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraOptionSummaryViewHolder

internal class ExtraStockViewHolderFactory(private val holder: OptionGroupViewHolder): (ViewGroup) -> BaseViewHolder<DiffItem<*>> {
    override fun invoke(parent: ViewGroup): BaseViewHolder<DiffItem<*>> =
        ExtraOptionSummaryViewHolder(parent, holder.viewModel)
}

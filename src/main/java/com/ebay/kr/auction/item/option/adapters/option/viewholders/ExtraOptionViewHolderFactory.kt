/*
 * Creates ExtraStockViewHolder rows for the nested extra stock list, sharing the group holder's
 * view model. ExtraStockListBinder pairs it with ExtraOptionFilter.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraStockViewHolder

internal class ExtraOptionViewHolderFactory(private val holder: OptionGroupViewHolder): (ViewGroup) -> BaseViewHolder<DiffItem<*>> {
    override fun invoke(parent: ViewGroup): BaseViewHolder<DiffItem<*>> =
        ExtraStockViewHolder(parent, holder.viewModel)
}

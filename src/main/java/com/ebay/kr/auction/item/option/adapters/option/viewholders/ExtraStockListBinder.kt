/*
 * Binds a group row's added extra stocks into a nested list. It hides the extra stock group when
 * nothing has been added. It then builds a factory whose two mappers use filters that negate each
 * other on the stock's extra-option quantity flag. Every StockInfoItem therefore resolves to
 * exactly one holder type: ExtraStockViewHolder when the flag is on, ExtraOptionSummaryViewHolder
 * when it is off.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import android.view.View
import com.ebay.kr.auction.databinding.StockOptionBinding
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraOptionSummaryViewHolder
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraStockViewHolder
import com.ebay.kr.auction.item.option.viewmodels.StockInfoItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal class ExtraStockListBinder(private val holder: OptionGroupViewHolder): (StockOptionBinding) -> Unit {
    override fun invoke(binding: StockOptionBinding) {
        binding.gExtraStock.run {
            val extraStockInfo = holder.viewData
            visibility = if (extraStockInfo.addedExtraStocks.isEmpty() == true) View.GONE else View.VISIBLE
        }
        binding.rvExtraStock.run {
            val factory = ViewHolderFactory().apply {
                addMapper(
                    ViewHolderMapper(
                        ExtraStockViewHolder::class,
                        ExtraOptionFilter(holder),
                        ExtraOptionViewHolderFactory(holder)
                    )
                )
                addMapper(
                    ViewHolderMapper(
                        ExtraOptionSummaryViewHolder::class,
                        NotExtraOptionFilter(holder),
                        ExtraStockViewHolderFactory(holder)
                    )
                )
            }
            // A new adapter is created and set on every bind, replacing the previous adapter and
            // its items.
            adapter = ListAdapter2(factory).apply {
                // Each added stock is wrapped together with the same parent stock. All items
                // therefore hit the same filter result and share one row type.
                val selected = holder.viewData.addedExtraStocks.map { StockInfoItem(holder.stock, it) }

                setItems(selected)
            }
        }
    }
}

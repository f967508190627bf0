/*
 * Matches StockInfoItem entries only while the holder's stock has extra-option quantity enabled.
 * ExtraStockListBinder uses it to choose ExtraStockViewHolder.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import com.ebay.kr.auction.item.option.viewmodels.StockInfoItem
import com.ebay.kr.mage.arch.list.DiffItem

internal class ExtraOptionFilter(private val holder: OptionGroupViewHolder): (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean =
        item is StockInfoItem && holder.stock.isExtraOptionQuantityEnabled
}

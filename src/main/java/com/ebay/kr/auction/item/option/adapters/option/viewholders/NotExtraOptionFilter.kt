/*
 * Matches StockInfoItem entries only while the holder's stock has extra-option quantity disabled,
 * the complement of ExtraOptionFilter. Items of any other type match neither filter.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import com.ebay.kr.auction.item.option.viewmodels.StockInfoItem
import com.ebay.kr.mage.arch.list.DiffItem

internal class NotExtraOptionFilter(private val holder: OptionGroupViewHolder): (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean =
        item is StockInfoItem && !holder.stock.isExtraOptionQuantityEnabled
}

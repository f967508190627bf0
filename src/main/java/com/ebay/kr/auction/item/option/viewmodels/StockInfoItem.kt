/*
 * Pairs two order items as one diffable row.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.mage.arch.list.DiffItem
import orderitem.OptionOrderItem
import orderitem.TextOrderItem

class StockInfoItem(
    val stock: OptionOrderItem,
    val extraStock: TextOrderItem,
) : DiffItem<Any> {
    /**
     * Identity uses extraStock equality only; stock is never compared, and newItem must be a
     * StockInfoItem.
     */
    override fun isItemsSame(newItem: Any): Boolean {
        val newOption = newItem as StockInfoItem
        return this.extraStock == newOption.extraStock
    }

    /**
     * Contents count as unchanged while extraStock's displayLabel matches.
     */
    override fun isContentsSame(newItem: Any): Boolean {
        val newOption = newItem as StockInfoItem
        return this.extraStock.displayLabel == newOption.extraStock.displayLabel
    }
}

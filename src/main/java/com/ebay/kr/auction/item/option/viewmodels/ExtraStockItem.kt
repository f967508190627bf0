/*
 * Row for a chosen stock together with its extra options. It is built from the stock and a
 * StockSelectionManager. Every value is captured once in init: whether the item has any extra
 * options, whether the row can be deleted, the error message, and a snapshot of the added extra
 * stocks.
 */
package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import com.ebay.kr.mage.arch.list.DiffItem
import orderitem.OptionOrderItem
import orderitem.TextOrderItem

class ExtraStockItem(
    val stock: OptionOrderItem,
    manager: StockSelectionManager?
) : DiffItem<ExtraStockItem> {
    val isExtraOptionAvailable: Boolean
    val isDeletable: Boolean
    val errorMessage: String
    val addedExtraStocks: List<TextOrderItem>

    init {
        // The manager must not be null, because !! throws NullPointerException when it is.
        val extraOptions = manager!!.getExtraOptionRepository(stock.itemNo)
        // A missing repository or null names count as zero options, which makes extra options
        // unavailable.
        this.isExtraOptionAvailable = (extraOptions?.optionNames?.size ?: 0) > 0
        // The row is deletable only when the manager does not need to add a default stock.
        this.isDeletable = !manager.shouldAddDefaultStock()
        this.errorMessage = stock.errorMessage
        // Copies the map values into a new list now, so later changes to the stock's map are not
        // seen here.
        this.addedExtraStocks = stock.addedExtraStocks.values.toList()
    }

    val hasErrorMessage: Boolean
        get() = this.errorMessage.length > 0

    override fun isContentsSame(other: ExtraStockItem): Boolean =
        this.errorMessage == other.errorMessage && this.addedExtraStocks == other.addedExtraStocks

    /**
     * Compares identity, so a newly built instance never matches an earlier one as the same item.
     */
    override fun isItemsSame(other: ExtraStockItem): Boolean = this === other
}

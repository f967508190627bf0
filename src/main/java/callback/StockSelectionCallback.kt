package callback

import orderitem.OptionOrderItem

/**
 * Receives an option stock once a selection is complete; returns whether it was accepted.
 */
interface StockSelectionCallback {
    fun addStock(stock: OptionOrderItem): Boolean
}

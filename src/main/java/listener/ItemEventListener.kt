package listener

/**
 * Told by a quantity field (StockQuantityEditText) when its quantity changes and when its minus or
 * plus button is used.
 */
interface ItemEventListener {
    fun onStockQuantityChanged(quantity: Int)

    fun onStockQuantityIncreased() {}

    fun onStockQuantityDecreased() {}
}

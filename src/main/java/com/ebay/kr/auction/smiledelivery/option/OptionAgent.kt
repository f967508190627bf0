package com.ebay.kr.auction.smiledelivery.option

import com.ebay.kr.auction.smiledelivery.option.data.SimpleCartOptionData
import com.ebay.kr.data.entity.cart.request.OrderInfo
import com.ebay.kr.data.entity.cart.request.OrderInfoVM
import com.ebay.kr.data.entity.cart.request.RequiredOrderOptionVM

/**
 * The choice of one item's options in the quick cart-option layer: a stock chosen directly
 * (type 4) or the value chosen at each level of a two- (type 1) or three-level (type 8)
 * combination, the quantity checks against it, and the cart line it makes.
 */
class OptionAgent(val data: SimpleCartOptionData) {

    var firstOption: String? = null
    var secondOption: String? = null
    var thirdOption: String? = null

    private var directStock: SimpleCartOptionData.Stock? = null

    private val stocks: List<SimpleCartOptionData.Stock>
        get() = data.stocks.orEmpty()

    /** The levels chosen in turn. */
    val levelCount: Int
        get() = when (data.optionType) {
            TYPE_TWO_LEVELS -> 2
            TYPE_THREE_LEVELS -> 3
            else -> 1
        }

    /** The stock the choices name, or null while one is missing. */
    val selectedStock: SimpleCartOptionData.Stock?
        get() = when (data.optionType) {
            TYPE_NONE -> null
            TYPE_DIRECT -> directStock
            else -> stocks.firstOrNull { matches(it, levelCount + 1) }
        }

    /** Drops the stock chosen directly; the levels' values stay until set again. */
    fun reset() {
        directStock = null
    }

    fun selectOption(seq: Int, optionNo: Long) {
        directStock = stocks.firstOrNull { it.stockNo == optionNo }
    }

    fun chosenAt(level: Int): String? = when (level) {
        1 -> firstOption
        2 -> secondOption
        else -> thirdOption
    }

    /** An item without options needs no choice. */
    fun isOptionSelected(): Boolean = data.optionType == TYPE_NONE || selectedStock != null

    /** The values offered at [level]: those of the stocks that match the choices above it. */
    fun valuesAt(level: Int): List<String> =
        stocks.filter { matches(it, level) }.mapNotNull { it.names?.getOrNull(level - 1) }.distinct()

    /** A value is sold out when no stock under it, with the choices above it, has any left. */
    fun isSoldOut(level: Int, value: String): Boolean =
        stocks.none { it.stockQty > 0 && matches(it, level) && it.names?.getOrNull(level - 1) == value }

    /** The message refusing [count], or null when it may be ordered. */
    fun validateCount(count: Short): String? {
        val stock = selectedStock
        return when {
            data.maxBuyQty > 0 && count > data.maxBuyQty -> "최대 ${data.maxBuyQty}개까지 구매하실 수 있습니다."
            stock != null && count > stock.stockQty -> "재고가 ${stock.stockQty}개 남았습니다."
            else -> null
        }
    }

    /** The cart line of the chosen stock (none for an item without options) in [count]. */
    fun createCartRequestItems(count: Int): ArrayList<OrderInfo> = arrayListOf(
        OrderInfoVM(
            itemNo = data.itemNo,
            orderOptionType = data.optionType,
            isSelectedItem = true,
            requiredOrderOption = RequiredOrderOptionVM(stockNo = selectedStock?.stockNo, quantity = count)
        )
    )

    /** Whether [stock] holds the values chosen at the levels above [level]. */
    private fun matches(stock: SimpleCartOptionData.Stock, level: Int): Boolean =
        (1 until level).all { stock.names?.getOrNull(it - 1) == chosenAt(it) }

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_TWO_LEVELS = 1
        const val TYPE_DIRECT = 4
        const val TYPE_THREE_LEVELS = 8
    }
}

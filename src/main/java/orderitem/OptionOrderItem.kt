/*
 * Models a cart line for an item with chosen option stocks, an optional calculation-type option,
 * text inputs and added extra stocks. unitPrice adds each stock's add price to the base price,
 * plus the calculation add price when that option exists, and describeOptions turns the same data
 * into display text. Text inputs are stored by key through putTextOptionValue and checked by
 * isTextOptionsFilled against textOptions. Equality compares item number, stocks, options and
 * calculation values, while hashCode leaves the calculation values out.
 */
package orderitem

import app.calculation.option.CalculationTypeOption
import app.vip.GroupItem
import com.ebay.kr.mage.common.extension.formatLong
import java.text.NumberFormat
import option.CartItemData
import option.DescribedPrice
import option.ItemValue
import option.Pricing
import option.SelectedOption

open class OptionOrderItem(
    itemNo: String,
    quantity: Int,
    val itemPrice: Long,
    private val optionTitles: List<String>,
    val options: List<ItemValue>,
    val optionStocks: List<Pricing?>,

    calcItemOption: CalculationTypeOption?,
    val calcOptionValue: SelectedOption,
    val isExtraOptionQuantityEnabled: Boolean,

    maxBuyableQuantity: Int,

    val orderOptionType: Int?
) : OrderItem(itemNo, quantity) {
    /**
     * Kept as CartItemData; only its price and texts are read, by calcItemPrice, hasCalcItemOption
     * and getOptionLabel.
     */
    private val calcItemOption: CartItemData? = calcItemOption

    init {
        // maxBuyableQuantity is a mutable base-class property, so the constructor argument is
        // assigned to it here.
        this.maxBuyableQuantity = maxBuyableQuantity
    }

    fun putTextOptionValue(key: Int, value: String) {
        textOptionValues[key] = value
    }

    /**
     * 아이템가격: itemPrice + optionStocks + calcOptionValue
     */
    override val unitPrice: Long
        get() {
            // Example: itemPrice 10000 with stocks adding 1000 and null gives 11000; with a
            // calculation option adding 500 it becomes 11500.
            var itemPrice = itemPrice
            for (stock in optionStocks) {
                itemPrice += stock?.addPrice ?: 0L
            }
            if (hasCalcItemOption) {
                itemPrice += calcOptionValue.addPrice
            }
            return itemPrice
        }

    override fun equals(other: Any?): Boolean {
        if (other !is OptionOrderItem) return false
        if (itemNo != other.itemNo) return false
        if (optionStocks != other.optionStocks) return false
        if (options != other.options) return false
        // Iterates over this item's calculation values and compares each pair after toInt(),
        // indexing the other item's values by the same positions.
        for (i in calcOptionValue.values.indices) {
            if (calcOptionValue.values[i].toInt() != other.calcOptionValue.values[i].toInt()) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = itemNo.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + optionStocks.hashCode()
        return result
    }

    val calcItemPrice: Long
        get() = calcItemOption?.price ?: 0

    val hasCalcItemOption: Boolean
        get() = calcItemOption != null

    val hasNoOptions: Boolean
        get() = !hasCalcItemOption && optionStocks.isEmpty() && textOptions.size == 0

    /**
     * Calculation option text at the index (empty when there is no option), a space, then the
     * selected calculation value at that index.
     */
    fun getOptionLabel(index: Int): String = "${calcItemOption?.texts?.get(index).orEmpty()} ${calcOptionValue.values[index]}"

    fun getOptionValue(index: Int): Int = calcOptionValue.values[index].toInt()

    var groupItem: GroupItem? = null

    val groupDescription: String
        get() {
            val groupItem = groupItem

            // Empty when no group item is set.
            return groupItem?.let { "상품${it.seqNo}. ${it.itemName}" }.orEmpty()
        }

    /**
     * Keyed by text option key and written only through putTextOptionValue.
     */
    private val textOptionValues: MutableMap<Int, String> = HashMap()

    fun getTextOptionValue(key: Int) = textOptionValues[key] ?: ""

    var textOptions: List<DescribedPrice> = ArrayList()

    val isTextOptionsFilled: Boolean
        get() = when {
            textOptions.isEmpty() -> {
                true
            }

            // Only counts are compared, so a stored value is not matched to a specific text
            // option; one blank value fails the whole check.
            textOptionValues.size < textOptions.size -> {
                false
            }

            textOptionValues.values.any { it.isBlank() } -> {
                false
            }

            else -> {
                true
            }
        }

    /** 추가 입력한 상품 */
    var addedExtraStocks: Map<Int, TextOrderItem> = HashMap()
        set(value) {
            field = value
            // When extra quantity is not separately enabled, each assigned extra stock takes this
            // item's current quantity; later quantity changes do not reach them.
            if (!isExtraOptionQuantityEnabled) {
                value.forEach { it.value.quantity = quantity }
            }
        }

    var errorMessage: String = ""

    /** Builds the option description text, one line per selected option. */
    open fun describeOptions(): String {
        // Without stocks, a grouped item shows nothing, a calculation item shows a quantity line
        // plus its labels, base price and unbracketed delta, and any other item shows its unit
        // price; with stocks, one title-and-value line per stock follows.
        return if (optionStocks.isEmpty()) {
            if (groupItem == null) {
                if (hasCalcItemOption) {
                    val option1 = getOptionLabel(0)
                    val option2 = getOptionLabel(1)
                    val itemPrice = itemPrice.formatLong()
                    val priceDelta = calcOptionValue.addPrice.formatPriceDelta(false)

                    """
                       수량
                       $option1 X $option2 ($${itemPrice}원$priceDelta)
                    """.trimIndent()

                } else {
                    "수량 (${unitPrice.formatLong()}원)"
                }
            } else {
                ""
            }
        } else {
            buildString {
                for (i in optionStocks.indices) {
                    // optionTitles and options are read by stock index, so both must be at least
                    // as long as optionStocks.
                    val optionTitleText = optionTitles[i].toString()
                    val optionText = options[i].value
                    val priceDiffText = describeOption(optionStocks[i])

                    append("\n")
                    append(optionTitleText).append(" : ").append(optionText).append(priceDiffText)
                }

                if (hasCalcItemOption) {
                    val option1 = getOptionLabel(0)
                    val option2 = getOptionLabel(1)
                    val priceDelta = calcOptionValue.addPrice.formatPriceDelta(true)

                    append("\n$option1 X $option2$priceDelta")
                }
            }.let {
                // delete first line-break
                if (it.isNotEmpty()) {
                    it.substring(1)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Bracketed delta of the stock's add price, or empty for a null stock or zero add price.
     */
    open fun describeOption(stock: Pricing?) = stock?.addPrice?.formatPriceDelta(true).orEmpty()

    companion object {
        // Example: 1500 with bracket gives " (+1,500원)" in a comma-grouping locale; -500 without
        // bracket gives two spaces then "-500원", as the minus comes from the formatter; zero gives
        // an empty string.
        fun Long.formatPriceDelta(withBracket: Boolean): String {
            return if (this != 0L) {
                val prefix = if (withBracket) " (" else " "
                val sign = if (this > 0L) "+" else ""
                val spaceAfterSign = if (withBracket) "" else " "
                val numPart = NumberFormat.getNumberInstance().format(this)
                val suffix = "원" + if (withBracket) ")" else ""
                "$prefix$sign$spaceAfterSign$numPart$suffix"
            } else {
                ""
            }
        }
    }
}

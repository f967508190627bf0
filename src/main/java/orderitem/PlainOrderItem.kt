/*
 * Describes an option order line by listing each option value on its own line, with the base price
 * and the last stock's delta appended after the final value.
 */
package orderitem

import app.calculation.option.CalculationTypeOption
import com.ebay.kr.mage.common.extension.formatLong
import option.ItemValue
import option.Pricing
import option.SelectedOption

class PlainOrderItem(
    itemNo: String,
    quantity: Int,
    itemPrice: Long,
    optionTitles: List<String>,
    options: List<ItemValue>,
    optionStocks: List<Pricing?>,
    calcItemOption: CalculationTypeOption?,
    calcOptionValue: SelectedOption,
    isExtraOptionQuantityEnabled: Boolean,
    maxBuyableQuantity: Int,
    orderOptionType: Int?
) : OptionOrderItem(
    itemNo,
    quantity,
    itemPrice,
    optionTitles,
    options,
    optionStocks,
    calcItemOption,
    calcOptionValue,
    isExtraOptionQuantityEnabled,
    maxBuyableQuantity,
    orderOptionType
) {
    override fun describeOptions(): String {
        val lastStock = optionStocks.lastOrNull()

        return buildString {
            // Example: values Red and L give "Red", a newline, then "L (P원 + D원)", where P is the
            // formatted itemPrice and D the last stock's formatted add price; stocks before the
            // last are not shown, and no options give an empty string.
            options.forEachIndexed { index, option ->
                append(option.value)
                append(
                    if (index == options.lastIndex) describeOption(lastStock) else "\n"
                )
            }
        }
    }

    /**
     * A null stock or zero add price leaves only the bracketed base price.
     */
    override fun describeOption(stock: Pricing?)
    = " (${itemPrice.formatLong()}원" + (stock?.addPrice?.formatPriceDelta(false).orEmpty()) + ")"
}

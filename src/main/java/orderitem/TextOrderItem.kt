/*
 * Represents one chosen option from an option group as an order line keyed by the option number,
 * with quantity 1 and the group's count as the purchase limit; the unit price is the option's add
 * price.
 */
package orderitem

import com.ebay.kr.mage.common.extension.formatLong
import option.OptionGroup

class TextOrderItem(
    val itemOption: OptionGroup,
    val textInput: String?,

    private val optionTitle: String,
) : OrderItem(itemOption.optionNo.toString(), 1) {

    init {
        maxBuyableQuantity = itemOption.count
    }

    override val unitPrice: Long
        get() = itemOption.addPrice

    override fun equals(other: Any?): Boolean {
        // The same option with different input text counts as a different item.
        return other is TextOrderItem && itemNo == other.itemNo && textInput == other.textInput
    }

    override fun hashCode(): Int {
        var result = itemNo.hashCode()
        result = 31 * result + (textInput?.hashCode() ?: 0)
        return result
    }

    var errorMessage: String = ""

    val displayLabel: String
        get() = "$optionTitle : ${textInput.takeUnless { it.isNullOrEmpty() } ?: itemOption.value}"

    val priceText: String
        get() = when (totalPrice) {
            0L -> "0원"
            else -> "${totalPrice.formatLong()}원"
        }
}

package option

import java.text.NumberFormat

/**
 * Represents price information of an item.
 */
interface Pricing {
    /**
     * The base price of the item.
     */
    val price: Long

    /**
     * The additional price of the item.
     */
    val addPrice: Long

    /**
     * The additional price as label text.
     * If additional price is zero, returns an empty string.
     * If additional price is positive, returns a string in the format " (+X원)".
     * If additional price is negative, returns a string in the format " (-X원)".
     */
    val label: String
        get() = formatPriceSuffix(this)

    companion object {
        fun formatPriceSuffix(pricing: Pricing): String {
            val addPrice = pricing.addPrice
            // Negative amounts need no added sign because NumberFormat already prints the minus.
            // With comma grouping, 1500 gives " (+1,500원)" and -1500 gives " (-1,500원)".
            return if (addPrice == 0L) {
                ""
            } else {
                " (${if (addPrice > 0) "+" else ""}${NumberFormat.getNumberInstance().format(addPrice)}원)"
            }
        }
    }

    /**
     * Indicates whether the item is checked.
     */
    val isChecked: Boolean

    /**
     * The count of the item.
     */
    val count: Int
}

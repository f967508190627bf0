/*
 * Declares read-only cart item fields: prices, quantity, rate, name, texts and index lists.
 */
package option

/**
 * Represents cart item data.
 */
interface CartItemData {
    val price: Long
    val texts: List<String>
    val extraPrice: Long
    val quantity: Int
    val rate: Double
    val name: String
    val valueIndexes: List<Int>
    val optionIndexes: List<Int>
}

/*
 * Extends the level-indexed option source with a selection that is built one level at a time and
 * turned into an order item; Defaults supplies a shared name formatter.
 */
package options.selection

import option.ItemValue
import option.Pricing
import orderitem.OptionOrderItem

interface OrderOptionSelection : ExtraOptionSource {

    val isCompleted: Boolean

    fun getSelectedStock(level: Int): Pricing?

    fun getSelectedOption(level: Int): ItemValue?

    fun getOptionNameWithPrice(level: Int): String

    fun selectOption(level: Int, index: Int): Boolean

    fun applyValue(level: Int, index: Int, value: Long): Boolean

    fun createStock(quantity: Int): OptionOrderItem

    fun getImageUrl4(level: Int, index: Int): String

    object Defaults {
        fun getOptionNameWithPrice(
            selection: OrderOptionSelection,
            level: Int
        ): String {
            val selectedOption = selection.getSelectedOption(level)
            val selectedPrice = selection.getSelectedStock(level)
            // With no option selected the result is empty; a missing price only drops the label.
            return if (selectedOption != null) {
                selectedOption.value + (selectedPrice?.label ?: "")
            } else ""
        }
    }
}

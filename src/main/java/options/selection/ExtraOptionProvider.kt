/*
 * Exposes an order's additional option groups by level, one group per level in the order options'
 * list, and builds display labels or text order items from a group index and an entry index.
 */
package options.selection

import app.calculation.option.AdditionalOption
import app.calculation.option.ItemOrderOption
import option.OptionGroup
import option.OptionType
import orderitem.TextOrderItem

class ExtraOptionProvider(orderOptions: ItemOrderOption) : ExtraOptionSource {

    override val optionNames: List<String> get() = extraOptions.map { it.getSectionName() }

    private val extraOptions: List<AdditionalOption> = orderOptions.additionalOptions

    override fun getExtraOptions(level: Int): List<OptionGroup> {
        // Levels past the last group give an empty list instead of failing; the other methods
        // index directly.
        return if (level > extraOptions.lastIndex) {
            listOf()
        } else {
            extraOptions[level].getAdditionalOptions()
        }
    }

    override fun isInStock(level: Int, index: Int): Boolean {
        return extraOptions[level].getAdditionalOptions()[index].isChecked
    }

    override fun getDisplayText(level: Int, index: Int): String {
        val item = extraOptions[level].getAdditionalOptions()[index]
        // Display text is the value followed by the label, with no separator.
        return item.value + item.label
    }

    /**
     * Every level counts as reachable, whatever has been chosen so far.
     */
    override fun isLevelReachable(level: Int): Boolean = true

    fun createExtraStock(level: Int, index: Int, caption: String? = null): TextOrderItem = TextOrderItem(
        itemOption = extraOptions[level].getAdditionalOptions()[index],
        textInput = caption,
        optionTitle = optionNames[level],
    )

    fun getOptionNameWithPrice(option: OptionGroup): String {
        var groupIndex: Int = -1
        var optionIndex: Int = -1

        // Compares every entry of every group by equality; the inner break stops only the current
        // group's scan, so a match in a later group overwrites an earlier one.
        extraOptions.forEachIndexed { index, item ->
            val values = item.getAdditionalOptions().map { it.value }
            for (index1 in values.indices) {
                if (item.getAdditionalOptions()[index1] == option) {
                    groupIndex = index
                    optionIndex = index1
                    break
                }
            }
        }

        val isFound = groupIndex != -1 && optionIndex != -1
        // An option found in no group yields an empty string.
        val optionName = if (isFound) getDisplayText(groupIndex, optionIndex) else ""

        return optionName
    }

    fun getExtraOptionDetail(level: Int): OptionType = extraOptions[level].getAdditionalType()
}

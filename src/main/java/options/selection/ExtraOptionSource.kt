/*
 * Declares level-indexed access to option lists, stock flags, labels and reachability.
 */
package options.selection

import option.ItemValue

interface ExtraOptionSource {

    val optionNames: List<String>

    fun getExtraOptions(level: Int): List<ItemValue>

    fun isInStock(level: Int, index: Int): Boolean

    fun getDisplayText(level: Int, index: Int): String

    fun isLevelReachable(level: Int): Boolean
}

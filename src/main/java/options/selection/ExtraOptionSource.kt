package options.selection

import option.ItemValue

/**
 * Each level holds a list of options, addressed by index within getExtraOptions(level).
 */
interface ExtraOptionSource {

    fun getOptionNames(): List<String>

    fun getExtraOptions(level: Int): List<ItemValue>

    fun getStockExists(level: Int, index: Int): Boolean

    fun getOptionName(level: Int, index: Int): String

    fun isLevelReachable(level: Int): Boolean
}

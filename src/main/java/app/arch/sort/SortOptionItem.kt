/*
 * Holds one sort option's name and selection flag for a diffed list.
 */
package app.arch.sort

import com.ebay.kr.mage.arch.list.DiffItem

data class SortOptionItem(
    var optionName: String,
    var isSelected: Boolean = false
) : DiffItem<Any?> {
    override fun isItemsSame(item: Any?): Boolean {
        return (item === this || (item as? SortOptionItem) == this)
    }

    /**
     * Always false, so any item matched by data equality in isItemsSame is treated as changed and
     * rebound.
     */
    override fun isContentsSame(item: Any?): Boolean {
        return false
    }
}

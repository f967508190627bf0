/*
 * Holds an auto-save flag as a single list row; both diff checks return true, so any two instances
 * count as the same unchanged row.
 */
package app.suggest.item

import com.ebay.kr.mage.arch.list.DiffItem

class AutoSaveItem constructor(enabled: Boolean) : DiffItem<AutoSaveItem> {
    private val isAutoSave: Boolean

    init {
        this.isAutoSave = enabled
    }

    override fun isContentsSame(other: AutoSaveItem): Boolean = true

    override fun isItemsSame(other: AutoSaveItem): Boolean = true
}

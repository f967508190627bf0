/*
 * Shows a checkable status as one row; all instances count as the same row, and contents differ
 * only when the isEnabled flags differ.
 */
package app.suggest.item

import app.model.Checkable
import com.ebay.kr.mage.arch.list.DiffItem

class StatusItem constructor(data: Checkable) : DiffItem<StatusItem> {
    private val data: Checkable

    init {
        this.data = data
    }

    override fun isContentsSame(other: StatusItem): Boolean = other.data.isEnabled == data.isEnabled

    override fun isItemsSame(other: StatusItem): Boolean = true
}

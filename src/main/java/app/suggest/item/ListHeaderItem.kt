/*
 * Wraps a tracking holder as a header row; rows match only when they are the same instance, and
 * their contents always count as changed.
 */
package app.suggest.item

import app.model.TrackingHolder
import com.ebay.kr.mage.arch.list.DiffItem

class ListHeaderItem constructor(data: TrackingHolder) : DiffItem<ListHeaderItem> {
    private val data: TrackingHolder

    init {
        this.data = data
    }
    override fun isContentsSame(other: ListHeaderItem): Boolean = false

    override fun isItemsSame(other: ListHeaderItem): Boolean = this == other
}

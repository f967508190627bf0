/*
 * Wraps a tracking event as a hot-deal row; rows match only when they are the same instance,
 * because equals is not overridden, and contents always count as changed.
 */
package app.suggest.item

import app.model.TrackingEvent
import com.ebay.kr.mage.arch.list.DiffItem

class IndexedHotDealItem constructor(trackingEvent: TrackingEvent) : DiffItem<IndexedHotDealItem> {
    public val data: TrackingEvent

    init {
        data = trackingEvent
    }

    override fun isContentsSame(other: IndexedHotDealItem): Boolean = false

    override fun isItemsSame(other: IndexedHotDealItem): Boolean = this == other

}

package com.ebay.kr.auction.benchmarkable.vip.viewholder

import app.recentview.ui.DeliveryPopoverState
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DetailInfo

/**
 * The vip list item that contains DeliveryPopoverState as a generic.
 */
open class VipComparableItem<T : DeliveryPopoverState>(
    data: DetailInfo
) : VipListItem<T>(
    data = data
) {
    /**
     * The contents are the same when the first info items of both items are equal.
     */
    final override fun isContentsSame(other: VipListItem<T>): Boolean {
        // Two items whose first info item is missing, whether from a null or an empty list, count
        // as equal.
        return data.infoItems?.getOrNull(0) == other.data.infoItems?.getOrNull(0)
    }

    /**
     * The items are the same when their selection states are equal.
     */
    final override fun isItemsSame(other: VipListItem<T>): Boolean {
        // Any two items with the same isSelected value count as the same item, whatever their
        // contents. `final` keeps subclasses from changing this.
        return data.isSelected == other.data.isSelected
    }
}

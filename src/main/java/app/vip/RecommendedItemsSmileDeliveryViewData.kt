/*
 * Wraps the recommended-items payload as a list row that can be diffed.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class RecommendedItemsSmileDeliveryViewData(val data: RecommendedItemsSmileDelivery) : DiffItem<Any?> {
    /**
     * Both checks compare only the items lists, so a title-area change alone counts as unchanged.
     */
    override fun isContentsSame(item: Any?) = data.items == (item as RecommendedItemsSmileDeliveryViewData).data.items
    override fun isItemsSame(item: Any?) = data.items == (item as RecommendedItemsSmileDeliveryViewData).data.items
}

package listitem

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The one-day list's title row with the number of items listed under it; [isRecentOrders] when the
 * list is the user's recent orders.
 */
data class OneDayItem(val title: String?, val totalCount: Int, val isRecentOrders: Boolean = false) : DiffItem<OneDayItem> {
    override fun isItemsSame(item: OneDayItem) = true
    override fun isContentsSame(item: OneDayItem) = this == item
}

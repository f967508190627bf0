package listitem

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The one-day list's next-delivery row: when the branch delivers next, and the page of its
 * delivery time table.
 */
data class HomeOneDayLifecycleItem(val nextDeliveryDateTime: String, val timeTableUrl: String? = null) : DiffItem<HomeOneDayLifecycleItem> {
    override fun isItemsSame(item: HomeOneDayLifecycleItem) = true
    override fun isContentsSame(item: HomeOneDayLifecycleItem) = this == item
}

package listitem

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The one-day list's title row with the number of items listed under it.
 */
data class OneDayItem(val title: String?, val totalCount: Int) : DiffItem<OneDayItem> {
    override fun isItemsSame(item: OneDayItem) = true
    override fun isContentsSame(item: OneDayItem) = this == item
}

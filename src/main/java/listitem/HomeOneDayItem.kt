package listitem

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The one-day list's branch row: the mart branch that delivers.
 */
data class HomeOneDayItem(val branchName: String?, val branchCode: String?) : DiffItem<HomeOneDayItem> {
    override fun isItemsSame(item: HomeOneDayItem) = branchCode == item.branchCode
    override fun isContentsSame(item: HomeOneDayItem) = this == item
}

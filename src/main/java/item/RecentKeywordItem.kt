package item

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * A keyword searched before, with its date ("MM.dd") and its place in the list (from 1).
 */
data class RecentKeywordItem(val keyword: String, val date: String, val index: Int) : DiffItem<RecentKeywordItem> {
    override fun isItemsSame(other: RecentKeywordItem): Boolean = keyword == other.keyword

    override fun isContentsSame(other: RecentKeywordItem): Boolean = this == other
}

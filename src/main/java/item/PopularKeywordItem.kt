package item

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * A popular keyword, its rank and its tracking area code.
 */
data class PopularKeywordItem(val rank: Int, val keyword: String, val areaCode: String?) : DiffItem<PopularKeywordItem> {
    override fun isItemsSame(other: PopularKeywordItem): Boolean = rank == other.rank

    override fun isContentsSame(other: PopularKeywordItem): Boolean = this == other
}

package item

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * A keyword the page recommends.
 */
data class RecommendKeywordItem(val keyword: String) : DiffItem<RecommendKeywordItem> {
    override fun isItemsSame(other: RecommendKeywordItem): Boolean = keyword == other.keyword

    override fun isContentsSame(other: RecommendKeywordItem): Boolean = this == other
}

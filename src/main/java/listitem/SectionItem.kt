package listitem

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The head of a one-day result list: what is listed (a keyword or a category) and how many.
 */
data class SectionItem(val title: String?, val totalCount: Int) : DiffItem<SectionItem> {
    override fun isItemsSame(item: SectionItem) = true
    override fun isContentsSame(item: SectionItem) = this == item
}

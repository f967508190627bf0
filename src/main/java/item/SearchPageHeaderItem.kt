package item

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The head of the recent keywords: whether they are saved, and whether there are any to delete.
 */
data class SearchPageHeaderItem(val isAutoSave: Boolean, val hasKeywords: Boolean) : DiffItem<SearchPageHeaderItem> {
    override fun isItemsSame(other: SearchPageHeaderItem): Boolean = true

    override fun isContentsSame(other: SearchPageHeaderItem): Boolean = this == other
}

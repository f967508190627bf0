package cornermodel

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * One row of the smile-delivery corner home. The list leaves 8dp above or below a row that asks
 * for it; a category header row is where the category tabs scroll to, found by its itemId.
 */
abstract class CornerSectionItem : DiffItem<CornerSectionItem> {
    open val itemId: String? = null
    open val hasTopSpacing: Boolean = false
    open val hasBottomSpacing: Boolean = false
    open val isCategoryHeader: Boolean = false

    override fun isItemsSame(item: CornerSectionItem): Boolean =
        javaClass == item.javaClass && itemId == item.itemId

    override fun isContentsSame(item: CornerSectionItem): Boolean = this == item
}

package viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The listing's sub-category bar row (first page, when the result has a sub-category bar).
 */
class SubCategoryBarCell : ListItem<SubCategoryBarCell>() {
    override fun isItemsSame(item: SubCategoryBarCell): Boolean = true
    override fun isContentsSame(item: SubCategoryBarCell): Boolean = true
}

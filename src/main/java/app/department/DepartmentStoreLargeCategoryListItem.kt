/*
 * One diffable row holding the large category list.
 */
package app.department

import com.ebay.kr.mage.arch.list.DiffItem

data class DepartmentStoreLargeCategoryListItem(
    val categories: List<CategoryData>
) : DiffItem<Any> {
    /**
     * Identity is only the category count. For example, two rows of 8 categories match here and
     * are told apart only by isContentsSame.
     */
    override fun isItemsSame(other: Any): Boolean = categories.size == (other as DepartmentStoreLargeCategoryListItem).categories.size

    override fun isContentsSame(other: Any): Boolean = categories == (other as DepartmentStoreLargeCategoryListItem).categories
}

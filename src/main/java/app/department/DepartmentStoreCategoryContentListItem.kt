/*
 * Diffable list item for one category's content, identified by its category code and redrawn when
 * any field of the data differs.
 */
package app.department

import com.ebay.kr.mage.arch.list.DiffItem

data class DepartmentStoreCategoryContentListItem(
    val content: DepartmentStoreCategoryData
) : DiffItem<Any> {

    override fun isItemsSame(other: Any): Boolean {
        val otherItem = other as DepartmentStoreCategoryContentListItem

        // Two null codes also count as the same item.
        return content.categoryCode == otherItem.content.categoryCode
    }

    override fun isContentsSame(other: Any): Boolean {
        val otherItem = other as DepartmentStoreCategoryContentListItem

        return content == otherItem.content
    }
}

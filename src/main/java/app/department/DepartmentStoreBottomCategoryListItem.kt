/*
 * Diffable list item for the bottom category row; two items count as the same item when their
 * category counts match.
 */
package app.department

import com.ebay.kr.mage.arch.list.DiffItem

data class DepartmentStoreBottomCategoryListItem(
    val categories: List<DepartmentStoreCategoryData>
) : DiffItem<Any> {

    override fun isItemsSame(other: Any): Boolean {
        val otherItem = other as DepartmentStoreBottomCategoryListItem

        return categories.size == otherItem.categories.size
    }

    override fun isContentsSame(other: Any): Boolean {
        val otherItem = other as DepartmentStoreBottomCategoryListItem

        // Walks the other list and indexes this one at the same positions, so it relies on equal
        // sizes; only category codes are compared.
        otherItem.categories.forEachIndexed { index, data ->
            if (data.categoryCode != categories[index].categoryCode) {
                return false
            }
        }
        return true
    }
}

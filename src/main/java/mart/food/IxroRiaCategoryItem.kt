/*
 * Diff wrapper keyed by categoryCode; its content counts as unchanged only when all four category
 * fields are equal.
 */
package mart.food

import com.ebay.kr.mage.arch.list.DiffItem

data class IxroRiaCategoryItem(val category: IxroRiaCategory) : DiffItem<Any> {
    override fun isItemsSame(newItem: Any) = category.categoryCode == (newItem as IxroRiaCategoryItem).category.categoryCode

    override fun isContentsSame(newItem: Any) = category == (newItem as IxroRiaCategoryItem).category
}

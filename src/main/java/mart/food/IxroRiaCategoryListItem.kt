/*
 * Diff wrapper for a whole category row, whose identity is the ordered sequence of category codes;
 * its content always counts as unchanged, so only a change in identity makes the diff treat the
 * row as different.
 */
package mart.food

import com.ebay.kr.mage.arch.list.DiffItem

data class IxroRiaCategoryListItem(val categoryList: List<IxroRiaCategory>) : DiffItem<Any> {
    override fun isItemsSame(newItem: Any): Boolean {
        val newData = newItem as IxroRiaCategoryListItem

        // Order matters: codes [A,B] against [B,A] have equal sizes, but index 0 differs, so the
        // result is false.
        if (categoryList.size == newData.categoryList.size) {
            for (i in 0 until categoryList.size) {
                if (categoryList[i].categoryCode != newData.categoryList[i].categoryCode) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    override fun isContentsSame(newItem: Any) = true
}

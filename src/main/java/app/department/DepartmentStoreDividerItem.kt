/*
 * A divider row whose diff checks report a match against any other item.
 */
package app.department

import com.ebay.kr.mage.arch.list.DiffItem

class DepartmentStoreDividerItem : DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean = true
    override fun isContentsSame(other: Any): Boolean = true
}

/*
 * One diffable row of gateway entries. The title is ignored when diffing.
 */
package app.department

import com.ebay.kr.mage.arch.list.DiffItem

data class DepartmentStoreGatewayListItem(
    private val title: String,
    val items: List<GatewayInfo.GatewayItem>
) : DiffItem<Any> {
    /**
     * Identity is only the entry count, so any two lists of the same size count as the same row.
     */
    override fun isItemsSame(other: Any): Boolean = items.size == (other as DepartmentStoreGatewayListItem).items.size

    override fun isContentsSame(other: Any): Boolean = items == (other as DepartmentStoreGatewayListItem).items
}

/*
 * Wraps one gateway entry as a diffable row.
 */
package app.department

import com.ebay.kr.mage.arch.list.DiffItem

data class DepartmentStoreGatewayContentListItem(
    val content: GatewayInfo.GatewayItem
) : DiffItem<Any> {
    /**
     * Rows match by entry name. The cast throws for any other row type.
     */
    override fun isItemsSame(other: Any): Boolean = content.name == (other as DepartmentStoreGatewayContentListItem).content.name

    override fun isContentsSame(other: Any): Boolean = content == (other as DepartmentStoreGatewayContentListItem).content
}

/*
 * List entry wrapping one ItemReportArea; both diff checks compare the whole value.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class ItemReportAreaData(
    val data: ItemReportArea?
) : DiffItem<Any> {
    /**
     * The cast throws if newItem is any other type.
     */
    override fun isItemsSame(newItem: Any) = this == newItem as ItemReportAreaData
    override fun isContentsSame(newItem: Any) = this == newItem as ItemReportAreaData
}

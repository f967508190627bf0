/*
 * List entry for an item's buy limit; items match on itemNo, contents on the whole value.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipBuyLimitData(
    val itemNo: String?,
    val availableQuantity: String?,
) : DiffItem<Any> {
    override fun isItemsSame(newItem: Any) = itemNo == (newItem as VipBuyLimitData).itemNo
    override fun isContentsSame(newItem: Any) = this == newItem as VipBuyLimitData
}

/*
 * List item for diffing that holds an item's satisfaction rate and buy quantity as strings.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipSatisfactionData(
    val itemNo: String?,
    val satisfactionRate: String?,
    val buyQuantity: String?
) : DiffItem<VipSatisfactionData> {
    override fun isItemsSame(other: VipSatisfactionData): Boolean {
        // Matched by itemNo only, so two null itemNos count as the same item.
        return itemNo == other.itemNo
    }

    override fun isContentsSame(other: VipSatisfactionData): Boolean {
        return this == other
    }
}

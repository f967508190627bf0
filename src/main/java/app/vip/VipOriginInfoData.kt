/*
 * Diffable list item holding origin description text.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * VIP 원산지 정보
 */
data class VipOriginInfoData(
    val description: String
) : DiffItem<VipOriginInfoData> {
    override fun isItemsSame(other: VipOriginInfoData): Boolean = this == other
    /**
     * Always false, even for an equal item, while isItemsSame compares by data-class equality.
     */
    override fun isContentsSame(other: VipOriginInfoData): Boolean = false
}

/*
 * Holds one recommendation tab header with its position and selection state so list diffing can
 * compare tabs.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipRecommendTabItemData(
    val data: RecommendedItemsBsd.Tab.TabHeader?,
    val index: Int,
    val isSelected: Boolean
) : DiffItem<Any?> {
    /**
     * Selection and index are part of identity, so toggling a tab counts as a different item.
     */
    override fun isItemsSame(other: Any?) = (other as VipRecommendTabItemData).let {
        this.data == it.data && this.isSelected == it.isSelected && this.index == it.index
    }

    override fun isContentsSame(other: Any?) = (other as VipRecommendTabItemData).let {
        this == it && this.data == it.data && this.isSelected == it.isSelected && this.index == it.index
    }
}

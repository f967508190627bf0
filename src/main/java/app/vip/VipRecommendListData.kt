/*
 * Wraps recommended items as a list row and keeps the chosen tab, which selectedItems and
 * getTabList both read.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipRecommendListData(val data: RecommendedItemsBsd) : DiffItem<Any?> {
    private var selectedIndex = 0

    val selectedItems: List<RecommendedItemsBsd.Tab.Item>?
        get() = data.tabs?.getOrNull(selectedIndex)?.itemList

    override fun isItemsSame(other: Any?) = this.data == (other as VipRecommendListData).data

    /**
     * selectedIndex sits outside the constructor, so data-class equality compares only data.
     */
    override fun isContentsSame(other: Any?) = this == (other as VipRecommendListData)

    /**
     * A given position first updates selectedIndex; with position 1, only the second tab gets
     * isSelected true.
     */
    fun getTabList(position: Int? = null): ArrayList<VipRecommendTabItemData>? {
        position?.also { selectedIndex = it }

        return data.tabs?.mapIndexedTo(arrayListOf()) { index, it ->
            VipRecommendTabItemData(it.header, index, selectedIndex == index)
        }
    }
}

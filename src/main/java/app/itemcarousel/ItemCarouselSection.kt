/*
 * Contract for a diffable carousel section that exposes its items, title and tracking, keeps a
 * selected index callers can change, and can be reloaded.
 */
package app.itemcarousel

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText

interface ItemCarouselSection : DiffItem<ItemCarouselSection> {
    fun getGroupedItems(): Map<Int, List<ItemCarouselAItemViewData>>
    fun getTitle(): List<DisplayText>?
    fun getItems(): List<ItemCarouselATabItemViewData>
    fun getClickUts(): UtsTrackingData?
    fun getSelectedIndex(): Int
    fun setSelectedIndex(index: Int)
    fun isExpanded(): Boolean
    fun reload()

    companion object
}

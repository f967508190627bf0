package martmodel

import com.ebay.kr.mage.arch.list.DiffItem
import model.ItemInfo

/**
 * The one-day home's row of the corner's tabs; a tap opens the corner on that tab.
 */
data class ActionItem(val corners: List<ItemInfo>) : DiffItem<ActionItem> {
    override fun isItemsSame(item: ActionItem) = true
    override fun isContentsSame(item: ActionItem) = corners.map { it.id } == item.corners.map { it.id }
}

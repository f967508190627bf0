/*
 * Expand-button list entry: any two count as the same item, and content differs only when
 * isExpanded does, ignoring buttons.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipGroupItemExpandButtonData(
    val buttons: List<BottomButton>? = null,
    val isExpanded: Boolean = false
) : DiffItem<Any> {
    override fun isItemsSame(o: Any): Boolean {
        o as VipGroupItemExpandButtonData
        return true
    }
    override fun isContentsSame(o: Any): Boolean = isExpanded == (o as VipGroupItemExpandButtonData).isExpanded
}

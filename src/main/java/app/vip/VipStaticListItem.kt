/*
 * A data-free list row: every pair of instances diffs as the same item with the same contents.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

class VipStaticListItem : DiffItem<Any?> {

    override fun isItemsSame(other: Any?): Boolean {
        other as VipStaticListItem
        return true
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as VipStaticListItem
        return true
    }
}

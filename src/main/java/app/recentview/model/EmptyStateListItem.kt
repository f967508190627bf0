/*
 * A second placeholder row type; both diff checks return true, so one instance never counts as a
 * change from another.
 */
package app.recentview.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 空状態リストアイテムクラス。
 */
class EmptyStateListItem : DiffItem<EmptyStateListItem> {
    override fun isContentsSame(other: EmptyStateListItem): Boolean {
        return true
    }

    override fun isItemsSame(other: EmptyStateListItem): Boolean {
        return true
    }
}

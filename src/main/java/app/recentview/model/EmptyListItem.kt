/*
 * Placeholder list row whose diff checks always report any two instances as the same item with
 * unchanged contents.
 */
package app.recentview.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 空データ用リストアイテムクラス。
 */
class EmptyListItem : DiffItem<EmptyListItem> {
    override fun isContentsSame(other: EmptyListItem): Boolean {
        return true
    }

    override fun isItemsSame(other: EmptyListItem): Boolean {
        return true
    }
}

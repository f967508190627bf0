/*
 * Wraps one RecentItem as a list row so a diffing list can compare rows.
 */
package app.recentview.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 閲覧履歴リストアイテムのデータオブジェクト。
 */
data class MyRecentViewItemListItem(val data: MyRecentViewItemData.RecentItem) : DiffItem<MyRecentViewItemListItem> {
    /**
     * Uses data-class equality, so a change in any field, such as price, counts as changed
     * contents.
     */
    override fun isContentsSame(other: MyRecentViewItemListItem): Boolean {
        return this.data == other.data
    }

    /**
     * Rows match by itemNo alone, so two items that both have a null itemNo count as the same
     * item.
     */
    override fun isItemsSame(other: MyRecentViewItemListItem): Boolean {
        return this.data.itemNo == other.data.itemNo
    }
}

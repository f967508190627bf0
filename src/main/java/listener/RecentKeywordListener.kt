package listener

import item.RecentKeywordItem

interface RecentKeywordListener {
    fun onRecentKeywordClick(item: RecentKeywordItem)

    fun onRecentKeywordDeleteClick(item: RecentKeywordItem)
}

package listener

import item.PopularKeywordItem

interface PopularKeywordListener {
    fun onPopularKeywordClick(item: PopularKeywordItem)
}
